/*
 * Holds one high-score row, a nickname with points and stage, filled in by the score loader;
 * creation leaves empty text and zeros.
 */
package br.com.ixravio.convoyv1demo;

class bb_libScore_Score{

	//GLOBAL VARIABLES

	String bb_nick = "";
	int bb_points = 0;
	int bb_stage = 0;

	//FUNCTIONS

	public bb_libScore_Score bb_Score_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScore.monkey<5>";
		bb_std_lang.popErr();
		return this;
	}

}
