/*
 * Connects the gxtkApp lifecycle callbacks to one bb_app_App instance. bb_AppDevice_new stores the
 * app and registers this device's graphics, input and audio devices with the static holders in
 * bb_graphics, bb_input and bb_audio. After that, each On* override forwards to the app's matching
 * bbm_ method and returns its result unchanged. OnRender and OnLoading wrap the app call between
 * bb_BeginRender and bb_EndRender. Every method is bracketed by bb_std_lang.pushErr and popErr,
 * with errInfo reassigned before each step.
 */
package br.com.ixravio.convoyv1demo;

class bb_app_AppDevice extends gxtkApp{
	bb_app_App bb_app=null;
	int bb_updateRate=0;
	
	/**
	 * Every On* callback dereferences bb_app, so this method (not bb_AppDevice_new2) has to run
	 * before any callback fires. It also installs the audio device that all bb_audio functions
	 * read.
	 */
	public bb_app_AppDevice bb_AppDevice_new(bb_app_App t_app){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/app.monkey<47>";
		bb_app=t_app;
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/app.monkey<48>";
		// Builds a graphics context around this device's GraphicsDevice and makes it the global
		// context that bb_graphics drawing uses.
		bb_graphics.bb_SetGraphicsContext((new bb_graphics_GraphicsContext()).bb_GraphicsContext_new(GraphicsDevice()));
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/app.monkey<49>";
		bb_input.bb_SetInputDevice(InputDevice());
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/app.monkey<50>";
		bb_audio.bb_SetAudioDevice(AudioDevice());
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/app.monkey<46>";
		bb_std_lang.popErr();
		return this;
	}
	
	/**
	 * Leaves bb_app null and registers no devices, so callbacks on an object set up only this way
	 * would fail.
	 */
	public bb_app_AppDevice bb_AppDevice_new2(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/app.monkey<44>";
		bb_std_lang.popErr();
		return this;
	}
	
	@Override
	public int OnCreate(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/app.monkey<54>";
		// Sets the font before the app's bbm_OnCreate runs, so the app's handler starts with it
		// already in place.
		bb_graphics.bb_SetFont(null,32);
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/app.monkey<55>";
		int r=bb_app.bbm_OnCreate();
		bb_std_lang.popErr();
		return r;
	}
	
	@Override
	public int OnUpdate(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/app.monkey<59>";
		int r=bb_app.bbm_OnUpdate();
		bb_std_lang.popErr();
		return r;
	}
	
	@Override
	public int OnSuspend(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/app.monkey<63>";
		int r=bb_app.bbm_OnSuspend();
		bb_std_lang.popErr();
		return r;
	}
	
	@Override
	public int OnResume(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/app.monkey<67>";
		int r=bb_app.bbm_OnResume();
		bb_std_lang.popErr();
		return r;
	}
	
	@Override
	public int OnRender(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/app.monkey<71>";
		// The app's draw result is held in r, so bb_EndRender still runs after the app has drawn
		// and before the value is returned.
		bb_graphics.bb_BeginRender();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/app.monkey<72>";
		int r=bb_app.bbm_OnRender();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/app.monkey<73>";
		bb_graphics.bb_EndRender();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/app.monkey<74>";
		bb_std_lang.popErr();
		return r;
	}
	
	@Override
	public int OnLoading(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/app.monkey<78>";
		// Loading frames use the same Begin/End render bracket as normal frames.
		bb_graphics.bb_BeginRender();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/app.monkey<79>";
		int r=bb_app.bbm_OnLoading();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/app.monkey<80>";
		bb_graphics.bb_EndRender();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/app.monkey<81>";
		bb_std_lang.popErr();
		return r;
	}
	
	@Override
	public int SetUpdateRate(int t_hertz){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/app.monkey<85>";
		// The superclass applies the rate, and bb_updateRate keeps a copy that game code can read.
		// The method always returns 0, whatever the superclass returns.
		super.SetUpdateRate(t_hertz);
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/app.monkey<86>";
		this.bb_updateRate=t_hertz;
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/mojo/app.monkey<84>";
		bb_std_lang.popErr();
		return 0;
	}
}
