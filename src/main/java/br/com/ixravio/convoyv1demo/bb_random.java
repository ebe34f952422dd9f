/*
 * Global pseudo-random floats from one shared int seed; every caller advances the same sequence.
 */
package br.com.ixravio.convoyv1demo;

/**
 * A small linear congruential generator whose whole state is bb_Seed, so one seed always gives
 * one sequence.
 */
class bb_random{
	static int bb_Seed=1234;
	/**
	 * A float in [low, high).
	 */
	public static float bb_Rnd2(float t_low,float t_high){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/random.monkey<10>";
		// Int arithmetic wraps: from seed 1234 the product and sum reach 3067928073, which is
		// stored as -1227039223.
		bb_Seed=bb_Seed*1664525+1013904223;
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/random.monkey<11>";
		// Takes the top 24 bits as unsigned. For that seed, 11984094 / 16777216 is about 0.714, so
		// Rnd2(0,10) returns about 7.14.
		float t_unit=(float)((bb_Seed>>>8)&0xffffff)/16777216.0f;
		bb_std_lang.errInfo="/Applications/MonkeyPro/modules/monkey/random.monkey<12>";
		float t_r=t_low+t_unit*(t_high-t_low);
		bb_std_lang.popErr();
		return t_r;
	}
}
