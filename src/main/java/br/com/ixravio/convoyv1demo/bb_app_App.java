/*
 * Base class whose six hooks do nothing and return 0. bb_App_new must run before any bb_app
 * wrapper is used, because it creates the device that receives this app.
 */
package br.com.ixravio.convoyv1demo;

/**
 * Base of the game's main class. Creating it creates the device that calls these methods back.
 */
class bb_app_App{
	public bb_app_App bb_App_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/app.monkey<136>";
		bb_app.bb_device=(new bb_app_AppDevice()).bb_AppDevice_new(this);
		bb_std_lang.popErr();
		return this;
	}
	public int bbm_OnCreate(){
		return 0;
	}
	public int bbm_OnUpdate(){
		return 0;
	}
	public int bbm_OnSuspend(){
		return 0;
	}
	public int bbm_OnResume(){
		return 0;
	}
	public int bbm_OnRender(){
		return 0;
	}
	public int bbm_OnLoading(){
		return 0;
	}
}
