/*
 * Samples the mouse once per Read call into fields that other code checks: pointer position,
 * whether each button is held, and whether each was hit. Read clears every flag before setting it
 * from the input calls, so a flag is true only for the sample in which the input reported it.
 * Buttons 0, 1 and 2 map to left, right and center.
 */
package br.com.ixravio.convoyv1demo;

class bb_libMouse_Mouse{
	/**
	 * Pointer position, copied from the input on each Read.
	 */
	float bb_x=.0f;
	float bb_y=.0f;
	/**
	 * True while the button was reported down at the last Read.
	 */
	boolean bb_ButtonLeft=false;
	boolean bb_ButtonRight=false;
	boolean bb_ButtonCenter=false;
	/**
	 * True when the matching MouseHit call returned nonzero at the last Read, kept apart from the
	 * held state.
	 */
	boolean bb_ButtonLeftClicked=false;
	boolean bb_ButtonRightClicked=false;
	boolean bb_ButtonCenterClicked=false;
	
	public bb_libMouse_Mouse bb_Mouse_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libMouse.monkey<3>";
		bb_std_lang.popErr();
		return this;
	}
	public void bbm_Read(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libMouse.monkey<16>";
		bb_x=bb_input.bb_MouseX();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libMouse.monkey<17>";
		bb_y=bb_input.bb_MouseY();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libMouse.monkey<18>";
		// Resetting first means a released button reads false rather than keeping the previous
		// sample.
		bb_ButtonLeft=false;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libMouse.monkey<19>";
		bb_ButtonRight=false;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libMouse.monkey<20>";
		bb_ButtonCenter=false;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libMouse.monkey<22>";
		bb_ButtonLeftClicked=false;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libMouse.monkey<23>";
		bb_ButtonRightClicked=false;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libMouse.monkey<24>";
		bb_ButtonCenterClicked=false;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libMouse.monkey<26>";
		// Any nonzero result counts as pressed.
		if(bb_input.bb_MouseDown(0)!=0){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libMouse.monkey<26>";
			bb_ButtonLeft=true;
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libMouse.monkey<27>";
		if(bb_input.bb_MouseDown(1)!=0){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libMouse.monkey<27>";
			bb_ButtonRight=true;
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libMouse.monkey<28>";
		if(bb_input.bb_MouseDown(2)!=0){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libMouse.monkey<28>";
			bb_ButtonCenter=true;
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libMouse.monkey<30>";
		if(bb_input.bb_MouseHit(0)!=0){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libMouse.monkey<30>";
			bb_ButtonLeftClicked=true;
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libMouse.monkey<31>";
		if(bb_input.bb_MouseHit(1)!=0){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libMouse.monkey<31>";
			bb_ButtonRightClicked=true;
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libMouse.monkey<32>";
		if(bb_input.bb_MouseHit(2)!=0){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libMouse.monkey<32>";
			bb_ButtonCenterClicked=true;
		}
		bb_std_lang.popErr();
	}
}
