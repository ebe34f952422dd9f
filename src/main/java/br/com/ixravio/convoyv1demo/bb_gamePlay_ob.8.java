package br.com.ixravio.convoyv1demo;

/*
 * Gameplay phase: shows the level briefing and runs the per-frame game loop.
 */
class bb_gamePlay_ob extends bb_gamePhase_gamePhaseObj{
	int bb_levelNum=1;
	boolean bb_isLevelLoaded=false;
	bb_hero_ob  bb_hero=(new bb_hero_ob()).bb_ob_new();
	bb_libItemControl_ob  bb_powerUps=(new bb_libItemControl_ob()).bb_ob_new();
	bb_libSprite_Sprite  bb_pauseImg=null;
	bb_libSprite_Sprite  bb_baseBk=null;
	bb_libSprite_Sprite  bb_baseFr=null;
	String bb_baseAnimationStep=">";
	bb_libSprite_Sprite[]  bb_cloud=new bb_libSprite_Sprite[4];
	int bb_metersRemaining=1000;
	bb_list_List  bb_convoy=(new bb_list_List()).bb_List_new();
	bb_libSound_BankMusic  bb_musicBank=(new bb_libSound_BankMusic()).bb_BankMusic_new();
	bb_libSound_BankSound  bb_soundBank=(new bb_libSound_BankSound()).bb_BankSound_new();
	boolean bb_isLevelPresented=false;
	boolean bb_isPaused=false;
	bb_libMoveAccel_MoveAccel  bb_accel=(new bb_libMoveAccel_MoveAccel()).bb_MoveAccel_new();
	int bb_deltaX=0;
	boolean bb_blinkControl=false;
	boolean bb_shieldSwitch=false;
	boolean bb_speedUpSwitch=false;
	boolean bb_soundSwitch=true;
	int bb_convoyRescued=0;
	int bb_msgSize=0;
	boolean bb_lifeWasGiven=false;
	/**
	 * Shows the level title with a typewriter effect and waits for a left click. It runs each
	 * frame until the level is marked presented.
	 */
	public int bbm_showLevelBriefing(int bb_leveln){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<585>";if(!bb_isLevelPresented){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<587>";
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<588>";String bb_msg="Level "+String.valueOf(bb_levelNum);
			// The prompt and the click are only honoured once the whole title has been typed out.
			// One character appears every 15 frames, so "Level 2" (7 characters) takes up to about
			// 105 frames before a click counts.
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<589>";if(bb_msgSize==bb_msg.length()){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<590>";if(bb_gameContext.bb_counter%30==0){
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<590>";bb_blinkControl=!bb_blinkControl;
				}
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<591>";if(bb_blinkControl){
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<591>";bb_gameContext.bb_font16x16.bbm_print("Click to continue...",100,130);
				}
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<592>";if(bb_gameContext.bb_mouse.bb_ButtonLeftClicked==true){
					// Starting a level resets the per-level toggles, the reveal length and deltaX,
					// and switches the base animation to "move".
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<593>";bb_lifeWasGiven=false;
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<594>";bb_isLevelPresented=true;
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<595>";bb_baseAnimationStep="move";
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<596>";bb_musicBank.bbm_Play(1,true);
					// Music volume follows the sound switch, 1 when on and 0 when off.
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<597>";bb_musicBank.bbm_SetVolume(bb_soundSwitch ? 1 : 0);
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<598>";bb_msgSize=0;
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<599>";bb_shieldSwitch=false;
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<600>";bb_speedUpSwitch=false;
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<601>";bb_deltaX=0;
				}
			}
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<605>";if(bb_gameContext.bb_counter%15==0){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<606>";if(bb_msgSize<bb_msg.length()){
					// Character 32 is a space, so spaces are revealed silently, and nothing plays
					// when sound is switched off.
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<607>";if(bb_soundSwitch && (bb_msg.charAt(bb_msgSize))!=32){
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<608>";bb_soundBank.bbm_Play(2,false);
					}
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<610>";bb_msgSize+=1;
				}
			}
			// The first level has no previous run, so it gets no rescue bonus.
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<614>";if(bb_levelNum>1){
				// This method runs every frame while the briefing is up, so the flag makes sure
				// the rescue bonus is added only once per briefing. It is cleared again on the
				// click that dismisses the briefing.
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<615>";if((bb_lifeWasGiven)==false){
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<616>";bb_lifeWasGiven=true;
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<617>";bb_hero.bb_life+=bb_convoyRescued;
				}
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<619>";bb_gameContext.bb_font12x12.bbm_print("Bring them home bonus:+"+String.valueOf(bb_convoyRescued)+" life",80,80);
			}
			// Draws only the characters revealed so far.
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<621>";bb_gameContext.bb_font16x16.bbm_print(bb_std_lang.slice(bb_msg,0,bb_msgSize),200,100);
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<584>";bb_std_lang.popErr();
		return 0;
	}
	@Override
	public int bbm_OnLoop(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<77>";super.bbm_OnLoop();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<78>";bbm_loadLevel(bb_levelNum);
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<79>";if(bb_isLevelPresented){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<80>";if(bb_hero.bb_life>0){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<81>";if(bb_isPaused==true){
					// The paused frame redraws only the static layers. Nothing is updated, and
					// skydivers, enemies, explosions and bullets are not drawn until play resumes.
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<82>";bbm_showBackground();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<83>";bb_baseBk.bbm_PutSprite2();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<87>";bbm_showConvoy();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<89>";bb_cloud[0].bbm_PutSprite2();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<90>";bb_cloud[1].bbm_PutSprite2();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<91>";bb_cloud[2].bbm_PutSprite2();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<92>";bb_cloud[3].bbm_PutSprite2();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<93>";bb_baseFr.bbm_PutSprite2();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<94>";bbm_showHUD();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<95>";bbm_showGauges();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<96>";bb_gameContext.bb_font12x12.bbm_print("- PAUSED -",200,100);
					// Toggling every 30 frames shows the prompt for 30 frames and hides it for 30.
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<97>";if(bb_gameContext.bb_counter%30==0){
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<97>";bb_blinkControl=!bb_blinkControl;
					}
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<99>";if(bb_blinkControl){
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<99>";bb_gameContext.bb_font12x12.bbm_print("Click to resume",170,120);
					}
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<100>";if(bb_gameContext.bb_mouse.bb_ButtonLeftClicked==true){
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<101>";bb_isPaused=false;
						// The pause icon frame follows the pause flag, so it goes back to 0 on
						// resume.
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<102>";bb_pauseImg.bb_actualFrame=bb_isPaused ? 1 : 0;
					}
				}else{
					// Enemies fire once every 50 frames.
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<105>";if(bb_gameContext.bb_counter%50==0){
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<106>";bbm_enemiesShooting();
					}
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<110>";if(bb_metersRemaining>0){
						// Power-ups and player input are processed only while distance remains.
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<111>";bbm_consumePowerUps();
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<112>";bbm_checkControls();
					}else{
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<114>";bb_musicBank.bbm_StopMusicChannel();
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<115>";if(bb_soundSwitch){
							bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<115>";bb_musicBank.bbm_Play(2,false);
						}
						// Cleared before the level number is incremented, and bbm_loadLevel
						// receives the new number on the next frame.
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<117>";bb_isLevelLoaded=false;
						// Rescued count is the convoy list size minus two, e.g. a list of 5 gives
						// 3, and that number is added to the hero's lives at the next briefing.
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<118>";bb_convoyRescued=bb_convoy.bbm_Count()-2;
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<119>";bb_levelNum+=1;
						// With RGBControl set, reaching level 3 sets lives to 0. Once the level is
						// presented, the life check then fails and the frame takes the end branch
						// that sets state 4.
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<120>";if(bb_levelNum==3 && bb_gameContext.bb_RGBControl==true){bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<120>";bb_hero.bb_life=0;}
					}
					// Restarts the base animation from "end" once the remaining distance is within
					// half the base sprite's width plus 240.
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<122>";if(bb_metersRemaining<=bb_baseBk.bb_width/2+240 && bb_baseAnimationStep.compareTo("end")==0){
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<123>";bb_baseAnimationStep="start";
					}
					// Clouds drift every 10 frames only while the base is not in "hold" and the
					// lead convoy entry is moving. bbm_First() is cast to bb_convoyShooter_ob, so
					// the convoy must be non-empty here and start with that type.
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<129>";if(bb_gameContext.bb_counter%10==0 && bb_baseAnimationStep.compareTo("hold")!=0 && bb_isPaused==false && ((bb_convoyShooter_ob)(bb_convoy.bbm_First())).bb_speed>0.0f){
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<130>";bbm_moveClouds();
					}
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<132>";bbm_checkForPause();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<133>";bb_accel.bbm_update();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<134>";bbm_manageTimeLine();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<135>";bbm_enemiesColision();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<136>";bbm_convoyColision();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<137>";bbm_animateBase();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<138>";bbm_moveSkyDivers();
					// Drawing runs back to front after all updates. Clouds cover enemies and
					// skydivers, the convoy, items and bullets sit above the clouds, and the front
					// base layer and HUD go last.
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<139>";bbm_showBackground();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<140>";bb_baseBk.bbm_PutSprite2();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<141>";bbm_showSkyDivers();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<142>";bbm_showEnemies();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<143>";bb_cloud[0].bbm_PutSprite2();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<144>";bb_cloud[1].bbm_PutSprite2();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<145>";bb_cloud[2].bbm_PutSprite2();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<146>";bb_cloud[3].bbm_PutSprite2();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<148>";bbm_showExplosions();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<149>";bbm_showConvoy();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<150>";bb_powerUps.bbm_MoveItem(bb_hero);
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<151>";bbm_showBullets();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<152>";bb_baseFr.bbm_PutSprite2();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<153>";bbm_showHUD();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<154>";bbm_showGauges();
				}
			}else{
				// Points and the level reached are copied into the shared context before switching
				// to state 4.
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<161>";bb_gameContext.bb_points=bb_hero.bb_points;
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<162>";bb_gameContext.bb_level=bb_levelNum;
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<163>";bb_musicBank.bbm_StopMusicChannel();
				// Volume goes back to full because the sound switch may have left it at 0 during
				// play.
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<164>";bb_musicBank.bbm_SetVolume(1.0f);
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<167>";bb_gameContext.bb_state=4;
			}
		}else{
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<170>";if(bb_levelNum==1){
			}
			// Before the level is presented, the static scene is drawn and the briefing text comes
			// last so it sits on top.
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<172>";bbm_showBackground();
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<173>";bb_baseBk.bbm_PutSprite2();
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<174>";bbm_showConvoy();
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<175>";for(int bb_c=0;bb_c<=3;bb_c=bb_c+1){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<176>";bb_cloud[bb_c].bbm_PutSprite2();
			}
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<178>";bb_baseFr.bbm_PutSprite2();
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<179>";bbm_showHUD();
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<180>";bbm_showGauges();
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<181>";bbm_showLevelBriefing(bb_levelNum);
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<76>";bb_std_lang.popErr();
		return 0;
	}
}
