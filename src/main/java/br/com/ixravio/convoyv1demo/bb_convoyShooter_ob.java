/*
 * A sprite built on bb_libSprite_Sprite that owns a shot controller. bb_ob_new only runs the
 * sprite initializer. bbm_createShoots builds a new bb_libShoot_ShootControl and configures it
 * with the image, quantity, speed and direction given.
 */
package br.com.ixravio.convoyv1demo;

class bb_convoyShooter_ob extends bb_libSprite_Sprite{
	/**
	 * Starts as an empty array; nothing in this class fills it or the other state fields below.
	 */
	int[] bb_repairFrames=new int[0];
	int bb_normalFrame=0;
	bb_libShoot_ShootControl bb_shoot=null;
	int bb_originalXDest=0;
	int bb_originalX=0;
	int bb_coolDownTimer=0;
	
	public bb_convoyShooter_ob bb_ob_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/convoyShooter.monkey<7>";
		super.bb_Sprite_new();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/convoyShooter.monkey<7>";
		bb_std_lang.popErr();
		return this;
	}
	
	public int bbm_createShoots(String p_img,int p_qt,float p_speed,int direcao){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/convoyShooter.monkey<16>";
		// Each call replaces any earlier controller, so shots managed by the previous one are
		// dropped from this sprite.
		bb_shoot=(new bb_libShoot_ShootControl()).bb_ShootControl_new();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/convoyShooter.monkey<17>";
		bb_shoot.bbm_Create2(p_img,p_qt,p_speed,direcao);
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/convoyShooter.monkey<15>";
		bb_std_lang.popErr();
		return 0;
	}
}
