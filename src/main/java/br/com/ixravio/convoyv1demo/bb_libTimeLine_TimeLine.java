/*
 * Holds a timeline of pairs, each pairing a position with an action code, stored in two arrays
 * matched by index and grown by AddAction. Move advances a running cursor and returns the action
 * whose position equals the new cursor, or -1 if none does. The cursor bb_actualPosition builds up
 * across calls and is never reset here, and bb_actualIdx keeps the index of the last match.
 */
package br.com.ixravio.convoyv1demo;

class bb_libTimeLine_TimeLine{
	//Fields
	int[] bb_timePositions=new int[0];
	int bb_actionsQtt=0;
	int[] bb_timeActions=new int[0];
	int bb_actualPosition=0;
	int bb_actualIdx=-1;
	//Functions
	public bb_libTimeLine_TimeLine bb_TimeLine_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libTimeLine.monkey<3>";
		bb_std_lang.popErr();
		return this;
	}
	//Methods
	public int bbm_AddAction(int timePosition,int action){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libTimeLine.monkey<11>";
		// The count is set to the old length plus one, before the array grows.
		bb_actionsQtt=bb_std_lang.arrayLength(bb_timePositions)+1;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libTimeLine.monkey<12>";
		// bb_timePositions must grow first, because the bb_timeActions resize on the next line
		// reads its new length.
		bb_timePositions=(int[])bb_std_lang.resizeArray(bb_timePositions,bb_std_lang.arrayLength(bb_timePositions)+1);
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libTimeLine.monkey<13>";
		// Sized from the already grown positions array plus one, so bb_timeActions stays one slot
		// longer: after two adds the lengths are 2 and 3. Both writes use the positions array's
		// last index, so each pair still lines up.
		bb_timeActions=(int[])bb_std_lang.resizeArray(bb_timeActions,bb_std_lang.arrayLength(bb_timePositions)+1);
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libTimeLine.monkey<14>";
		bb_timePositions[bb_std_lang.arrayLength(bb_timePositions)-1]=timePosition;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libTimeLine.monkey<15>";
		bb_timeActions[bb_std_lang.arrayLength(bb_timePositions)-1]=action;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libTimeLine.monkey<10>";
		bb_std_lang.popErr();
		return 0;
	}
	public int bbm_Move(int actionStep){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libTimeLine.monkey<19>";
		// The step may be negative, which moves the cursor backward.
		bb_actualPosition+=actionStep;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libTimeLine.monkey<20>";
		// Matches need exact equality, so stepping past a position skips its action. With an
		// action at 10, a cursor at 8 and a step of 3, the cursor lands on 11 and nothing fires.
		// If two entries share a position, the one added first wins.
		for(int i=0;i<=bb_std_lang.arrayLength(bb_timePositions)-1;i=i+1){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libTimeLine.monkey<21>";
			if(bb_timePositions[i]==bb_actualPosition){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libTimeLine.monkey<22>";
				bb_actualIdx=i;
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libTimeLine.monkey<23>";
				int t_return=bb_timeActions[i];
				bb_std_lang.popErr();
				return t_return;
			}
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libTimeLine.monkey<26>";
		bb_std_lang.popErr();
		// bb_actualIdx is left unchanged here, and an action code of -1 cannot be told apart from
		// this result.
		return -1;
	}
}
