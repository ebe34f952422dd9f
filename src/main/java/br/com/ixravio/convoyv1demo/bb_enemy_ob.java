/*
 * An enemy sprite built on bb_libSprite_Sprite. bbm_Initialize loads its image through the
 * inherited bbm_ImgLoad2 and then sets its name. bbm_createShoots attaches a newly built shot
 * controller, the same way bb_convoyShooter_ob does.
 */
package br.com.ixravio.convoyv1demo;

class bb_enemy_ob extends bb_libSprite_Sprite{
	/**
	 * Both start at -1 and are not assigned anywhere in this class.
	 */
	int bb_frame3=-1;
	int bb_frame7=-1;
	bb_libShoot_ShootControl bb_shoot=null;
	
	public bb_enemy_ob bb_ob_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/enemy.monkey<7>";
		super.bb_Sprite_new();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/enemy.monkey<7>";
		bb_std_lang.popErr();
		return this;
	}
	
	public int bbm_Initialize(String p_name,String p_img,int p_handle){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/enemy.monkey<15>";
		// The image is loaded before the name is set, using the given handle and false as passed.
		bbm_ImgLoad2(p_img,p_handle,false);
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/enemy.monkey<16>";
		this.bb_name=p_name;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/enemy.monkey<14>";
		bb_std_lang.popErr();
		return 0;
	}
	
	public int bbm_createShoots(String p_img,int p_qt,float p_speed,int direcao){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/enemy.monkey<20>";
		// Replaces any previous controller on each call.
		bb_shoot=(new bb_libShoot_ShootControl()).bb_ShootControl_new();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/enemy.monkey<21>";
		bb_shoot.bbm_Create2(p_img,p_qt,p_speed,direcao);
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/enemy.monkey<19>";
		bb_std_lang.popErr();
		return 0;
	}
}
