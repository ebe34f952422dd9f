package br.com.ixravio.convoyv1demo;

/**
 * Gameplay phase. It holds the level state, HUD sprites and gauges, scenery, enemies, convoy and
 * the sound banks.
 */
class bb_gamePlay_ob extends bb_gamePhase_gamePhaseObj
{
	int bb_levelNum = 1;
	boolean bb_isLevelLoaded = false;
	bb_hero_ob bb_hero = new bb_hero_ob().bb_ob_new();
	bb_libItemControl_ob bb_powerUps = new bb_libItemControl_ob().bb_ob_new();
	/**
	 * The HUD sprites stay null until bbm_loadHUD runs.
	 */
	bb_libSprite_Sprite bb_soundImg = null;
	bb_libSprite_Sprite bb_pauseImg = null;
	bb_libSprite_Sprite bb_fixImg = null;
	bb_libSprite_Sprite bb_speedUpImg = null;
	bb_libSprite_Sprite bb_shieldImg = null;
	/**
	 * The gauges stay null until bbm_resetGauges runs.
	 */
	bb_libGauge_Gauge bb_shieldBar = null;
	bb_libGauge_Gauge bb_speedUpBar = null;
	bb_libSprite_Sprite bb_baseBk = null;
	bb_libSprite_Sprite bb_baseFr = null;
	String bb_baseAnimationStep = ">";
	/**
	 * Four cloud slots, all null until assigned.
	 */
	bb_libSprite_Sprite[] bb_cloud = new bb_libSprite_Sprite[4];
	bb_libSprite_Sprite bb_bkImg1 = null;
	bb_libSprite_Sprite bb_bkImg2 = null;
	bb_libSprite_Sprite bb_bkSky = null;
	int bb_skyType = 1;
	int bb_metersRemaining = 1000;
	bb_libTimeLine_TimeLine bb_timeLine = null;
	int bb_qttEnemies = 0;
	/**
	 * Starts as an empty array, so loops over it do nothing until it is replaced.
	 */
	bb_enemy_ob[] bb_en = new bb_enemy_ob[0];
	bb_list_List bb_explosions = new bb_list_List().bb_List_new();
	bb_skyDiver_ob bb_skyDiverL = null;
	int bb_yGround = 305;
	bb_libSprite_Sprite bb_skyDiverR = null;
	bb_list_List bb_convoy = new bb_list_List().bb_List_new();
	int bb_totalConvoySize = 0;
	bb_libSound_BankMusic bb_musicBank = new bb_libSound_BankMusic().bb_BankMusic_new();
	bb_libSound_BankSound bb_soundBank = new bb_libSound_BankSound().bb_BankSound_new();
	boolean bb_isLevelPresented = false;
	boolean bb_isPaused = false;
	int bb_deltaStep = 1;
	bb_libMoveAccel_MoveAccel bb_accel = new bb_libMoveAccel_MoveAccel().bb_MoveAccel_new();
	int bb_deltaX = 0;
	boolean bb_blinkControl = false;
	boolean bb_shieldSwitch = false;
	boolean bb_speedUpSwitch = false;
	boolean bb_soundSwitch = true;
	int bb_convoyRescued = 0;
	int bb_msgSize = 0;
	boolean bb_lifeWasGiven = false;
	public bb_gamePlay_ob bb_ob_new(){
		// Every method pairs pushErr with popErr and updates errInfo before each step, so error
		// reports point at the matching source position. Keep the pair balanced on every return
		// path.
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<72>";
		// The parent phase is set up before the seed is taken.
		super.bb_gamePhaseObj_new();
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<73>";
		// Seed the random generator from the clock and the current mouse position
		bb_random.bb_Seed = ((int)(bb_app.bb_Millisecs() + bb_gameContext.bb_mouse.bb_x * bb_gameContext.bb_mouse.bb_y));
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<72>";
		bb_std_lang.popErr();
		return this;
	}
	public int bbm_loadPowerUps(int bbt_level){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<781>";
		// Items are registered in a fixed order: score items from 5000 down to 100, then shield,
		// speed-up, fix and bomb.
		bb_powerUps.bbm_AddItem("graphics/itens/5000_35x13_1.png",1,1,5000,10,5);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<782>";
		bb_powerUps.bbm_AddItem("graphics/itens/2000_35x13_1.png",1,1,2000,10,5);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<783>";
		bb_powerUps.bbm_AddItem("graphics/itens/1000_32x13_1.png",1,1,1000,10,5);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<784>";
		bb_powerUps.bbm_AddItem("graphics/itens/500_27x13_1.png",1,1,500,10,5);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<785>";
		bb_powerUps.bbm_AddItem("graphics/itens/400_27x13_1.png",1,1,400,10,5);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<786>";
		bb_powerUps.bbm_AddItem("graphics/itens/300_26x13_1.png",1,1,300,10,5);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<787>";
		bb_powerUps.bbm_AddItem("graphics/itens/200_27x13_1.png",1,1,200,10,5);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<788>";
		bb_powerUps.bbm_AddItem("graphics/itens/100_25x13_1.png",1,1,100,10,5);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<789>";
		bb_powerUps.bbm_AddItem("graphics/itens/shield_13x15_2.png",2,5,1,10,5);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<790>";
		((bb_libSprite_Sprite)bb_powerUps.bb_item.bbm_Last()).bb_initialFrame = 0;
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<791>";
		((bb_libSprite_Sprite)bb_powerUps.bb_item.bbm_Last()).bb_finalFrame = 1;
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<792>";
		((bb_libSprite_Sprite)bb_powerUps.bb_item.bbm_Last()).bb_frameStep = 10;
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<793>";
		// Same frame setup as the shield: frames 0 to 1, stepping every 10.
		bb_powerUps.bbm_AddItem("graphics/itens/speedup_24x24_2.png",2,6,1,10,5);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<794>";
		((bb_libSprite_Sprite)bb_powerUps.bb_item.bbm_Last()).bb_initialFrame = 0;
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<795>";
		((bb_libSprite_Sprite)bb_powerUps.bb_item.bbm_Last()).bb_finalFrame = 1;
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<796>";
		((bb_libSprite_Sprite)bb_powerUps.bb_item.bbm_Last()).bb_frameStep = 10;
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<797>";
		bb_powerUps.bbm_AddItem("graphics/itens/fix_16x15_1.png",1,4,1,10,5);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<798>";
		// The bomb is the only item given a negative value argument; every other value passed is
		// positive.
		bb_powerUps.bbm_AddItem("graphics/itens/bomb_25X29_1.png",1,4,-1,10,5);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<780>";
		bb_std_lang.popErr();
		return 0;
	}
	public int bbm_resetGauges(int bbt_level){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<802>";
		// The gauge sits right under the shield icon: top = icon y + icon height, width = icon
		// width - 4, height 5.
		bb_shieldBar = new bb_libGauge_Gauge().bb_Gauge_new("horizontal",1.0f,bb_shieldImg.bb_y + bb_shieldImg.bb_height,bb_shieldImg.bb_width - 4,5);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<803>";
		bb_shieldBar.bbm_SetBorderColor(0,0,0);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<804>";
		bb_shieldBar.bbm_SetBgColor(130,130,130);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<805>";
		bb_shieldBar.bbm_SetFgColor(0,255,0);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<806>";
		// Each reset starts the gauge empty.
		bb_shieldBar.bb_size = 0.0f;
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<808>";
		bb_speedUpBar = new bb_libGauge_Gauge().bb_Gauge_new("horizontal",1.0f,bb_speedUpImg.bb_y + bb_speedUpImg.bb_height,bb_speedUpImg.bb_width - 4,5);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<809>";
		bb_speedUpBar.bbm_SetBorderColor(0,0,0);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<810>";
		bb_speedUpBar.bbm_SetBgColor(130,130,130);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<811>";
		bb_speedUpBar.bbm_SetFgColor(0,255,0);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<812>";
		bb_speedUpBar.bb_size = 0.0f;
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<801>";
		bb_std_lang.popErr();
		return 0;
	}
	/**
	 * Loads and places the HUD sprites at fixed pixel positions, then rebuilds both gauges from
	 * them.
	 */
	public int bbm_loadHUD(int bbt_level){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<817>";
		bb_soundImg = new bb_libSprite_Sprite().bb_Sprite_new();
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<818>";
		bb_soundImg.bbm_ImgLoad2("graphics/control/speakers_30x34_2.png",2,false);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<819>";
		bb_soundImg.bb_x = (float)(160);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<820>";
		bb_soundImg.bb_y = (float)(0);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<821>";
		bb_soundImg.bb_isVisible = true;
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<822>";
		bb_pauseImg = new bb_libSprite_Sprite().bb_Sprite_new();
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<823>";
		bb_pauseImg.bbm_ImgLoad2("graphics/control/button_pause_70x35_2.png",2,false);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<824>";
		bb_pauseImg.bb_x = (float)(250);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<825>";
		bb_pauseImg.bb_y = (float)(0);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<826>";
		bb_pauseImg.bb_isVisible = true;
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<827>";
		bb_fixImg = new bb_libSprite_Sprite().bb_Sprite_new();
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<828>";
		bb_fixImg.bbm_ImgLoad2("graphics/itens/fix_16x15_1.png",1,false);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<829>";
		bb_fixImg.bb_x = 200.0f;
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<830>";
		bb_fixImg.bb_y = 5.0f;
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<831>";
		bb_fixImg.bb_isVisible = true;
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<832>";
		bb_speedUpImg = new bb_libSprite_Sprite().bb_Sprite_new();
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<833>";
		// The speed-up and shield icons pass true as the third argument, unlike the other HUD
		// images.
		bb_speedUpImg.bbm_ImgLoad2("graphics/player/speedUp_47x37_2.png",2,true);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<834>";
		bb_speedUpImg.bb_isVisible = true;
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<835>";
		bb_speedUpImg.bb_y = 40.0f;
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<836>";
		bb_shieldImg = new bb_libSprite_Sprite().bb_Sprite_new();
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<837>";
		bb_shieldImg.bbm_ImgLoad2("graphics/player/shield_47x37_2.png",2,true);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<838>";
		bb_shieldImg.bb_isVisible = true;
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<839>";
		// The shield icon is stacked 20 pixels below the speed-up icon, so the speed-up icon must
		// be loaded first for its height to be known.
		bb_shieldImg.bb_y = bb_speedUpImg.bb_y + bb_speedUpImg.bb_height + 20.0f;
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<840>";
		// Must run after the speed-up and shield icons are loaded and placed, because both gauges
		// take their position and width from those sprites. Before that they are null.
		bbm_resetGauges(bbt_level);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<816>";
		bb_std_lang.popErr();
		return 0;
	}
	/**
	 * Loads the base's back and front layers. Both are positioned from the back layer's loaded
	 * height.
	 */
	public int bbm_loadBaseAssets(int bbt_level){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<716>";
		bb_baseBk = new bb_libSprite_Sprite().bb_Sprite_new();
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<717>";
		bb_baseBk.bbm_ImgLoad("graphics/scenario/base_back_530x209_1.png",false);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<719>";
		bb_baseFr = new bb_libSprite_Sprite().bb_Sprite_new();
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<720>";
		bb_baseFr.bbm_ImgLoad("graphics/scenario/base_front_530x209_1.png",false);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<722>";
		bb_baseBk.bb_x = 30.0f;
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<723>";
		// The back layer's bottom edge ends 30 pixels below y = 320. For an image 209 tall, y =
		// 320 - 209 + 30 = 141.
		bb_baseBk.bb_y = (float)(320 - bb_baseBk.bb_height + 30);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<724>";
		bb_baseFr.bb_x = bb_baseBk.bb_x;
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<725>";
		// The front layer shares the back layer's x and sits 20 pixels higher, so it must be
		// placed after the back layer.
		bb_baseFr.bb_y = bb_baseBk.bb_y - 20.0f;
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<726>";
		bb_baseBk.bb_isVisible = true;
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<727>";
		bb_baseFr.bb_isVisible = true;
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<728>";
		// Each base load replaces the field's initial ">" with "hold".
		bb_baseAnimationStep = "hold";
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<714>";
		bb_std_lang.popErr();
		return 0;
	}
}
