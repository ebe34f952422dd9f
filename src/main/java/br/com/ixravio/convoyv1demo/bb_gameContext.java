/*
 * Holds the game's shared static state as plain fields that phases such as bb_gameBuy_ob read and
 * write directly. It covers the current state and level, input, scaling, sound and music banks,
 * four fonts, a counter, a score saver and points.
 */
package br.com.ixravio.convoyv1demo;

class bb_gameContext{
	static boolean bb_RGBControl;
	/**
	 * bb_gameBuy_ob sets this to 1 after its click.
	 */
	static int bb_state;
	static int bb_level;
	static bb_libControl_Control bb_control;
	static bb_libScale_adjustScale bb_deviceScale;
	static bb_libMouse_Mouse bb_mouse;
	static bb_libSound_BankSound bb_soundBank;
	static bb_libSound_BankMusic bb_musicBank;
	static bb_libFont_Font bb_font16x16;
	static bb_libFont_Font bb_font8x8;
	static bb_libFont_Font bb_font12x12;
	static bb_libFont_Font bb_font12x12w;
	static int bb_counter;
	static bb_libScore_SaveScore bb_scoreGame;
	static int bb_points;
}
