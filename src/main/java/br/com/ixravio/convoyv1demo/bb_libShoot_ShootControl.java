/*
 * Manages a fixed pool of bullet sprites for one shooter. bbm_Create or bbm_Create2 fills the pool
 * with hidden sprites that share one image. bbm_Fire shows a free sprite at the shooter's
 * position, and bbm_MoveBullets2 moves, draws and recycles the visible ones each frame. These
 * calls share the pool, the count of bullets in flight and a fire-delay counter. bbm_Fire only
 * fires when that counter has reached bb_delayShoot, and only bbm_MoveBullets2 advances it, so
 * firing depends on bullets being moved every frame. Create must run first, because the other
 * methods index into the pool it fills.
 */
package br.com.ixravio.convoyv1demo;

class bb_libShoot_ShootControl
{
	/**
	 * Highest pool index. bbm_Create fills slots 0..bb_maxBullets, so with the 10-slot array it
	 * must be at most 9. bbm_Fire allows at most bb_maxBullets bullets to be visible at once.
	 */
	int bb_maxBullets=0;
	float bb_speedBullet=.0f;
	/**
	 * Selects which branch of bbm_MoveBullets2 runs; any other value moves and draws nothing.
	 */
	int bb_direction=1;//1-up, 5-down, 3-right, 7-left, 2/8-move towards xDest,yDest
	bb_libSprite_Sprite[] bb_spriteBullets=new bb_libSprite_Sprite[10];
	/**
	 * Number of bbm_MoveBullets2 calls needed between shots. With 10, a shot resets the counter to
	 * 0, ten move calls bring it back to 10, and then the next bbm_Fire can shoot.
	 */
	int bb_delayShoot=10;
	/**
	 * Target for directions 2 and 8, passed to each bullet's bbm_MoveTo. No method in this class
	 * assigns it, so it must be set before moving.
	 */
	float bb_xDest=.0f;
	float bb_yDest=.0f;
	/**
	 * Counts up from 0 to bb_delayShoot in bbm_MoveBullets2. Every bbm_Fire call that finds it
	 * equal to bb_delayShoot resets it to 0. Because it starts at 0, the first shot also waits
	 * bb_delayShoot move calls.
	 */
	int bb_delayShootControl=0;
	/**
	 * Bullets currently in flight; bbm_Fire raises it and bbm_reloadBullet lowers it.
	 */
	int bb_bulletsUsed=0;
	public bb_libShoot_ShootControl bb_ShootControl_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<5>";
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Builds the pool. Each slot 0..max gets a new sprite that shares img, starts hidden at
	 * (100,100), and takes this shooter's direction and speed. Calling it again replaces the
	 * sprites in those slots but leaves bb_bulletsUsed and the delay counter unchanged.
	 */
	public int bbm_Create(bb_graphics_Image img,int max,float speed,int direction){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<24>";
		bb_maxBullets=max;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<25>";
		bb_speedBullet=speed;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<26>";
		bb_direction=direction;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<27>";
		int t_i=0;
		while(t_i<=bb_maxBullets){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<28>";
			bb_spriteBullets[t_i]=new bb_libSprite_Sprite().bb_Sprite_new();
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<29>";
			bb_spriteBullets[t_i].bbm_AssignImagePointer(img);
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<30>";
			bb_spriteBullets[t_i].bb_x=100.0f;
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<31>";
			bb_spriteBullets[t_i].bb_y=100.0f;
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<32>";
			bb_spriteBullets[t_i].bb_isVisible=false;
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<33>";
			bb_spriteBullets[t_i].bb_direction=bb_direction;
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<34>";
			bb_spriteBullets[t_i].bb_speed=bb_speedBullet;
			t_i+=1;
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<23>";
		bb_std_lang.popErr();
		return 0;
	}
	/**
	 * Loads the image at path, then builds the pool from it through bbm_Create, which takes the
	 * same max, speed and direction.
	 */
	public int bbm_Create2(String path,int max,float speed,int direction){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<19>";
		bb_graphics_Image img=bb_graphics.bb_LoadImage(path,1,bb_graphics_Image.bb_DefaultFlags);
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<20>";
		bbm_Create(img,max,speed,direction);
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<18>";
		bb_std_lang.popErr();
		return 0;
	}
	/**
	 * Launches at most one bullet from (spriteX, spriteY), using the lowest-index hidden sprite
	 * and resetting its speed. Nothing happens unless the delay counter equals bb_delayShoot. When
	 * it does, the counter resets to 0 even if the bullet limit blocked the shot, so a blocked
	 * attempt still costs a full delay.
	 */
	public void bbm_Fire(float spriteX,float spriteY){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<62>";
		if(bb_delayShootControl==bb_delayShoot){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<63>";
			// Caps bullets in flight at bb_maxBullets. For example, with max 5 a sixth shot waits
			// until bbm_reloadBullet frees a bullet.
			if(bb_bulletsUsed<bb_maxBullets){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<64>";
				int t_a=0;
				while(t_a<=bb_maxBullets){
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<65>";
					if(!(bb_spriteBullets[t_a].bb_isVisible)){
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<66>";
						bb_spriteBullets[t_a].bb_isVisible=true;
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<67>";
						bb_spriteBullets[t_a].bb_x=spriteX;
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<68>";
						bb_spriteBullets[t_a].bb_y=spriteY;
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<69>";
						bb_spriteBullets[t_a].bb_speed=bb_speedBullet;
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<70>";
						bb_bulletsUsed+=1;
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<72>";
						break;
					}
					t_a+=1;
				}
			}
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<76>";
			bb_delayShootControl=0;
		}
		bb_std_lang.popErr();
	}
	/**
	 * Returns sprite id to the pool by hiding it and lowering the in-flight count.
	 * bbm_MoveBullets2 calls it only for bullets that were visible, which keeps bb_bulletsUsed
	 * matched to the visible sprites.
	 */
	public void bbm_reloadBullet(int id){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<57>";
		bb_spriteBullets[id].bb_isVisible=false;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<58>";
		bb_bulletsUsed-=1;
		bb_std_lang.popErr();
	}
	/**
	 * Per-frame update. It moves each visible bullet by its own speed along bb_direction, frees
	 * those that pass the bounds, draws the visible ones with bbm_PutSprite2, and finally advances
	 * the fire-delay counter. resetTarget is used only by directions 2 and 8, which pass it on to
	 * bbm_MoveTo.
	 */
	public void bbm_MoveBullets2(boolean resetTarget){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<103>";
		if(bb_direction==1){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<104>";
			int t_i=0;
			while(t_i<=bb_maxBullets){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<105>";
				if(bb_spriteBullets[t_i].bb_isVisible){
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<106>";
					bb_spriteBullets[t_i].bb_y-=bb_spriteBullets[t_i].bb_speed;
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<107>";
					// An upward bullet is freed once y reaches 0 or less. The check runs after the
					// step, so y 4 with speed 5 becomes -1 and is freed in the same call.
					if(bb_spriteBullets[t_i].bb_y<=0.0f){
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<108>";
						bbm_reloadBullet(t_i);
					}
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<110>";
					bb_spriteBullets[t_i].bbm_PutSprite2();
				}
				t_i+=1;
			}
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<115>";
		if(bb_direction==5){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<116>";
			int t_i2=0;
			while(t_i2<=bb_maxBullets){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<117>";
				if(bb_spriteBullets[t_i2].bb_isVisible){
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<118>";
					bb_spriteBullets[t_i2].bb_y+=bb_spriteBullets[t_i2].bb_speed;
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<119>";
					// Downward bullets are freed past y 320, rightward ones at x 480 or more, and
					// leftward ones below x 0.
					if(bb_spriteBullets[t_i2].bb_y>320.0f){
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<120>";
						bbm_reloadBullet(t_i2);
					}
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<122>";
					bb_spriteBullets[t_i2].bbm_PutSprite2();
				}
				t_i2+=1;
			}
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<127>";
		if(bb_direction==3){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<128>";
			int t_i3=0;
			while(t_i3<=bb_maxBullets){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<129>";
				if(bb_spriteBullets[t_i3].bb_isVisible){
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<130>";
					bb_spriteBullets[t_i3].bb_x+=bb_spriteBullets[t_i3].bb_speed;
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<131>";
					if(bb_spriteBullets[t_i3].bb_x>=480.0f){
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<132>";
						bbm_reloadBullet(t_i3);
					}
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<134>";
					bb_spriteBullets[t_i3].bbm_PutSprite2();
				}
				t_i3+=1;
			}
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<139>";
		if(bb_direction==7){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<140>";
			int t_i4=0;
			while(t_i4<=bb_maxBullets){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<141>";
				if(bb_spriteBullets[t_i4].bb_isVisible){
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<142>";
					bb_spriteBullets[t_i4].bb_x-=bb_spriteBullets[t_i4].bb_speed;
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<143>";
					if(bb_spriteBullets[t_i4].bb_x<0.0f){
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<144>";
						bbm_reloadBullet(t_i4);
					}
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<146>";
					bb_spriteBullets[t_i4].bbm_PutSprite2();
				}
				t_i4+=1;
			}
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<151>";
		if(bb_direction==8){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<152>";
			int t_i5=0;
			while(t_i5<=bb_maxBullets){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<153>";
				if(bb_spriteBullets[t_i5].bb_isVisible){
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<155>";
					bb_spriteBullets[t_i5].bbm_MoveTo(bb_xDest,bb_yDest,0.0f,resetTarget);
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<156>";
					// bbm_MoveTo steps the sprite toward the shared target, and the bullet is
					// freed once the sprite reports bb_moving as false.
					if(!(bb_spriteBullets[t_i5].bb_moving)){
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<157>";
						bbm_reloadBullet(t_i5);
					}
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<159>";
					bb_spriteBullets[t_i5].bbm_PutSprite2();
				}
				t_i5+=1;
			}
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<164>";
		// Direction 2 runs the same target-seeking update as direction 8.
		if(bb_direction==2){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<165>";
			int t_i6=0;
			while(t_i6<=bb_maxBullets){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<166>";
				if(bb_spriteBullets[t_i6].bb_isVisible){
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<167>";
					bb_spriteBullets[t_i6].bbm_MoveTo(bb_xDest,bb_yDest,0.0f,resetTarget);
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<168>";
					if(!(bb_spriteBullets[t_i6].bb_moving)){
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<169>";
						bbm_reloadBullet(t_i6);
					}
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<171>";
					bb_spriteBullets[t_i6].bbm_PutSprite2();
				}
				t_i6+=1;
			}
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<175>";
		// The counter stops at bb_delayShoot so that bbm_Fire's equality check can match; this
		// method never pushes it past that value.
		if(bb_delayShootControl<bb_delayShoot){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libShoot.monkey<176>";
			bb_delayShootControl+=1;
		}
		bb_std_lang.popErr();
	}
}
