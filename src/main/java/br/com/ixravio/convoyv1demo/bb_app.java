/*
 * Static wrappers that forward the clock, saved state and update rate to bb_device, which stays
 * null until an app is constructed. Each one pushes errInfo, records its own position, and pops
 * the old position back on return.
 */
package br.com.ixravio.convoyv1demo;

/**
 * Static access to the one bb_app_AppDevice, which bb_app_App.bb_App_new sets.
 */
class bb_app{
	static bb_app_AppDevice bb_device;
	public static int bb_Millisecs(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/app.monkey<117>";
		// Read fresh on each call, so two successive values can be subtracted to time an interval.
		int t_r=bb_device.MilliSecs();
		bb_std_lang.popErr();
		return t_r;
	}
	public static int bb_SaveState(String t_state){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/app.monkey<101>";
		int t_r=bb_device.SaveState(t_state);
		bb_std_lang.popErr();
		return t_r;
	}
	/**
	 * Returns "" when nothing was saved.
	 */
	public static String bb_LoadState(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/app.monkey<97>";
		String t_r=bb_device.LoadState();
		bb_std_lang.popErr();
		return t_r;
	}
	public static int bb_SetUpdateRate(int t_hertz){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/app.monkey<125>";
		int t_r=bb_device.SetUpdateRate(t_hertz);
		bb_std_lang.popErr();
		return t_r;
	}
}
