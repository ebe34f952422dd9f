/*
 * One link of the circular list. bb_Node_new makes a node that points to itself, the form used for
 * an empty list's head. bb_Node_new2 splices a node between a pred and succ, which must be
 * adjacent for the ring to stay consistent. bbm_Remove reconnects the two neighbours around the
 * node.
 */
package br.com.ixravio.convoyv1demo;

class bb_list_Node{
	//Fields
	bb_list_Node bb__succ=null;
	bb_list_Node bb__pred=null;
	Object bb__data=null;
	//Functions
	public bb_list_Node bb_Node_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<167>";
		// A node that is its own succ and pred forms a one-element ring, which is an empty list
		// when the node is the head.
		bb__succ=this;
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<168>";
		bb__pred=this;
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<166>";
		bb_std_lang.popErr();
		return this;
	}
	public bb_list_Node bb_Node_new2(bb_list_Node succ,bb_list_Node pred,Object data){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<173>";
		bb__succ=succ;
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<174>";
		bb__pred=pred;
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<175>";
		// The node's own links are set first, so its neighbours can then point back to it.
		// Inserting X between A and B sets X.succ=B and X.pred=A, then B.pred=X and A.succ=X.
		bb__succ.bb__pred=this;
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<176>";
		bb__pred.bb__succ=this;
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<177>";
		bb__data=data;
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<172>";
		bb_std_lang.popErr();
		return this;
	}
	//Methods
	public int bbm_Remove(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<185>";
		// Removing B from A-B-C sets C.pred=A and A.succ=C. B's own succ and pred still point to C
		// and A afterwards.
		bb__succ.bb__pred=bb__pred;
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<186>";
		bb__pred.bb__succ=bb__succ;
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<184>";
		bb_std_lang.popErr();
		return 0;
	}
}
