/*
 * A game phase that shows a full-screen image, lets it fade in, and then waits for a left click
 * before handing control on. The constructor builds the image asset at the origin with alpha 0,
 * marks it visible and resets the shared bb_gameContext.bb_counter. bbm_OnLoop runs the base loop,
 * draws the image and passes it to the inherited bbm_FadeIn. Only once that returns true does it
 * print the prompt and check the mouse. A click resets the counter and bb_ctrlAlpha and then sets
 * bb_gameContext.bb_state to 1.
 */
package br.com.ixravio.convoyv1demo;

class bb_gameBuy_ob extends bb_gamePhase_gamePhaseObj{
	bb_imageAsset_ob bb_buyBG=null;
	
	public bb_gameBuy_ob bb_ob_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameBuy.monkey<11>";
		super.bb_gamePhaseObj_new();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameBuy.monkey<12>";
		bb_buyBG=(new bb_imageAsset_ob()).bb_ob_new();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameBuy.monkey<13>";
		bb_buyBG.bb_name="SplashBackGround";
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameBuy.monkey<14>";
		bb_buyBG.bbm_ImgLoad("graphics/other/buy_480x320_1.png",false);
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameBuy.monkey<15>";
		bb_buyBG.bb_x=0.0f;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameBuy.monkey<16>";
		bb_buyBG.bb_y=0.0f;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameBuy.monkey<17>";
		// Starts at alpha 0; bbm_OnLoop passes this asset to bbm_FadeIn on every loop.
		bb_buyBG.bb_alpha=0.0f;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameBuy.monkey<18>";
		bb_buyBG.bb_isVisible=true;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameBuy.monkey<19>";
		// Clears the shared counter when the phase is built. It is cleared again when the phase is
		// left.
		bb_gameContext.bb_counter=0;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameBuy.monkey<11>";
		bb_std_lang.popErr();
		return this;
	}
	
	@Override
	public int bbm_OnLoop(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameBuy.monkey<25>";
		// The base loop runs first, before this phase draws anything.
		super.bbm_OnLoop();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameBuy.monkey<26>";
		// The image is drawn on every loop, whatever bbm_FadeIn returns.
		bb_buyBG.bbm_PutSprite2();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameBuy.monkey<27>";
		// The prompt and click handling run only on loops where bbm_FadeIn returns true.
		if(bbm_FadeIn(bb_buyBG)){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameBuy.monkey<29>";
			bb_gameContext.bb_font12x12w.bbm_print("Click to continue",138,260);
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameBuy.monkey<31>";
			if(bb_gameContext.bb_mouse.bb_ButtonLeft){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameBuy.monkey<32>";
				// Clears the flag, which consumes the click so the same press is not handled again
				// by whatever reads bb_mouse next.
				bb_gameContext.bb_mouse.bb_ButtonLeft=false;
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameBuy.monkey<33>";
				bb_gameContext.bb_counter=0;
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameBuy.monkey<34>";
				bb_ctrlAlpha=1;
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameBuy.monkey<36>";
				// The state change is made last, after the counter and bb_ctrlAlpha have been
				// reset.
				bb_gameContext.bb_state=1;
			}
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameBuy.monkey<24>";
		bb_std_lang.popErr();
		return 0;
	}
}
