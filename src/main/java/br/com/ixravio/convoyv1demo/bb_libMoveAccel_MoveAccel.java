/*
 * Moves a point around the screen from accelerometer input. Each update adds half of the current X
 * and Y readings to a velocity and moves the point by that velocity, keeping it at least 10 pixels
 * from every edge. It then stores the raw X, Y and Z readings.
 */
package br.com.ixravio.convoyv1demo;

class bb_libMoveAccel_MoveAccel{
	/**
	 * Raw readings stored at the end of update, for other code to read.
	 */
	float bb_accelY=.0f;
	float bb_x=.0f;
	float bb_y=.0f;
	/**
	 * Velocity carried between updates; after clamping it equals the move just made.
	 */
	float bb_virtualX=.0f;
	float bb_virtualY=.0f;
	float bb_accelX=.0f;
	float bb_accelZ=.0f;
	
	public bb_libMoveAccel_MoveAccel bb_MoveAccel_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libMoveAccel.monkey<3>";
		bb_std_lang.popErr();
		return this;
	}
	public int bbm_update(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libMoveAccel.monkey<20>";
		float tx=bb_x;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libMoveAccel.monkey<21>";
		float ty=bb_y;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libMoveAccel.monkey<24>";
		bb_virtualX+=bb_input.bb_AccelX()*0.5f;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libMoveAccel.monkey<25>";
		bb_virtualY+=bb_input.bb_AccelY()*0.5f;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libMoveAccel.monkey<27>";
		bb_x=bb_math.bb_Clamp2(bb_x+bb_virtualX,10.0f,bb_graphics.bb_DeviceWidth()-10.0f);
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libMoveAccel.monkey<28>";
		bb_y=bb_math.bb_Clamp2(bb_y+bb_virtualY,10.0f,bb_graphics.bb_DeviceHeight()-10.0f);
		// Keep only the movement actually applied after clamping to the screen edges.
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libMoveAccel.monkey<30>";
		// For example, x=15, virtualX=0 and AccelX=-20 make virtualX -10; x clamps to 10, so
		// virtualX is reset to -5.
		bb_virtualX=bb_x-tx;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libMoveAccel.monkey<31>";
		bb_virtualY=bb_y-ty;
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libMoveAccel.monkey<33>";
		bb_accelX=bb_input.bb_AccelX();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libMoveAccel.monkey<34>";
		bb_accelY=bb_input.bb_AccelY();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libMoveAccel.monkey<35>";
		bb_accelZ=bb_input.bb_AccelZ();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libMoveAccel.monkey<19>";
		bb_std_lang.popErr();
		return 0;
	}
}
