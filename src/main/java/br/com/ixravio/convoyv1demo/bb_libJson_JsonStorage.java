/*
 * Holds one parsed record as a single string; its builder method only returns the object itself.
 */
package br.com.ixravio.convoyv1demo;

class bb_libJson_JsonStorage{
	String bb_lineData="";
	
	public bb_libJson_JsonStorage bb_JsonStorage_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libJson.monkey<40>";
		bb_std_lang.popErr();
		return this;
	}
}
