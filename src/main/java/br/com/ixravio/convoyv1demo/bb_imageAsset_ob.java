/*
 * A sprite subclass with no fields of its own; its constructor only runs the sprite setup and
 * returns itself.
 */
package br.com.ixravio.convoyv1demo;

/**
 * A screen's background image.
 */
class bb_imageAsset_ob extends bb_libSprite_Sprite{
	public bb_imageAsset_ob bb_ob_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/imageAsset.monkey<5>";
		super.bb_Sprite_new();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/imageAsset.monkey<5>";
		bb_std_lang.popErr();
		return this;
	}
}
