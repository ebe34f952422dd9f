/*
 * Holds the state for one graphics device: colour from 0 to 255, alpha from 0 to 1, and an affine
 * matrix starting as identity. The matrix maps a point to (ix*x + jx*y + tx, iy*x + jy*y + ty).
 */
package br.com.ixravio.convoyv1demo;

/**
 * The graphics device with the current colour, alpha, matrix and font.
 */
class bb_graphics_GraphicsContext{
	gxtkGraphics bb_device=null;
	float bb_color_r=255.0f;
	float bb_color_g=255.0f;
	float bb_color_b=255.0f;
	float bb_alpha=1.0f;
	float bb_ix=1.0f;
	float bb_iy=0.0f;
	float bb_jx=0.0f;
	float bb_jy=1.0f;
	float bb_tx=0.0f;
	float bb_ty=0.0f;
	bb_graphics_Image bb_font=null;
	int bb_firstChar=0;
	public bb_graphics_GraphicsContext bb_GraphicsContext_new(gxtkGraphics t_device){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/graphics.monkey<29>";
		bb_device=t_device;
		bb_std_lang.popErr();
		return this;
	}
}
