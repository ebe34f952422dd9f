/*
 * Picks drawing scale factors for the current screen by matching the device's exact width and
 * height against a fixed list of resolutions, and flags tall screens as tablets.
 * bb_adjustScale_new runs every check on the object it is called on and returns that same object,
 * so callers read bb_scaleWidth, bb_scaleHeight and bb_tablet from the result. Screens not in the
 * list keep a 1.0 scale on both axes.
 */
package br.com.ixravio.convoyv1demo;

class bb_libScale_adjustScale{

	//GLOBAL VARIABLES

	String bb_osType = "";
	/**
	 * Set true only when the device height is 1024 or 1280; the width is not checked, and this
	 * method never sets it back to false.
	 */
	boolean bb_tablet = false;
	/**
	 * Per-axis multipliers; the listed values sit close to device width over 480 and device height
	 * over 320, so 480x320 is the 1.0 baseline (800x480 gives 800/480≈1.67, stored as 1.68, and
	 * 480/320=1.5).
	 */
	float bb_scaleWidth = 1.0F;
	float bb_scaleHeight = 1.0F;

	//FUNCTIONS

	public bb_libScale_adjustScale bb_adjustScale_new(){

		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScale.monkey<10>";
		// Records whether any resolution below matched; the width and height pairs are all
		// distinct, so at most one branch runs.
		boolean resolutionAdjusted=false;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScale.monkey<37>";
		// The OS type is fixed to android whatever the device reports.
		this.bb_osType="android";
	
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScale.monkey<38>";
		// Only the height is tested, so a 1280x800 screen does not count as a tablet while an
		// 800x1280 one does.
		if(bb_graphics.bb_DeviceHeight()==1024 || bb_graphics.bb_DeviceHeight()==1280){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScale.monkey<39>";
			this.bb_tablet=true;
		}
			
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScale.monkey<42>";
		if(bb_graphics.bb_DeviceWidth()==640 && bb_graphics.bb_DeviceHeight()==480){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScale.monkey<43>";
			this.bb_scaleWidth=1.34F;
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScale.monkey<44>";
			this.bb_scaleHeight=1.499F;
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScale.monkey<45>";
			resolutionAdjusted=true;
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScale.monkey<48>";
		if(bb_graphics.bb_DeviceWidth()==800 && bb_graphics.bb_DeviceHeight()==480){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScale.monkey<49>";
			this.bb_scaleWidth=1.68F;
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScale.monkey<50>";
			this.bb_scaleHeight=1.5F;
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScale.monkey<51>";
			resolutionAdjusted=true;
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScale.monkey<54>";
		if(bb_graphics.bb_DeviceWidth()==320 && bb_graphics.bb_DeviceHeight()==240){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScale.monkey<55>";
			this.bb_scaleWidth=0.667F;
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScale.monkey<56>";
			this.bb_scaleHeight=0.749F;
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScale.monkey<57>";
			resolutionAdjusted=true;
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScale.monkey<60>";
		// Here width 1280 gives 2.68 (1280/480≈2.67) and height 800 gives 2.5 (800/320).
		if(bb_graphics.bb_DeviceWidth()==1280 && bb_graphics.bb_DeviceHeight()==800){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScale.monkey<61>";
			this.bb_scaleWidth=2.68F;
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScale.monkey<62>";
			this.bb_scaleHeight=2.5F;
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScale.monkey<63>";
			resolutionAdjusted=true;
		}

		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScale.monkey<66>";
		if(bb_graphics.bb_DeviceWidth()==1024 && bb_graphics.bb_DeviceHeight()==600){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScale.monkey<67>";
			this.bb_scaleWidth=2.145F;
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScale.monkey<68>";
			this.bb_scaleHeight=1.88F;
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScale.monkey<69>";
			resolutionAdjusted=true;
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScale.monkey<72>";
		if(bb_graphics.bb_DeviceWidth()==480 && bb_graphics.bb_DeviceHeight()==320){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScale.monkey<73>";
			this.bb_scaleWidth=1.0F;
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScale.monkey<74>";
			this.bb_scaleHeight=1.0F;
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScale.monkey<75>";
			resolutionAdjusted=true;
		}		
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScale.monkey<78>";
		if(bb_graphics.bb_DeviceWidth()==960 && bb_graphics.bb_DeviceHeight()==540){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScale.monkey<79>";
			this.bb_scaleWidth=2.0F;
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScale.monkey<80>";
			this.bb_scaleHeight=1.69F;
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScale.monkey<81>";
			resolutionAdjusted=true;
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScale.monkey<84>";
		if(bb_graphics.bb_DeviceWidth()==854 && bb_graphics.bb_DeviceHeight()==480){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScale.monkey<85>";
			this.bb_scaleWidth=1.78F;
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScale.monkey<86>";
			this.bb_scaleHeight=1.5F;
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScale.monkey<87>";
			resolutionAdjusted=true;
		}

		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScale.monkey<104>";
		// Any unlisted resolution, such as 1920x1080, falls back to 1.0 on both axes, which resets
		// values left by an earlier call on the same object.
		if(!resolutionAdjusted){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScale.monkey<105>";
			this.bb_scaleWidth=1.0F;
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScale.monkey<106>";
			this.bb_scaleHeight=1.0F;
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libScale.monkey<8>";
		bb_std_lang.popErr();
		// Returns the same instance, so creating the object and detecting the scale read as one
		// expression.
		return this;
	}

}
