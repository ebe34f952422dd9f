/*
 * A circular, doubly linked list built around a sentinel head node whose own data is never set. An
 * empty list is a head whose succ and pred both point to itself. AddLast links a new node between
 * the last node and the head. First and Last read the data of the head's neighbours, so on an
 * empty list they return the sentinel's null data instead of failing. Enumerators and RemoveEach
 * stop when their walk returns to the head.
 */
package br.com.ixravio.convoyv1demo;

class bb_list_List{
	//Fields
	bb_list_Node bb__head=new bb_list_Node().bb_Node_new();
	//Functions
	public bb_list_List bb_List_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<13>";
		bb_std_lang.popErr();
		return this;
	}
	//Methods
	public bb_list_Enumerator bbm_ObjectEnumerator(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<91>";
		bb_list_Enumerator t_return=new bb_list_Enumerator().bb_Enumerator_new(this);
		bb_std_lang.popErr();
		return t_return;
	}
	public bb_list_Node bbm_AddLast(Object data){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<61>";
		// Passing the head as succ and the old last node as pred places the new node at the tail.
		// Node_new2 then patches both neighbours.
		bb_list_Node t_return=new bb_list_Node().bb_Node_new2(bb__head,bb__head.bb__pred,data);
		bb_std_lang.popErr();
		return t_return;
	}
	public Object bbm_Last(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<53>";
		// The head's predecessor is the last node, or the head itself when the list is empty.
		Object t_return=bb__head.bb__pred.bb__data;
		bb_std_lang.popErr();
		return t_return;
	}
	public int bbm_Count(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<28>";
		int n=0;
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<28>";
		bb_list_Node node=bb__head.bb__succ;
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<29>";
		// Counts by walking the whole ring, so the cost grows with the list's length.
		while(node!=bb__head){
			bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<30>";
			node=node.bb__succ;
			bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<31>";
			n+=1;
		}
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<33>";
		bb_std_lang.popErr();
		return n;
	}
	public int bbm_Clear(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<24>";
		// Replaces the sentinel in one step instead of unlinking each node. The old nodes stay
		// linked to each other but can no longer be reached from this list.
		bb__head=new bb_list_Node().bb_Node_new();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<23>";
		bb_std_lang.popErr();
		return 0;
	}
	public Object bbm_First(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<49>";
		Object t_return=bb__head.bb__succ.bb__data;
		bb_std_lang.popErr();
		return t_return;
	}
	public boolean bbm_Equals(Object lhs,Object rhs){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<16>";
		// Uses reference identity, not equals(), so two distinct but equal strings do not match.
		boolean t_return=lhs==rhs;
		bb_std_lang.popErr();
		return t_return;
	}
	public int bbm_RemoveEach(Object value){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<70>";
		bb_list_Node node=bb__head.bb__succ;
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<71>";
		while(node!=bb__head){
			bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<72>";
			// The successor is read before any removal, so the walk carries on from the node's old
			// neighbour. Every matching node is removed, and the sentinel is never tested because
			// the loop stops at the head.
			bb_list_Node succ=node.bb__succ;
			bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<73>";
			if(bbm_Equals(node.bb__data,value)){
				bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<73>";
				node.bbm_Remove();
			}
			node=succ;
			bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<74>";
		}
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<69>";
		bb_std_lang.popErr();
		return 0;
	}
}
