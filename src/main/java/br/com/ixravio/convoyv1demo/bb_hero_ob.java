/*
 * A sprite with three integer counters, all 0 until other code sets them; construction only runs
 * the sprite's own setup.
 */
package br.com.ixravio.convoyv1demo;

/**
 * The convoy as one body: its box for item pickups, its points and what the items give it.
 */
class bb_hero_ob extends bb_libSprite_Sprite{
	int bb_life=0;
	int bb_shield=0;
	int bb_speedUp=0;
	
	public bb_hero_ob bb_ob_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/hero.monkey<7>";
		super.bb_Sprite_new();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/hero.monkey<7>";
		bb_std_lang.popErr();
		return this;
	}
}
