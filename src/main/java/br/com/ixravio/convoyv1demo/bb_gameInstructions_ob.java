/*
 * Runs the instructions screen phase. The constructor builds a transparent full-screen image, and
 * bbm_OnLoop, called each tick, draws it, starts looping music track 3 once, and fades the image
 * in. Only after bbm_FadeIn reports completion does it blink a start prompt and accept a left
 * click. The click stops the music, resets this object's fade and music state, and sets
 * bb_gameContext.bb_state to 3.
 */
package br.com.ixravio.convoyv1demo;

class bb_gameInstructions_ob extends bb_gamePhase_gamePhaseObj{
	bb_imageAsset_ob bb_InstructionsScreen=null;
	/**
	 * A 0 or 1 flag, so that bbm_Play is issued on the first tick only and not on every tick.
	 */
	int bb_musicStarted=0;
	/**
	 * Ticks elapsed in the current blink cycle; it counts from 1 to 60 and then wraps to 0.
	 */
	int bb_startBlinkCounter=0;
	/**
	 * Half of a blink cycle in ticks: the prompt shows for this many ticks, then stays hidden for
	 * about as long.
	 */
	int bb_startBlinkTimer=30;
	/**
	 * Number of completed blink cycles; it grows by one each time the counter wraps.
	 */
	int bb_startBlinkLoops=0;
	public bb_gameInstructions_ob bb_ob_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameInstructions.monkey<17>";
		super.bb_gamePhaseObj_new();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameInstructions.monkey<18>";
		bb_InstructionsScreen=(new bb_imageAsset_ob()).bb_ob_new();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameInstructions.monkey<19>";
		bb_InstructionsScreen.bb_name="InstructionsScreen";
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameInstructions.monkey<20>";
		bb_InstructionsScreen.bbm_ImgLoad("graphics/other/instructionsScreen_480x320.png",false);
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameInstructions.monkey<21>";
		bb_InstructionsScreen.bb_x=0.0F;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameInstructions.monkey<22>";
		bb_InstructionsScreen.bb_y=0.0F;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameInstructions.monkey<23>";
		// Alpha 0 makes the first ticks fade in and keeps the prompt and the click check off until
		// bbm_FadeIn returns true.
		bb_InstructionsScreen.bb_alpha=0.0F;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameInstructions.monkey<24>";
		bb_InstructionsScreen.bb_isVisible=true;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameInstructions.monkey<17>";
		bb_std_lang.popErr();
		return this;
	}
	@Override
	public int bbm_OnLoop(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameInstructions.monkey<31>";
		super.bbm_OnLoop();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameInstructions.monkey<32>";
		bb_InstructionsScreen.bbm_PutSprite2();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameInstructions.monkey<33>";
		if(bb_musicStarted==0){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameInstructions.monkey<34>";
			// Track 3 is played with the flag true; it keeps going until a click calls
			// bbm_StopMusicChannel.
			bb_gameContext.bb_musicBank.bbm_Play(3,true);
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameInstructions.monkey<35>";
			bb_musicStarted=1;
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameInstructions.monkey<37>";
		// The return value of bbm_FadeIn gates the whole interactive part, so clicks during the
		// fade are not read.
		if(bbm_FadeIn(bb_InstructionsScreen)){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameInstructions.monkey<39>";
			bb_startBlinkCounter+=1;
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameInstructions.monkey<40>";
			// With a timer of 30, counter values 1 to 30 print the prompt and 31 to 60 do not, so
			// the prompt is lit about half the time.
			if(bb_startBlinkCounter<=bb_startBlinkTimer){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameInstructions.monkey<41>";
				bb_gameContext.bb_font16x16.bbm_print("CLICK TO START",140,175);
			}
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameInstructions.monkey<43>";
			// At 60 the counter resets, so the next tick's increment gives 1 and the prompt
			// reappears. For example, ticks 31 through 60 are dark, then tick 1 is lit again.
			if(bb_startBlinkCounter>=bb_startBlinkTimer*2){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameInstructions.monkey<44>";
				bb_startBlinkCounter=0;
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameInstructions.monkey<45>";
				bb_startBlinkLoops+=1;
			}
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameInstructions.monkey<48>";
			if(bb_gameContext.bb_mouse.bb_ButtonLeft){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameInstructions.monkey<49>";
				bb_gameContext.bb_musicBank.bbm_StopMusicChannel();
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameInstructions.monkey<50>";
				// Resetting this flag and the image alpha lets the same object start the music and
				// fade in again if the phase is entered anew.
				bb_musicStarted=0;
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameInstructions.monkey<51>";
				// bb_ctrlAlpha is not declared in this class; the inherited field is set to 1 on
				// the way out.
				bb_ctrlAlpha=1;
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameInstructions.monkey<52>";
				bb_InstructionsScreen.bb_alpha=0.0F;
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameInstructions.monkey<53>";
				bb_gameContext.bb_state=3;
			}
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameInstructions.monkey<30>";
		bb_std_lang.popErr();
		return 0;
	}
}
