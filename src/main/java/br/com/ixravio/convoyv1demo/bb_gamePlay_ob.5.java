package br.com.ixravio.convoyv1demo;

// Game-play phase: holds the game-play state and the per-frame routines for enemy
// shooting, power-up timers, convoy firing, control handling, cloud movement and pause checks.
class bb_gamePlay_ob extends bb_gamePhase_gamePhaseObj{
	
	int bb_levelNum = 1;
	bb_hero_ob bb_hero = new bb_hero_ob().bb_ob_new();
	bb_libItemControl_ob bb_powerUps = new bb_libItemControl_ob().bb_ob_new();
	bb_libSprite_Sprite bb_soundImg=null,bb_pauseImg=null,bb_speedUpImg=null, bb_shieldImg=null;
	bb_libGauge_Gauge bb_shieldBar=null,bb_speedUpBar=null;
	bb_libSprite_Sprite[] bb_cloud=new bb_libSprite_Sprite[4];
	bb_libSprite_Sprite bb_bkImg1=null;
	bb_enemy_ob[] bb_en = new bb_enemy_ob[0];
	bb_skyDiver_ob bb_skyDiverL=null;
	bb_list_List bb_convoy = new bb_list_List().bb_List_new();
	bb_libSound_BankMusic bb_musicBank = new bb_libSound_BankMusic().bb_BankMusic_new();
	bb_libSound_BankSound bb_soundBank = new bb_libSound_BankSound().bb_BankSound_new();
	boolean bb_isPaused=false, bb_shieldSwitch=false, bb_speedUpSwitch=false, bb_soundSwitch=true; 


	public int bbm_enemiesShooting() {
		// pushErr saves the error context and errInfo is updated before each statement, so a
		// runtime error reports the matching source location. popErr must run before every return.
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<223>";
		for (int i=0;i<=bb_std_lang.arrayLength(bb_en)-1;i=i+1){
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<224>";
			if(bb_en[i].bb_isVisible){
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<226>";
				// This is the per-frame firing chance as a percentage. At level 1 with enemy speed
				// 2 the threshold is 1+20+4 = 25, so about one frame in four. Higher levels and
				// faster enemies fire more often.
				if(bb_random.bb_Rnd2(0.0f,100.0f)<(bb_levelNum+20+bb_en[i].bb_speed*2)){
					bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<227>";
					bb_en[i].bb_shoot.bbm_Fire(bb_en[i].bb_x,bb_en[i].bb_y);
					bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<228>";
					// The generator is reseeded after each shot from the clock plus mouse x*y,
					// cast to int.
					bb_random.bb_Seed=(int)(bb_app.bb_Millisecs()+(bb_gameContext.bb_mouse.bb_x*bb_gameContext.bb_mouse.bb_y));
				}
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<230>";
				// Only enemies named "en4" throw sky divers, with a 70% chance per frame. The one
				// shared bb_skyDiverL must already be assigned.
				if(bb_random.bb_Rnd2(0.0f,100.0f)<70 && bb_en[i].bb_name.compareTo("en4")==0){
					// Only one sky diver can be in the air at a time. A throw also needs the enemy
					// to be above y 130.
					if(!bb_skyDiverL.bb_isThrowing && bb_en[i].bb_y<130){
						bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<231>";
						bbm_throwSkyDiver((int)bb_en[i].bb_x,(int)bb_en[i].bb_y,"L");
						bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<232>";
						bb_random.bb_Seed=(int)(bb_app.bb_Millisecs()+(bb_gameContext.bb_mouse.bb_x*bb_gameContext.bb_mouse.bb_y));	
					}
				}
			}
		}
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<222>";
		bb_std_lang.popErr();
		return 0;
	}
	
	public int bbm_consumePowerUps() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<370>";
		// A pending speed-up pickup refills the bar and lights the icon (frame 1). This runs
		// before the switch block, so a pickup collected while the power is active is cleared the
		// same frame.
		if(bb_hero.bb_speedUp>0){
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<371>";
			bb_speedUpBar.bbm_Recharge();
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<372>";
			bb_speedUpImg.bb_actualFrame=1;
		}
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<374>";
		if(bb_hero.bb_shield>0){
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<375>";
			bb_shieldBar.bbm_Recharge();
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<376>";
			bb_shieldImg.bb_actualFrame=1;
		}
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<379>";
		if(bb_shieldSwitch){
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<380>";
			bb_hero.bb_shield=0;
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<381>";
			// The icon frame flips every 10 counter ticks, so one blink cycle lasts 20 ticks.
			if(bb_gameContext.bb_counter%10==0){
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<382>";
				if(bb_shieldImg.bb_actualFrame==1){
					bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<383>";
					bb_shieldImg.bb_actualFrame=0;
				}else{
					bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<385>";
					bb_shieldImg.bb_actualFrame=1;
				}
			}
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<388>";
			// Each frame drains 0.08 from the bar. A result of 0 means the bar is empty, so the
			// icon goes dark and the shield turns off.
			if(bb_shieldBar.bbm_Consume(0.08f)==0){
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<389>";
				bb_shieldImg.bb_actualFrame=0;
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<390>";
				bb_shieldSwitch=false;
			} 
		}
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<394>";
		// A stopped convoy (speed 0) is never boosted. The boost is reapplied every frame as speed
		// 3, and speed returns to 1 once the bar empties.
		if(bb_speedUpSwitch && ((bb_convoyShooter_ob)bb_convoy.bbm_First()).bb_speed>0){
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<395>";
			bb_hero.bb_speedUp=0;
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<396>";
			if(bb_gameContext.bb_counter%10==0){
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<397>";
				if(bb_speedUpImg.bb_actualFrame==1){
					bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<398>";
					bb_speedUpImg.bb_actualFrame=0;
				}else{
					bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<400>";
					bb_speedUpImg.bb_actualFrame=1;
				}
			}
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<403>";
			((bb_convoyShooter_ob)bb_convoy.bbm_First()).bb_speed=3;
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<404>";
			if(bb_speedUpBar.bbm_Consume(0.08f)==0){
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<405>";
				((bb_convoyShooter_ob)bb_convoy.bbm_First()).bb_speed=1;
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<406>";
				bb_speedUpImg.bb_actualFrame=0;
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<407>";
				bb_speedUpSwitch=false;
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<408>";
				bb_hero.bb_speedUp=0;
			} 
		}
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<368>";
		bb_std_lang.popErr();
		return 0;
	}
	
	/**
	 * Left fires from the first convoy shooter at x+30 and right from the last at x+13. With one
	 * shooter, both sides use it. Any other string only plays the sound and reseeds. The convoy
	 * must not be empty.
	 */
	public int bbm_convoyShoot(String cannonSide ) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<481>";
		if(bb_soundSwitch){
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<481>";
			bb_soundBank.bbm_Play(4, false);
		}
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<482>";
		bb_random.bb_Seed=(int)(bb_app.bb_Millisecs()+(bb_gameContext.bb_mouse.bb_x*bb_gameContext.bb_mouse.bb_y));
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<483>";
		if(cannonSide.compareTo("left")==0){
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<485>";
			((bb_convoyShooter_ob)bb_convoy.bbm_First()).bb_shoot.bbm_Fire(30+((bb_convoyShooter_ob)bb_convoy.bbm_First()).bb_x,((bb_convoyShooter_ob)bb_convoy.bbm_First()).bb_y);
		}
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<487>";
		if(cannonSide.compareTo("right")==0){
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<488>";
			((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_shoot.bbm_Fire(((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_x+13,((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_y);
		}
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<480>";
		bb_std_lang.popErr();
		return 0;
	}
	
	public int bbm_checkControls() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<414>";
		// Keys and mouse are checked separately, so a key and a click in the same frame can fire
		// twice.
		if(bb_gameContext.bb_control.bb_Left){
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<415>";
			bbm_convoyShoot("left");
		}
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<417>";
		if(bb_gameContext.bb_control.bb_Right){
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<418>";
			bbm_convoyShoot("right");
		}
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<421>";
		if(bb_gameContext.bb_mouse.bb_ButtonLeftClicked){
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<423>";
			// The screen splits at half of 480 scaled to the device: with scaleWidth 2 the split
			// is at x 480. A click exactly on the split fires neither side. Only clicks below the
			// background image's y fire.
			if(bb_gameContext.bb_mouse.bb_x<(480*bb_gameContext.bb_deviceScale.bb_scaleWidth/2) &&bb_gameContext.bb_mouse.bb_y>bb_bkImg1.bb_y){
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<424>";
				bbm_convoyShoot("left");
			}
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<426>";
			if(bb_gameContext.bb_mouse.bb_x>(480*bb_gameContext.bb_deviceScale.bb_scaleWidth/2) &&bb_gameContext.bb_mouse.bb_y>bb_bkImg1.bb_y){
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<427>";
				bbm_convoyShoot("right");
			}
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<431>";
			if(bb_libSprite.bb_spriteClicked(bb_soundImg,bb_gameContext.bb_mouse.bb_x,bb_gameContext.bb_mouse.bb_y)){
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<432>";
				bb_soundSwitch=!bb_soundSwitch;
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<433>";
				// Frame 1 shows the muted state. Music is muted by volume, and effects are gated
				// by bb_soundSwitch at each Play call.
				bb_soundImg.bb_actualFrame=!bb_soundSwitch ? 1 : 0;
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<434>";
				if(bb_soundSwitch){
					bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<435>";
					bb_musicBank.bbm_SetVolume(1f);
				}else{
					bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<437>";
					bb_musicBank.bbm_SetVolume(0);
				}
			}
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<440>";
			if(bb_libSprite.bb_spriteClicked(bb_pauseImg,bb_gameContext.bb_mouse.bb_x,bb_gameContext.bb_mouse.bb_y)){
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<441>";
				bb_isPaused=!bb_isPaused;
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<442>";
				bb_pauseImg.bb_actualFrame=bb_isPaused ? 1 : 0;
			}			
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<447>";
			// Speed-up can be toggled only while its bar is non-empty and the convoy moves.
			// Turning it off restores speed 1 at once.
			if(bb_speedUpBar.bb_size>0 && bb_libSprite.bb_spriteClicked(bb_speedUpImg,bb_gameContext.bb_mouse.bb_x,bb_gameContext.bb_mouse.bb_y) && ((bb_convoyShooter_ob)bb_convoy.bbm_First()).bb_speed>0){
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<448>";
				bb_speedUpSwitch=!bb_speedUpSwitch;
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<449>";
				if(!bb_speedUpSwitch){
					bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<450>";
					((bb_convoyShooter_ob)bb_convoy.bbm_First()).bb_speed=1;
				}
			}	
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<453>";
			if(bb_shieldBar.bb_size>0 && bb_libSprite.bb_spriteClicked(bb_shieldImg,bb_gameContext.bb_mouse.bb_x,bb_gameContext.bb_mouse.bb_y)){
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<454>";
				bb_shieldSwitch=!bb_shieldSwitch;
			}			
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<458>";
			// A hit always drops item 0 at the diver's position, even when it is already down.
			// Only a diver still falling gets its parachute leaked and the sound.
			if(bb_libSprite.bb_spriteClicked(bb_skyDiverL,bb_gameContext.bb_mouse.bb_x,bb_gameContext.bb_mouse.bb_y)){
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<459>";
				bb_powerUps.bbm_DropItem(0,(int)bb_skyDiverL.bb_x,(int)bb_skyDiverL.bb_y,5,1);
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<460>";
				if(!bb_skyDiverL.bb_isDown){
					bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<461>";
					bb_skyDiverL.bbm_paraChuteLeak();
					bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<462>";
					if(bb_soundSwitch){
						bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<462>";
						bb_soundBank.bbm_Play(3, false);
					}
				}
			}
		}
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<413>";
		bb_std_lang.popErr();
		return 0;
	}
	
	public int bbm_moveClouds() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<568>";
		// Exactly four clouds are moved, so all four slots of bb_cloud must be filled.
		for (int i=0;i<=3;i=i+1){
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<569>";
			bb_cloud[i].bb_x-=0.2f;
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<570>";
			// A cloud wraps to x 480 only after it is fully past the left edge. With width 60, at
			// 0.2 per frame, one lap of 540 px takes 2700 frames.
			if(bb_cloud[i].bb_x<-bb_cloud[i].bb_width){
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<571>";
				bb_cloud[i].bb_x=480;
			}
		}
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<567>";
		bb_std_lang.popErr();
		return 0;
	}
	public int bbm_checkForPause() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<190>";
		if(bb_gameContext.bb_mouse.bb_ButtonLeftClicked){
			// The top-right zone is x > 480*scaleWidth-170 and y < 7*scaleHeight. The 170 margin
			// is not scaled: at scale 1 the zone is x > 310 and y < 7. This only pauses. Unpausing
			// happens through the pause icon in bbm_checkControls.
			if(bb_gameContext.bb_mouse.bb_x>((480*bb_gameContext.bb_deviceScale.bb_scaleWidth)-170) && bb_gameContext.bb_mouse.bb_y<(7*bb_gameContext.bb_deviceScale.bb_scaleHeight)){
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<191>";
				bb_isPaused=true;
			}
		}
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<189>";
		bb_std_lang.popErr();
		return 0;
	}

}
