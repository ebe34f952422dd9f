/*
 * Shows the credits screen as one game phase. The constructor prepares a full-screen background at
 * zero alpha and resets the shared bb_gameContext.bb_counter. bbm_OnLoop, called once per tick,
 * draws that background and fades it in until its alpha reaches 0.3, then prints the credit lines
 * over it and waits for a left click. The click hands control on only by writing
 * bb_gameContext.bb_state: 8 when bb_RGBControl is set, 1 otherwise.
 */
package br.com.ixravio.convoyv1demo;

class bb_gameCredits_ob extends bb_gamePhase_gamePhaseObj{
	/**
	 * Background sprite, created in bb_ob_new; bbm_OnLoop dereferences it with no null check, so
	 * the constructor must run before the first tick.
	 */
	bb_imageAsset_ob bb_creditsBG=null;
	public bb_gameCredits_ob bb_ob_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameCredits.monkey<12>";
		super.bb_gamePhaseObj_new();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameCredits.monkey<13>";
		bb_creditsBG=(new bb_imageAsset_ob()).bb_ob_new();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameCredits.monkey<14>";
		bb_creditsBG.bb_name="SplashBackGround";
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameCredits.monkey<15>";
		bb_creditsBG.bbm_ImgLoad("graphics/other/credits_480x320_1.png",false);
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameCredits.monkey<16>";
		bb_creditsBG.bb_x=0.0F;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameCredits.monkey<17>";
		bb_creditsBG.bb_y=0.0F;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameCredits.monkey<18>";
		// Starting fully transparent makes the first ticks take the fade-in branch of bbm_OnLoop
		// rather than the text branch.
		bb_creditsBG.bb_alpha=0.0F;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameCredits.monkey<19>";
		bb_creditsBG.bb_isVisible=true;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameCredits.monkey<20>";
		// The shared counter is zeroed on entry, and the click handler zeroes it again on exit.
		bb_gameContext.bb_counter=0;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameCredits.monkey<12>";
		bb_std_lang.popErr();
		return this;
	}
	@Override
	public int bbm_OnLoop(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameCredits.monkey<26>";
		super.bbm_OnLoop();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameCredits.monkey<27>";
		bb_creditsBG.bbm_PutSprite2();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameCredits.monkey<28>";
		// bbm_FadeIn is called here only while alpha is below 0.3. Once a tick lifts alpha to 0.3
		// or more, fading stops in this method and the text branch runs on every later tick.
		if(bb_creditsBG.bb_alpha>=0.3F){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameCredits.monkey<31>";
			bb_gameContext.bb_font12x12w.bbm_print("Dev. & Concept:",160,40);
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameCredits.monkey<32>";
			bb_gameContext.bb_font12x12w.bbm_print("Alex Doe & Sam Roe",80,60);
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameCredits.monkey<34>";
			bb_gameContext.bb_font12x12w.bbm_print("Game Art:",195,90);
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameCredits.monkey<35>";
			bb_gameContext.bb_font12x12w.bbm_print("Kim Poe",175,110);
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameCredits.monkey<37>";
			bb_gameContext.bb_font12x12w.bbm_print("Visit us:",190,150);
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameCredits.monkey<38>";
			bb_gameContext.bb_font12x12w.bbm_print("http://studio.example",116,170);
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameCredits.monkey<40>";
			bb_gameContext.bb_font12x12w.bbm_print("Click to continue",138,210);
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameCredits.monkey<42>";
			// The mouse is read only in this branch, so clicks made during the fade are ignored.
			if(bb_gameContext.bb_mouse.bb_ButtonLeft){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameCredits.monkey<43>";
				// Clearing the flag consumes this press, so a phase that reads bb_ButtonLeft on
				// the next tick does not take it as a new click.
				bb_gameContext.bb_mouse.bb_ButtonLeft=false;
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameCredits.monkey<44>";
				// Hiding the background and zeroing the counter leave the shared state reset for
				// whichever phase bb_state selects next.
				bb_creditsBG.bb_isVisible=false;
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameCredits.monkey<45>";
				bb_gameContext.bb_counter=0;
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameCredits.monkey<46>";
				// bb_state is only written here, and acting on the new value happens outside this
				// class.
				if(bb_gameContext.bb_RGBControl){
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameCredits.monkey<47>";
					bb_gameContext.bb_state=8;
				}else{
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameCredits.monkey<49>";
					bb_gameContext.bb_state=1;
				}
			}
		}else{
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameCredits.monkey<54>";
			// The boolean that bbm_FadeIn returns is ignored here; the alpha test above decides
			// when fading ends.
			bbm_FadeIn(bb_creditsBG);
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameCredits.monkey<25>";
		bb_std_lang.popErr();
		return 0;
	}
}
