/*
 * Runs the game-over phase. The constructor loads a transparent full-screen background and a
 * two-frame button sprite near the bottom, zeroes the shared bb_gameContext.bb_counter, and
 * registers and starts music track 4. Each tick, bbm_OnLoop draws the background and fades it in,
 * holding the counter at 0 until the fade finishes. After that it shows the reached level, the
 * score and the button until bb_counter reaches 500. A click on the button sets bb_state to 6,
 * while timing out sets it to 8 or 2 depending on bb_RGBControl.
 */
package br.com.ixravio.convoyv1demo;

class bb_gameOver_ob extends bb_gamePhase_gamePhaseObj{
	bb_imageAsset_ob bb_gameOverBG=null;
	/**
	 * Clickable sprite; bb_libSprite.bb_spriteClicked tests it against the mouse position on each
	 * tick of the results display.
	 */
	bb_libSprite_Sprite bb_dontPushButton=null;
	public bb_gameOver_ob bb_ob_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameOver.monkey<14>";
		super.bb_gamePhaseObj_new();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameOver.monkey<15>";
		bb_gameOverBG=(new bb_imageAsset_ob()).bb_ob_new();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameOver.monkey<16>";
		bb_gameOverBG.bb_name="SplashBackGround";
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameOver.monkey<17>";
		bb_gameOverBG.bbm_ImgLoad("graphics/other/gameOver_480x320_1.png",false);
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameOver.monkey<18>";
		bb_gameOverBG.bb_x=0.0F;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameOver.monkey<19>";
		bb_gameOverBG.bb_y=0.0F;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameOver.monkey<20>";
		bb_gameOverBG.bb_alpha=0.0F;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameOver.monkey<21>";
		bb_gameOverBG.bb_isVisible=true;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameOver.monkey<23>";
		bb_dontPushButton=(new bb_libSprite_Sprite()).bb_Sprite_new();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameOver.monkey<24>";
		// The argument 2 loads the image as two frames; bb_width is read right after this call to
		// place the sprite.
		bb_dontPushButton.bbm_ImgLoad2("graphics/other/dontPushMe_100x50_2.png",2,false);
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameOver.monkey<25>";
		// Centres the sprite on x = 240, the middle of the 480-pixel-wide background; for example,
		// a width of 100 gives x = 190.
		bb_dontPushButton.bb_x=240-bb_dontPushButton.bb_width/2;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameOver.monkey<26>";
		bb_dontPushButton.bb_y=200.0F;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameOver.monkey<27>";
		bb_dontPushButton.bb_isVisible=true;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameOver.monkey<28>";
		bb_dontPushButton.bb_frameStep=30;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameOver.monkey<29>";
		bb_gameContext.bb_counter=0;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameOver.monkey<30>";
		// Registers track 4 with its path and starts it at once, passing false where the
		// instructions screen passes true.
		bb_gameContext.bb_musicBank.bbm_AddMusic(4,"audio/musics/GameOver");
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameOver.monkey<31>";
		bb_gameContext.bb_musicBank.bbm_Play(4,false);
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameOver.monkey<14>";
		bb_std_lang.popErr();
		return this;
	}
	@Override
	public int bbm_OnLoop(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameOver.monkey<35>";
		super.bbm_OnLoop();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameOver.monkey<36>";
		bb_gameOverBG.bbm_PutSprite2();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameOver.monkey<37>";
		// The results and the button appear only after bbm_FadeIn returns true.
		if(bbm_FadeIn(bb_gameOverBG)){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameOver.monkey<38>";
			// bb_counter is shared through bb_gameContext. Below 500 the results stay up; at 500
			// or more, the else branch leaves the screen without any click.
			if(bb_gameContext.bb_counter<500){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameOver.monkey<39>";
				bb_gameContext.bb_font12x12w.bbm_print("You reached level "+String.valueOf(bb_gameContext.bb_level),130,90);
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameOver.monkey<40>";
				bb_gameContext.bb_font12x12w.bbm_print("You scored "+String.valueOf(bb_gameContext.bb_points)+" points",120,110);
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameOver.monkey<42>";
				bb_dontPushButton.bbm_PutSprite(0,1);
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameOver.monkey<43>";
				// The hit test uses the current mouse coordinates. bb_ButtonLeft is neither read
				// nor cleared here, so what counts as a click is decided inside bb_spriteClicked.
				if(bb_libSprite.bb_spriteClicked(bb_dontPushButton,bb_gameContext.bb_mouse.bb_x,bb_gameContext.bb_mouse.bb_y)){
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameOver.monkey<44>";
					bb_gameOverBG.bb_isVisible=false;
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameOver.monkey<45>";
					bb_gameContext.bb_counter=0;
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameOver.monkey<46>";
					// Pressing the button leads to state 6, a different target from both timeout
					// outcomes below.
					bb_gameContext.bb_state=6;
				}
			}else{
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameOver.monkey<49>";
				bb_gameOverBG.bb_isVisible=false;
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameOver.monkey<50>";
				bb_gameContext.bb_counter=0;
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameOver.monkey<51>";
				// On timeout, state 8 is chosen when bb_RGBControl is set and 2 otherwise, the
				// same flag the credits phase tests.
				if(bb_gameContext.bb_RGBControl){
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameOver.monkey<52>";
					bb_gameContext.bb_state=8;
				}else{
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameOver.monkey<54>";
					bb_gameContext.bb_state=2;
				}
			}
		}else{
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameOver.monkey<58>";
			// Holding bb_counter at 0 during the fade means the 500 limit starts counting only
			// once bbm_FadeIn returns true.
			bb_gameContext.bb_counter=0;
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameOver.monkey<34>";
		bb_std_lang.popErr();
		return 0;
	}
}
