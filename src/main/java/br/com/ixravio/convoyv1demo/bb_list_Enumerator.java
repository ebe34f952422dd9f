/*
 * Walks a bb_list_List forward, starting at the node after its sentinel head and stopping when it
 * comes back to the head. bb_Enumerator_new must run before HasNext or NextObject, because
 * bb_Enumerator_new2 leaves both fields null.
 */
package br.com.ixravio.convoyv1demo;

class bb_list_Enumerator{
	//Fields
	bb_list_List bb__list=null;
	bb_list_Node bb__curr=null;
	//Functions
	public bb_list_Enumerator bb_Enumerator_new(bb_list_List list){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<200>";
		bb__list=list;
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<201>";
		// In an empty list the head's successor is the head itself, so HasNext is false at once.
		bb__curr=list.bb__head.bb__succ;
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<199>";
		bb_std_lang.popErr();
		return this;
	}
	public bb_list_Enumerator bb_Enumerator_new2(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<197>";
		bb_std_lang.popErr();
		return this;
	}
	//Methods
	public boolean bbm_HasNext(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<205>";
		// Compares against the list's current bb__head field by reference.
		boolean t_return=bb__curr!=bb__list.bb__head;
		bb_std_lang.popErr();
		return t_return;
	}
	public Object bbm_NextObject(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<209>";
		// Does not check HasNext first. If called at the end, it returns the sentinel's data and
		// moves on to the first node again.
		Object data=bb__curr.bb__data;
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<210>";
		bb__curr=bb__curr.bb__succ;
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/list.monkey<211>";
		bb_std_lang.popErr();
		return data;
	}
}
