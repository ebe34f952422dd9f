/*
 * Static wrappers over the gxtkInput set by bb_SetInputDevice. Mouse buttons are read as device
 * keys offset by one; keys, pointer position and the three accelerometer axes are passed straight
 * through.
 */
package br.com.ixravio.convoyv1demo;

/**
 * Keys, the touch as mouse button 0 (key 1 of the device) and the accelerometer in g.
 */
class bb_input{
	/**
	 * Null until bb_SetInputDevice runs; every query below reads it.
	 */
	static gxtkInput bb_device3;
	public static int bb_SetInputDevice(gxtkInput t_dev){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/input.monkey<20>";
		// Replaces any earlier device; queries made before this call have no device to read.
		bb_device3=t_dev;
		bb_std_lang.popErr();
		return 0;
	}
	public static int bb_KeyDown(int t_key){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/input.monkey<36>";
		int t_r=bb_device3.KeyDown(t_key);
		bb_std_lang.popErr();
		return t_r;
	}
	/**
	 * Presses since the previous update.
	 */
	public static int bb_KeyHit(int t_key){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/input.monkey<40>";
		int t_r=bb_device3.KeyHit(t_key);
		bb_std_lang.popErr();
		return t_r;
	}
	public static int bb_MouseDown(int t_button){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/input.monkey<72>";
		// Button b is device key 1+b, so button 0 reads key 1 and button 1 reads key 2.
		int t_r=bb_device3.KeyDown(1+t_button);
		bb_std_lang.popErr();
		return t_r;
	}
	public static int bb_MouseHit(int t_button){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/input.monkey<76>";
		// Uses the same offset as bb_MouseDown, so hits on button 0 are counted on key 1.
		int t_r=bb_device3.KeyHit(1+t_button);
		bb_std_lang.popErr();
		return t_r;
	}
	public static float bb_MouseX(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/input.monkey<64>";
		// Returned as the device gives it, with no scale applied here.
		float t_r=bb_device3.MouseX();
		bb_std_lang.popErr();
		return t_r;
	}
	public static float bb_MouseY(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/input.monkey<68>";
		float t_r=bb_device3.MouseY();
		bb_std_lang.popErr();
		return t_r;
	}
	public static float bb_AccelX(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/input.monkey<100>";
		float t_r=bb_device3.AccelX();
		bb_std_lang.popErr();
		return t_r;
	}
	public static float bb_AccelY(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/input.monkey<104>";
		float t_r=bb_device3.AccelY();
		bb_std_lang.popErr();
		return t_r;
	}
	public static float bb_AccelZ(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/input.monkey<108>";
		float t_r=bb_device3.AccelZ();
		bb_std_lang.popErr();
		return t_r;
	}
}
