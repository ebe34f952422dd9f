/*
 * Game entry object. OnCreate fills the shared bb_gameContext with input readers, scaling, sound
 * banks, fonts and the score store, then sets the first state. OnUpdate polls the mouse and
 * control readers. OnRender applies the device scale, builds a new screen object whenever
 * bb_gameContext.bb_state differs from the last render's, and runs that screen's loop. Any code
 * that writes bb_gameContext.bb_state therefore changes screens on the next render, not at once.
 */
package br.com.ixravio.convoyv1demo;

/**
 * The game's app: fills bb_gameContext, reads input each update and runs the screen of the
 * current bb_state, built afresh each time the state changes.
 */
class bb_gameMain_ob extends bb_app_App{
	/**
	 * Starts at 0, a value no screen uses, so the first render always builds a screen.
	 */
	int bb_lastState=0;
	/**
	 * The screen currently being run; it keeps its own state until bb_state changes again.
	 */
	bb_gamePhase_gamePhaseObj bb_phase=null;
	
	public bb_gameMain_ob bb_ob_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameMain.monkey<20>";
		// Creates the device and points bb_app.bb_device at it, so the bb_app wrappers work from
		// here on.
		super.bb_App_new();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameMain.monkey<20>";
		bb_std_lang.popErr();
		return this;
	}
	@Override
	public int bbm_OnCreate(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameMain.monkey<26>";
		bb_app.bb_SetUpdateRate(60);
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameMain.monkey<27>";
		// The demo build: ends a game at level 3 and routes the player through the buy screen.
		bb_gameContext.bb_RGBControl=true;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameMain.monkey<28>";
		bb_gameContext.bb_control=(new bb_libControl_Control()).bb_Control_new();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameMain.monkey<29>";
		bb_gameContext.bb_deviceScale=(new bb_libScale_adjustScale()).bb_adjustScale_new();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameMain.monkey<30>";
		bb_gameContext.bb_mouse=(new bb_libMouse_Mouse()).bb_Mouse_new();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameMain.monkey<31>";
		bb_gameContext.bb_soundBank=(new bb_libSound_BankSound()).bb_BankSound_new();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameMain.monkey<32>";
		bb_gameContext.bb_musicBank=(new bb_libSound_BankMusic()).bb_BankMusic_new();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameMain.monkey<33>";
		bb_gameContext.bb_font16x16=(new bb_libFont_Font()).bb_Font_new();
		// Each font is created and loaded from its sheet before the next one, so all three are
		// ready before the first screen is built on a later render.
		bb_gameContext.bb_font16x16.bbm_load("graphics/fonts/font16x16.png");
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameMain.monkey<35>";
		bb_gameContext.bb_font12x12=(new bb_libFont_Font()).bb_Font_new();
		bb_gameContext.bb_font12x12.bbm_load("graphics/fonts/font12x12.png");
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameMain.monkey<37>";
		bb_gameContext.bb_font12x12w=(new bb_libFont_Font()).bb_Font_new();
		bb_gameContext.bb_font12x12w.bbm_load("graphics/fonts/font12x12w.png");
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameMain.monkey<39>";
		bb_gameContext.bb_scoreGame=(new bb_libScore_SaveScore()).bb_SaveScore_new();
		// The score store is initialised here, before any screen can read it.
		bb_gameContext.bb_scoreGame.bbm_initialize();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameMain.monkey<41>";
		// State 1 is the first screen built, because bb_lastState is still 0.
		bb_gameContext.bb_state=1;
		bb_std_lang.popErr();
		return 0;
	}
	@Override
	public int bbm_OnUpdate(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameMain.monkey<46>";
		// Both readers are polled once per update; screens run in OnRender and see what these
		// reads left in bb_gameContext.
		bb_gameContext.bb_mouse.bbm_Read();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameMain.monkey<47>";
		bb_gameContext.bb_control.bbm_Read();
		bb_std_lang.popErr();
		return 0;
	}
	@Override
	public int bbm_OnRender(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameMain.monkey<52>";
		// Screens draw at 480x320; touches are compared with those positions times the same factors.
		bb_graphics.bb_Scale(bb_gameContext.bb_deviceScale.bb_scaleWidth,bb_gameContext.bb_deviceScale.bb_scaleHeight);
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameMain.monkey<54>";
		// Writing the value bb_state already holds does not rebuild the screen; only a change
		// does.
		if(bb_gameContext.bb_state!=bb_lastState){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameMain.monkey<55>";
			bb_lastState=bb_gameContext.bb_state;
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameMain.monkey<56>";
			// Example: bb_state 3 builds a bb_gamePlay_ob. A value outside 1 to 8 builds nothing,
			// and the previous screen keeps running.
			if(bb_lastState==1){
				bb_phase=(new bb_gameSplash_ob()).bb_ob_new();
			}else if(bb_lastState==2){
				bb_phase=(new bb_gameTitle_ob()).bb_ob_new();
			}else if(bb_lastState==3){
				bb_phase=(new bb_gamePlay_ob()).bb_ob_new();
			}else if(bb_lastState==4){
				bb_phase=(new bb_gameOver_ob()).bb_ob_new();
			}else if(bb_lastState==5){
				bb_phase=(new bb_gameScore_ob()).bb_ob_new();
			}else if(bb_lastState==6){
				bb_phase=(new bb_gameCredits_ob()).bb_ob_new();
			}else if(bb_lastState==7){
				bb_phase=(new bb_gameInstructions_ob()).bb_ob_new();
			}else if(bb_lastState==8){
				bb_phase=(new bb_gameBuy_ob()).bb_ob_new();
			}
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameMain.monkey<66>";
		// Screen logic runs here at render rate, once per frame, not in OnUpdate.
		bb_phase.bbm_OnLoop();
		bb_std_lang.popErr();
		return 0;
	}
}
