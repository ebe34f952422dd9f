/*
 * Static drawing front end that keeps a copy of the device's colour, alpha and matrix in
 * bb_context, so transforms can be combined with the stored values and restored after a draw.
 * bb_BeginRender must come first in a frame: it lets the device prepare its surface, then sets a
 * known colour, alpha and matrix. Drawing calls then go to the device with the current state, and
 * image loading cuts surfaces into frame tables.
 */
package br.com.ixravio.convoyv1demo;

/**
 * Drawing through the current bb_graphics_GraphicsContext. Positions are in device pixels
 * before the context's matrix is applied.
 */
class bb_graphics{
	/**
	 * Null until bb_SetGraphicsContext runs; every other method here reads it.
	 */
	static bb_graphics_GraphicsContext bb_context;
	public static int bb_SetGraphicsContext(bb_graphics_GraphicsContext t_gc){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/graphics.monkey<212>";
		bb_context=t_gc;
		bb_std_lang.popErr();
		return 0;
	}
	/**
	 * Starts a frame in white, at alpha 1, with the identity matrix.
	 */
	public static int bb_BeginRender(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/graphics.monkey<400>";
		bb_context.bb_device.BeginRender();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/graphics.monkey<401>";
		// Comes after the device's BeginRender, so the device has its surface ready before colour
		// and matrix are applied to it.
		bb_SetColor(255.0f,255.0f,255.0f);
		bb_SetAlpha(1.0f);
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/graphics.monkey<402>";
		bb_SetMatrix(1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
		bb_std_lang.popErr();
		return 0;
	}
	public static int bb_EndRender(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/graphics.monkey<406>";
		bb_context.bb_device.EndRender();
		bb_std_lang.popErr();
		return 0;
	}
	public static int bb_Cls(float t_r,float t_g,float t_b){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/graphics.monkey<330>";
		bb_context.bb_device.Cls(t_r,t_g,t_b);
		bb_std_lang.popErr();
		return 0;
	}
	public static int bb_DeviceWidth(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/graphics.monkey<222>";
		int t_r=bb_context.bb_device.Width();
		bb_std_lang.popErr();
		return t_r;
	}
	public static int bb_DeviceHeight(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/graphics.monkey<226>";
		int t_r=bb_context.bb_device.Height();
		bb_std_lang.popErr();
		return t_r;
	}
	public static int bb_SetColor(float t_r,float t_g,float t_b){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/graphics.monkey<250>";
		// The values are kept on the context as well as sent to the device, so later code can read
		// the current colour back.
		bb_context.bb_color_r=t_r;
		bb_context.bb_color_g=t_g;
		bb_context.bb_color_b=t_b;
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/graphics.monkey<253>";
		bb_context.bb_device.SetColor(t_r,t_g,t_b);
		bb_std_lang.popErr();
		return 0;
	}
	public static int bb_SetAlpha(float t_alpha){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/graphics.monkey<262>";
		bb_context.bb_alpha=t_alpha;
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/graphics.monkey<263>";
		bb_context.bb_device.SetAlpha(t_alpha);
		bb_std_lang.popErr();
		return 0;
	}
	public static int bb_SetMatrix(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/graphics.monkey<280>";
		// Cached so bb_Scale and bb_DrawImage2 can combine new transforms with this one instead of
		// querying the device.
		bb_context.bb_ix=t_ix;
		bb_context.bb_iy=t_iy;
		bb_context.bb_jx=t_jx;
		bb_context.bb_jy=t_jy;
		bb_context.bb_tx=t_tx;
		bb_context.bb_ty=t_ty;
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/graphics.monkey<286>";
		bb_context.bb_device.SetMatrix(t_ix,t_iy,t_jx,t_jy,t_tx,t_ty);
		bb_std_lang.popErr();
		return 0;
	}
	/**
	 * Multiplies the current matrix by a scale, so later drawing is scaled about the origin.
	 */
	public static int bb_Scale(float t_x,float t_y){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/graphics.monkey<310>";
		bb_graphics_GraphicsContext t_c=bb_context;
		// Each axis column is scaled but the translation is not. Example: with tx=10, Scale(2,2)
		// maps the point x=5 to 2*5+10=20.
		bb_SetMatrix(t_c.bb_ix*t_x,t_c.bb_iy*t_x,t_c.bb_jx*t_y,t_c.bb_jy*t_y,t_c.bb_tx,t_c.bb_ty);
		bb_std_lang.popErr();
		return 0;
	}
	public static int bb_DrawRect(float t_x,float t_y,float t_w,float t_h){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/graphics.monkey<345>";
		bb_context.bb_device.DrawRect(t_x,t_y,t_w,t_h);
		bb_std_lang.popErr();
		return 0;
	}
	/**
	 * Draws the frame with its top left at x,y, turned rotation degrees anticlockwise and scaled
	 * about that point.
	 */
	public static int bb_DrawImage2(bb_graphics_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/graphics.monkey<370>";
		bb_graphics_GraphicsContext t_c=bb_context;
		// Builds a local matrix from the rotation and scale, which is then combined with the
		// context's matrix.
		float t_cos=(float)Math.cos(Math.toRadians(t_rotation));
		float t_sin=(float)Math.sin(Math.toRadians(t_rotation));
		float t_lix=t_cos*t_scaleX;
		float t_liy=-t_sin*t_scaleX;
		float t_ljx=t_sin*t_scaleY;
		float t_ljy=t_cos*t_scaleY;
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/graphics.monkey<375>";
		// Sent to the device only, so the context still holds the outer matrix. The translation is
		// the context matrix applied to (x,y): with a context scale of 2, x=100 and y=50, the
		// frame's top left lands at (200,100).
		t_c.bb_device.SetMatrix(t_c.bb_ix*t_lix+t_c.bb_jx*t_liy,t_c.bb_iy*t_lix+t_c.bb_jy*t_liy,t_c.bb_ix*t_ljx+t_c.bb_jx*t_ljy,t_c.bb_iy*t_ljx+t_c.bb_jy*t_ljy,t_c.bb_ix*t_x+t_c.bb_jx*t_y+t_c.bb_tx,t_c.bb_iy*t_x+t_c.bb_jy*t_y+t_c.bb_ty);
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/graphics.monkey<378>";
		// t_frame picks a pair in bb_frames; a frame index at or past the frame count throws
		// ArrayIndexOutOfBoundsException.
		t_c.bb_device.DrawSurface2(t_image.bb_surface,0.0f,0.0f,t_image.bb_frames[t_frame*2],t_image.bb_frames[t_frame*2+1],t_image.bb_width,t_image.bb_height);
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/graphics.monkey<380>";
		// Puts the device back on the stored matrix, so later drawing is not rotated or scaled by
		// this image.
		t_c.bb_device.SetMatrix(t_c.bb_ix,t_c.bb_iy,t_c.bb_jx,t_c.bb_jy,t_c.bb_tx,t_c.bb_ty);
		bb_std_lang.popErr();
		return 0;
	}
	/**
	 * Cuts the sheet into frameCount frames side by side. Returns null when the file can't be
	 * loaded.
	 */
	public static bb_graphics_Image bb_LoadImage(String t_path,int t_frameCount,int t_flags){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/graphics.monkey<230>";
		gxtkSurface t_surface=bb_context.bb_device.LoadSurface(t_path);
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/graphics.monkey<231>";
		// Returns before building an Image, popping errInfo on this path too.
		if(t_surface==null){
			bb_std_lang.popErr();
			return null;
		}
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/graphics.monkey<232>";
		// Frame width uses integer division: a 100-pixel sheet with 3 frames gives 33-pixel frames
		// and leaves the last column unused. A frame count of 0 throws ArithmeticException.
		bb_graphics_Image t_image=(new bb_graphics_Image()).bb_Image_new(t_surface,t_surface.Width()/t_frameCount,t_surface.Height(),t_frameCount);
		bb_std_lang.popErr();
		return t_image;
	}
	/**
	 * Reads frameCount frames of the given size. Returns null when the file can't be loaded.
	 */
	public static bb_graphics_Image bb_LoadImage2(String t_path,int t_frameWidth,int t_frameHeight,int t_frameCount,int t_flags){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/graphics.monkey<237>";
		gxtkSurface t_surface=bb_context.bb_device.LoadSurface(t_path);
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/graphics.monkey<238>";
		if(t_surface==null){
			bb_std_lang.popErr();
			return null;
		}
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/graphics.monkey<239>";
		// Frame positions come from bb_Image_new's row wrapping, so frames may span several rows
		// of the sheet.
		bb_graphics_Image t_image=(new bb_graphics_Image()).bb_Image_new(t_surface,t_frameWidth,t_frameHeight,t_frameCount);
		bb_std_lang.popErr();
		return t_image;
	}
	public static int bb_SetFont(bb_graphics_Image t_font,int t_firstChar){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/graphics.monkey<290>";
		// Only stores the font and its first character on the context; nothing here draws text.
		bb_context.bb_font=t_font;
		bb_context.bb_firstChar=t_firstChar;
		bb_std_lang.popErr();
		return 0;
	}
}
