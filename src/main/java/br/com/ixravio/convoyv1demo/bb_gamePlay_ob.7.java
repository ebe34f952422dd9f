package br.com.ixravio.convoyv1demo;

/**
 * Gameplay phase: moves and draws the convoy, the base, enemies, sky divers and explosions, and
 * turns enemy and sky diver hits into convoy losses.
 */
class bb_gamePlay_ob extends bb_gamePhase_gamePhaseObj{
	bb_hero_ob bb_hero = new bb_hero_ob().bb_ob_new();
	bb_libSprite_Sprite bb_baseBk = null;
	bb_libSprite_Sprite bb_baseFr = null;
	/**
	 * ">" matches no step in bbm_animateBase, so the base stays still until this is set to
	 * "start".
	 */
	String bb_baseAnimationStep = ">";
	int bb_metersRemaining = 1000;
	/**
	 * Starts empty, so the enemy loops run zero times until enemies are assigned.
	 */
	bb_enemy_ob[] bb_en = new bb_enemy_ob[0];
	bb_list_List bb_explosions = new bb_list_List().bb_List_new();
	/**
	 * Stays null until assigned; the collision, move, show and bullet methods all dereference it
	 * without a check.
	 */
	bb_skyDiver_ob bb_skyDiverL = null;
	bb_list_List bb_convoy = new bb_list_List().bb_List_new();
	/**
	 * Sum of truck widths plus a 5-unit gap per truck; each removed truck takes back its width
	 * plus 5.
	 */
	int bb_totalConvoySize = 0;
	boolean bb_shieldSwitch = false;

	/**
	 * Checks enemy and sky diver bullets against every truck. Each pushErr must be matched by the
	 * popErr at the end, so an early return would leave the error stack unbalanced.
	 */
	public int bbm_convoyColision(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<247>";
		for(int bbt_iEnemy=0;bbt_iEnemy<=bb_std_lang.arrayLength(bb_en)-1;bbt_iEnemy=bbt_iEnemy+1){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<248>";
			// The bound is inclusive, so bb_spriteBullets needs at least bb_maxBullets + 1 slots.
			for(int bbt_i=0;bbt_i<=bb_en[bbt_iEnemy].bb_shoot.bb_maxBullets;bbt_i=bbt_i+1){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<249>";
				if(bb_en[bbt_iEnemy].bb_shoot.bb_spriteBullets[bbt_i].bb_isVisible){
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<250>";
					// 1-based position of the current truck in the convoy, used to tell the lead
					// and tail trucks from the middle ones.
					int bbt_iterator=0;
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<251>";
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<251>";
					bb_list_Enumerator bbt_=this.bb_convoy.bbm_ObjectEnumerator();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<251>";
					while(bbt_.bbm_HasNext()){
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<251>";
						bb_convoyShooter_ob bbt_truck=(bb_convoyShooter_ob)bbt_.bbm_NextObject();
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<252>";
						bbt_iterator=bbt_iterator+1;
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<253>";
						if(bb_libSprite.bb_spriteCollided(bb_en[bbt_iEnemy].bb_shoot.bb_spriteBullets[bbt_i],bbt_truck)){
							bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<254>";
							// With the shield on, a hit costs nothing, but the bullet is still
							// spent and the convoy still realigned below.
							if(!bb_shieldSwitch){
								bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<255>";
								// Only a middle truck of a convoy longer than three is destroyed.
								// With 5 trucks, positions 2 to 4 can be lost, and the lead and
								// tail trucks never are.
								if(bb_convoy.bbm_Count()>3 && bbt_iterator>1&& bbt_iterator<bb_convoy.bbm_Count()){
									bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<256>";
									// A 40-wide truck shrinks bb_totalConvoySize by 40 + 5 = 45.
									bb_totalConvoySize-=bbt_truck.bb_width;
									bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<257>";
									bb_totalConvoySize-=5;
									bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<258>";
									bbm_explodeEnemy((int)(bbt_truck.bb_x),(int)(bbt_truck.bb_y));
									bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<259>";
									this.bb_convoy.bbm_RemoveEach(bbt_truck);
								}else{
									bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<261>";
									((bb_convoyShooter_ob)this.bb_convoy.bbm_First()).bb_speed=0.0f;
									bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<262>";
									((bb_convoyShooter_ob)this.bb_convoy.bbm_First()).bb_coolDownTimer=100 ;
									bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<263>";
									bbt_truck.bb_initialFrame=bbt_truck.bb_repairFrames[0];
									bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<264>";
									bbt_truck.bb_finalFrame=bbt_truck.bb_repairFrames[1];
									bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<265>";
									bb_hero.bb_life-=1;
								}
							}
							bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<268>";
							// Disabling and reloading the bullet keeps one bullet from scoring on
							// several trucks in later passes.
							bb_en[bbt_iEnemy].bb_shoot.bb_spriteBullets[bbt_i].bbm_DisableSprite();
							bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<269>";
							bb_en[bbt_iEnemy].bb_shoot.bbm_reloadBullet(bbt_i);
							bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<270>";
							bbm_adjustConvoyPositionAfterKill();
							bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<271>";
							bbm_adjustConvoyPosition();
						}
					}
				}
			}
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<279>";
		// Same rules as the enemy loop above, for the sky diver's bullets.
		for(int bbt_skyIndex=0;bbt_skyIndex<=bb_skyDiverL.bb_shoot.bb_maxBullets;bbt_skyIndex=bbt_skyIndex+1){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<280>";
			if(bb_skyDiverL.bb_shoot.bb_spriteBullets[bbt_skyIndex].bb_isVisible){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<281>";
				int bbt_iterator2=0;
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<282>";
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<282>";
				bb_list_Enumerator bbt_enumerator2=this.bb_convoy.bbm_ObjectEnumerator();
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<282>";
				while(bbt_enumerator2.bbm_HasNext()){
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<282>";
					bb_convoyShooter_ob bbt_truck2=(bb_convoyShooter_ob)bbt_enumerator2.bbm_NextObject();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<283>";
					bbt_iterator2=bbt_iterator2+1;
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<284>";
					if(bb_libSprite.bb_spriteCollided(bb_skyDiverL.bb_shoot.bb_spriteBullets[bbt_skyIndex],bbt_truck2)){
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<285>";
						if(!bb_shieldSwitch){
							bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<286>";
							if(bb_convoy.bbm_Count()>3 && bbt_iterator2>1&& bbt_iterator2<bb_convoy.bbm_Count()){
								bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<287>";
								bb_totalConvoySize-=bbt_truck2.bb_width;
								bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<288>";
								bb_totalConvoySize-=5;
								bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<289>";
								bbm_explodeEnemy((int)(bbt_truck2.bb_x),(int)(bbt_truck2.bb_y));
								bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<290>";
								this.bb_convoy.bbm_RemoveEach(bbt_truck2);
							}else{
								bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<292>";
								((bb_convoyShooter_ob)this.bb_convoy.bbm_First()).bb_speed=0.0f;
								bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<293>";
								((bb_convoyShooter_ob)this.bb_convoy.bbm_First()).bb_coolDownTimer=100;
								bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<294>";
								bbt_truck2.bb_initialFrame=bbt_truck2.bb_repairFrames[0];
								bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<295>";
								bbt_truck2.bb_finalFrame=bbt_truck2.bb_repairFrames[1];
								bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<296>";
								bb_hero.bb_life-=1;
							}
						}
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<299>";
						bb_skyDiverL.bb_shoot.bb_spriteBullets[bbt_skyIndex].bbm_DisableSprite();
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<300>";
						bb_skyDiverL.bb_shoot.bbm_reloadBullet(bbt_skyIndex);
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<301>";
						bbm_adjustConvoyPositionAfterKill();
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<302>";
						bbm_adjustConvoyPosition();
					}
				}
			}
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<308>";
		// The hero's width spans from the lead truck's left edge to the tail truck's right edge.
		// Lead x 100, tail x 300 and tail width 40 give 240. The convoy must not be empty here.
		bb_hero.bb_width=(int)(((bb_convoyShooter_ob)this.bb_convoy.bbm_Last()).bb_x+((bb_convoyShooter_ob)this.bb_convoy.bbm_Last()).bb_width-((bb_convoyShooter_ob)this.bb_convoy.bbm_First()).bb_x);
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<246>";
		bb_std_lang.popErr();
		return 0;
	}
	/**
	 * Base step machine: "start" places it, "move" scrolls it, "hold" freezes it once the distance
	 * runs out, and "end" hides it.
	 */
	public int bbm_animateBase(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<494>";
		String bbt_=this.bb_baseAnimationStep;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<495>";
		if(bbt_.compareTo("start")==0){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<496>";
			// The front and back sprites share one x so they scroll as one piece.
			this.bb_baseBk.bb_x=(float)( 480);
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<498>";
			this.bb_baseFr.bb_x=this.bb_baseBk.bb_x ;
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<500>";
			this.bb_baseBk.bb_isVisible=true ;
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<501>";
			this.bb_baseFr.bb_isVisible=true ;
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<502>";
			this.bb_baseAnimationStep="move";
		}else if(bbt_.compareTo("move")==0){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<504>";
			// The base scrolls at the lead truck's speed, so it stops while the convoy is halted
			// after a hit.
			this.bb_baseBk.bb_x-=((bb_convoyShooter_ob)this.bb_convoy.bbm_First()).bb_speed;
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<505>";
			this.bb_baseFr.bb_x=this.bb_baseBk.bb_x ;
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<506>";
			if(this.bb_metersRemaining<=0){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<507>";
				this.bb_baseAnimationStep="hold";
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<508>";
				// Clamps any overshoot so no negative distance is kept.
				this.bb_metersRemaining=0;
			}
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<510>";
			// "end" is reached only while scrolling, once the back sprite is a full width off the
			// left edge.
			if(this.bb_baseBk.bb_x==-this.bb_baseBk.bb_width){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<510>";
				this.bb_baseAnimationStep="end";
			}
		}else if(bbt_.compareTo("hold")==0){
			// the base stays where it stopped
		}else if(bbt_.compareTo("end")==0){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<513>";
			this.bb_baseBk.bb_isVisible=false ;
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<514>";
			this.bb_baseFr.bb_isVisible=false ;
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<493>";
		bb_std_lang.popErr();
		return 0;
	}
	public int bbm_moveSkyDivers(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<213>";
		// The sky diver drifts against the convoy's motion at the lead truck's speed, so it stands
		// still when the convoy is stopped.
		this.bb_skyDiverL.bbm_animate(-((bb_convoyShooter_ob)this.bb_convoy.bbm_First()).bb_speed);
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<212>";
		bb_std_lang.popErr();
		return 0;
	}
	public int bbm_showSkyDivers(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<209>";
		bb_skyDiverL.bbm_PutSprite2();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<208>";
		bb_std_lang.popErr();
		return 0;
	}
	public int bbm_showEnemies(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<642>";
		for(int bbt_i=0;bbt_i<=bb_std_lang.arrayLength(bb_en)-1;bbt_i=bbt_i+1){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<643>";
			// A frame of -1 means the enemy has no directional frame, and its current frame is
			// left as it is.
			if(bb_en[bbt_i].bb_frame3!=-1 && bb_en[bbt_i].bb_frame7!=-1){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<644>";
				// Direction 3 picks frame3, and every other direction picks frame7.
				if(bb_en[bbt_i].bb_direction==3){
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<645>";
					bb_en[bbt_i].bb_actualFrame=bb_en[bbt_i].bb_frame3;
				}else{
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<647>";
					bb_en[bbt_i].bb_actualFrame=bb_en[bbt_i].bb_frame7;
				}
			}
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<650>";
			bb_en[bbt_i].bbm_PutSprite2();
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<641>";
		bb_std_lang.popErr();
		return 0;
	}
	public int bbm_showExplosions(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<577>";
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<577>";
		bb_list_Enumerator bbt_=this.bb_explosions.bbm_ObjectEnumerator();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<577>";
		while(bbt_.bbm_HasNext()){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<577>";
			bb_libSprite_Sprite bbt_exp=(bb_libSprite_Sprite)bbt_.bbm_NextObject();
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<578>";
			bbt_exp.bbm_PutSprite2();
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<579>";
			// The check comes after drawing, so the final frame is shown once before the sprite is
			// disabled. The explosion itself stays in the list.
			if(bbt_exp.bb_actualFrame==bbt_exp.bb_finalFrame){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<580>";
				bbt_exp.bbm_DisableSprite();
			}
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<576>";
		bb_std_lang.popErr();
		return 0;
	}
	public int bbm_showBullets(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<628>";
		((bb_convoyShooter_ob)this.bb_convoy.bbm_First()).bb_shoot.bbm_MoveBullets2(false);
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<629>";
		((bb_convoyShooter_ob)this.bb_convoy.bbm_Last()).bb_shoot.bbm_MoveBullets2(false);
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<630>";
		for(int bbt_i=0;bbt_i<=bb_std_lang.arrayLength(bb_en)-1;bbt_i=bbt_i+1){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<631>";
			bb_en[bbt_i].bb_shoot.bbm_MoveBullets2(false);
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<633>";
		bb_skyDiverL.bb_shoot.bbm_MoveBullets2(false);
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<627>";
		bb_std_lang.popErr();
		return 0;
	}
}
