/*
 * Models a bar gauge whose fill level (bb_size) runs from zero up to the full length
 * (bb_sizeDefault). bbm_Show2 draws it as three stacked rectangles: a border, a full-length
 * background and a foreground whose length is the current level. Use bb_Gauge_new to set position
 * and length, the three colour setters to choose colours, and then call bbm_Show2 each frame.
 * bbm_Consume lowers the level, clamps it at zero and reports whether any is left; bbm_Recharge
 * restores the full length. Every method wraps its steps between bb_std_lang.pushErr and popErr
 * and stores a position marker in bb_std_lang.errInfo before each step.
 */
package br.com.ixravio.convoyv1demo;

class bb_libGauge_Gauge {
	/**
	 * Layout selector read by bbm_Show2. Only an exact, case-sensitive "horizontal" or "vertical"
	 * draws anything, so the empty default draws nothing.
	 */
	String bb_model = "";
	/**
	 * Current fill length along the gauge axis. bbm_Consume never leaves it below zero, and
	 * bbm_Recharge resets it to bb_sizeDefault.
	 */
	float bb_size = 0.0f;
	/**
	 * Full length, captured once by bb_Gauge_new. It sizes the border and background, so the
	 * emptied part of the bar stays visible as bb_size shrinks.
	 */
	float bb_sizeDefault = 0.0f;
	/**
	 * Thickness across the gauge axis, in the same units as bb_x and bb_y.
	 */
	int bb_width = 0;
	float bb_x = 0.0f;
	float bb_y = 0.0f;
	
	int bb_borderColorR = 0;
	int bb_borderColorG = 0;
	int bb_borderColorB = 0;
	int bb_bgColorR = 0;
	int bb_bgColorG = 0;
	int bb_bgColorB = 0;
	int bb_fgColorR = 0;
	int bb_fgColorG = 0;
	int bb_fgColorB = 0;
	/**
	 * Opacity applied before each of the three layers; no shown code changes it from fully opaque.
	 */
	float bb_alpha = 1.0f;
	/**
	 * Sets bb_size and bb_sizeDefault to the same value, so a new gauge starts full. All colours
	 * stay 0,0,0 (black) until the setters run.
	 */
	public bb_libGauge_Gauge bb_Gauge_new(String model, float posX, float posY, float size, int width) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<16>";this.bb_model=model;
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<17>";this.bb_size=size;
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<18>";this.bb_sizeDefault=this.bb_size;
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<19>";this.bb_width=width;
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<20>";this.bb_x=posX;
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<21>";this.bb_y=posY;
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<15>";bb_std_lang.popErr();
		return this;
	}
	/**
	 * Leaves every field at its initial value, so bb_model is empty and bbm_Show2 draws nothing
	 * until the fields are assigned directly.
	 */
	public bb_libGauge_Gauge bb_Gauge_new2() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<3>";bb_std_lang.popErr();
		return this;
	}
	/**
	 * Stores the colour of the outermost rectangle unchecked; like the other two setters it always
	 * returns 0.
	 */
	public int bbm_SetBorderColor(int R, int G, int B) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<25>";this.bb_borderColorR=R;
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<26>";this.bb_borderColorG=G;
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<27>";this.bb_borderColorB=B;
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<24>";bb_std_lang.popErr();
		return 0;
	}
	public int bbm_SetBgColor(int R, int G, int B) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<31>";this.bb_bgColorR=R;
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<32>";this.bb_bgColorG=G;
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<33>";this.bb_bgColorB=B;
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<30>";bb_std_lang.popErr();
		return 0;
	}
	public int bbm_SetFgColor(int R, int G, int B) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<37>";this.bb_fgColorR=R;
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<38>";this.bb_fgColorG=G;
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<39>";this.bb_fgColorB=B;
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<36>";bb_std_lang.popErr();
		return 0;
	}
	/**
	 * Draws border, background and then foreground, each over the one before, so the fill must
	 * come last to stay visible. Example (horizontal) with x=10, y=20, sizeDefault=100, size=40
	 * and width=8: the border is at (8,22) and 105x13, the background at (11,24) and 100x8, and
	 * the fill at (11,24) and 40x8.
	 */
	public int bbm_Show2() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<48>";if(this.bb_model.compareTo("horizontal")==0){
			bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<49>";bb_graphics.bb_SetColor(this.bb_borderColorR,this.bb_borderColorG,this.bb_borderColorB);
			bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<50>";bb_graphics.bb_SetAlpha(this.bb_alpha);
			bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<51>";bb_graphics.bb_DrawRect(this.bb_x-2,this.bb_y+2,this.bb_sizeDefault+5,this.bb_width+5);
			bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<53>";bb_graphics.bb_SetColor(this.bb_bgColorR,this.bb_bgColorG,this.bb_bgColorB);
			bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<54>";bb_graphics.bb_SetAlpha(this.bb_alpha);
			bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<55>";bb_graphics.bb_DrawRect(this.bb_x+1,this.bb_y+4,this.bb_sizeDefault,this.bb_width);
			bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<57>";bb_graphics.bb_SetColor(this.bb_fgColorR,this.bb_fgColorG,this.bb_fgColorB);
			bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<58>";bb_graphics.bb_SetAlpha(this.bb_alpha);
			bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<59>";bb_graphics.bb_DrawRect(this.bb_x+1,this.bb_y+4,this.bb_size,this.bb_width);
		}
		// The vertical fill shares the background's top edge (y+1), so as bb_size drops it
		// shortens from the bottom. Both inner rectangles are 4 narrower than bb_width and inset
		// by 2.
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<61>";if(this.bb_model.compareTo("vertical")==0){
			bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<62>";bb_graphics.bb_SetColor(this.bb_borderColorR,this.bb_borderColorG,this.bb_borderColorB);
			bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<63>";bb_graphics.bb_SetAlpha(this.bb_alpha);
			bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<64>";bb_graphics.bb_DrawRect(this.bb_x,this.bb_y-2,this.bb_width,this.bb_sizeDefault+5);
			bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<66>";bb_graphics.bb_SetColor(this.bb_bgColorR,this.bb_bgColorG,this.bb_bgColorB);
			bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<67>";bb_graphics.bb_SetAlpha(this.bb_alpha);
			bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<68>";bb_graphics.bb_DrawRect(this.bb_x+2,this.bb_y+1,this.bb_width-4,this.bb_sizeDefault);
			bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<70>";bb_graphics.bb_SetColor(this.bb_fgColorR,this.bb_fgColorG,this.bb_fgColorB);
			bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<71>";bb_graphics.bb_SetAlpha(this.bb_alpha);
			bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<72>";bb_graphics.bb_DrawRect(this.bb_x+2,this.bb_y+1,this.bb_width-4,this.bb_size);
		}
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<47>";bb_std_lang.popErr();
		return 0;
	}
	/**
	 * Refills to the full length in one step; no partial refill is offered.
	 */
	public int bbm_Recharge() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<77>";this.bb_size=this.bb_sizeDefault;
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<76>";bb_std_lang.popErr();
		return 0;
	}
	/**
	 * Subtracts value, then returns 1 while some level remains, or 0 once the level reaches or
	 * passes zero, clamping it to 0. Example: starting at size 10, Consume(4) leaves 6 and returns
	 * 1; Consume(7) then gives -1, which is clamped to 0, and returns 0. A negative value raises
	 * the level, with no cap at bb_sizeDefault.
	 */
	public int bbm_Consume(float value) {
		bb_std_lang.pushErr();
		boolean returnStatus=true;
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<81>";returnStatus=true;
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<82>";this.bb_size-=value;
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<83>";if(this.bb_size<=0.0f){
			bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<84>";returnStatus=false;
			bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<85>";this.bb_size=0.0f;
		}
		bb_std_lang.errInfo="/Users/developer/wf/monkeycode/convoy/libGauge.monkey<87>";bb_std_lang.popErr();
		return returnStatus?1:0;
	}
}
