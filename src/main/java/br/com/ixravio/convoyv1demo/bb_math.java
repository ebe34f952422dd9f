/*
 * Float absolute value and clamp, written with explicit branches.
 */
package br.com.ixravio.convoyv1demo;

class bb_math{
	public static float bb_Abs2(float t_x){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/math.monkey<46>";
		// -0.0 passes this test and comes back as -0.0.
		if(t_x>=0.0f){
			bb_std_lang.popErr();
			return t_x;
		}
		bb_std_lang.popErr();
		return -t_x;
	}
	public static float bb_Clamp2(float t_n,float t_min,float t_max){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/math.monkey<76>";
		// The minimum is tested first, so when min exceeds max a value below min returns min:
		// Clamp2(5, 10, 0) gives 10.
		if(t_n<t_min){
			bb_std_lang.popErr();
			return t_min;
		}
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/math.monkey<77>";
		if(t_n>t_max){
			bb_std_lang.popErr();
			return t_max;
		}
		bb_std_lang.popErr();
		return t_n;
	}
}
