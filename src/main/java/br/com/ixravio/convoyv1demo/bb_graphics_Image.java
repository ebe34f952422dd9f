/*
 * Records a surface, one frame size and a table of frame offsets in the sheet, which
 * bb_graphics.bb_DrawImage2 uses to pick each source rectangle.
 */
package br.com.ixravio.convoyv1demo;

/**
 * Frames of one size cut from a gxtkSurface, each with its handle at the top left.
 */
class bb_graphics_Image{
	static int bb_DefaultFlags=0;
	gxtkSurface bb_surface=null;
	int bb_width=0;
	int bb_height=0;
	/**
	 * The x and y of each frame in the sheet, in pairs.
	 */
	int[] bb_frames=new int[0];
	/**
	 * Frames are read left to right and wrap to the next row at the sheet's right edge.
	 */
	public bb_graphics_Image bb_Image_new(gxtkSurface t_surface,int t_width,int t_height,int t_frameCount){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/graphics.monkey<130>";
		bb_surface=t_surface;
		bb_width=t_width;
		bb_height=t_height;
		bb_frames=new int[t_frameCount*2];
		int t_x=0;
		int t_y=0;
		for(int t_i=0;t_i<t_frameCount;t_i++){
			bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/graphics.monkey<135>";
			// The wrap check runs before a frame is placed. Example: a 100-wide sheet with 40-wide
			// frames puts four frames at x 0 and 40, then at 0 and 40 one row down.
			if(t_x+t_width>t_surface.Width()){
				t_x=0;
				t_y+=t_height;
			}
			bb_frames[t_i*2]=t_x;
			bb_frames[t_i*2+1]=t_y;
			t_x+=t_width;
		}
		bb_std_lang.popErr();
		return this;
	}
	public int bbm_Width(){
		return bb_width;
	}
	public int bbm_Height(){
		return bb_height;
	}
}
