/*
 * Runs the game-play phase of a side-scrolling convoy shooter. Each call of bbm_OnLoop first lets
 * bbm_loadLevel build a level once: power-ups, HUD, base, clouds, ground and sky, an enemy
 * time-line, the enemies, the convoy and the sounds. It then shows the level briefing, the paused
 * scene or a running frame, or sets the context state to 4 when lives run out. The convoy is a
 * list whose first and last vehicles are the only ones with guns, and the first vehicle's bb_speed
 * drives scrolling, distance and the sky diver, so most methods read bb_convoy.bbm_First().
 * bb_hero holds score, lives and power-up counts and is kept on the convoy's position and span.
 */
package br.com.ixravio.convoyv1demo;

/**
 * Subclass whose bbm_OnLoop override drives every other method; all state lives in the fields
 * below and is reused from level to level, and only what bbm_loadLevel rebuilds is replaced.
 */
class bb_gamePlay_ob extends bb_gamePhase_gamePhaseObj
{
	/**
	 * Current level, starting at 1; bbm_OnLoop raises it by one when bb_metersRemaining runs out,
	 * and bbm_loadLevel uses it for the distance, the sky choice and the convoy record.
	 */
	int bb_levelNum = 1;
	/**
	 * Guard that makes bbm_loadLevel build a level only once although it is called every frame;
	 * loading sets it, and bbm_OnLoop clears it at level end so the next frame loads the next
	 * level.
	 */
	boolean bb_isLevelLoaded = false;
	// Geral
	bb_hero_ob bb_hero = new bb_hero_ob().bb_ob_new();
	/**
	 * Collectable items, filled only on level 1 by bbm_loadPowerUps; bbm_checkControls drops from
	 * it and bbm_OnLoop moves its items against bb_hero.
	 */
	bb_libItemControl_ob bb_powerUps = new bb_libItemControl_ob().bb_ob_new();
	// Hud
	bb_libSprite_Sprite bb_soundImg = null;
	bb_libSprite_Sprite bb_pauseImg = null;
	bb_libSprite_Sprite bb_fixImg = null;
	bb_libSprite_Sprite bb_speedUpImg = null;
	bb_libSprite_Sprite bb_shieldImg = null;
	/**
	 * Gauges under the shield and speed-up icons; bb_size starts at 0 and must be above 0 before a
	 * click on the matching icon can switch that power on.
	 */
	bb_libGauge_Gauge bb_shieldBar = null;
	bb_libGauge_Gauge bb_speedUpBar = null;
	// Elementos comuns
	bb_libSprite_Sprite bb_baseBk = null;
	bb_libSprite_Sprite bb_baseFr = null;
	/**
	 * The value "hold" stops background scrolling in bbm_showBackground. ">" matches no step in
	 * bbm_animateBase, so the base stays still until this is set to "start".
	 */
	String bb_baseAnimationStep = ">";
	/**
	 * Fixed at four clouds; bbm_loadClouds, bbm_moveClouds and bbm_OnLoop all address indices 0 to
	 * 3 directly.
	 */
	bb_libSprite_Sprite[] bb_cloud = new bb_libSprite_Sprite[4];
	// Background
	bb_libSprite_Sprite bb_bkImg1 = null;
	bb_libSprite_Sprite bb_bkImg2 = null;
	bb_libSprite_Sprite bb_bkSky = null;
	/**
	 * Sky image index, 1 or 2; it persists between levels and only changes in bbm_loadBackground
	 * on levels divisible by 4.
	 */
	int bb_skyType = 1;
	/**
	 * Distance left in the level. bbm_loadLevel sets it, bbm_showBackground subtracts the leader's
	 * whole speed on each moving frame, and it also fixes how many enemies the time-line gets.
	 */
	int bb_metersRemaining = 1000;
	/**
	 * Schedules enemy appearances; built by bbm_generateTimeLine and read by bbm_manageTimeLine,
	 * whose bb_actualIdx indexes bb_en.
	 */
	bb_libTimeLine_TimeLine bb_timeLine = null;
	/**
	 * Enemy count for the level, computed in bbm_generateTimeLine and used to size bb_en, so the
	 * time-line must be built before the enemies.
	 */
	int bb_qttEnemies = 0;
	/**
	 * One enemy per time-line action; each stays invisible until bbm_manageTimeLine brings it on
	 * screen.
	 */
	bb_enemy_ob[] bb_en = new bb_enemy_ob[0];
	/**
	 * Pool of explosion sprites, one per enemy; bbm_explodeEnemy reuses the first idle one and
	 * bbm_showExplosions frees it after its last frame.
	 */
	bb_list_List bb_explosions = new bb_list_List().bb_List_new();
	// SkyDiver
	bb_skyDiver_ob bb_skyDiverL = null;
	/**
	 * Ground line: vehicles stand with their bottom on it, and the sky diver's bullets aim 15
	 * pixels above it.
	 */
	int bb_yGround = 305;
	bb_libSprite_Sprite bb_skyDiverR = null;
	// Convoy
	bb_list_List bb_convoy = new bb_list_List().bb_List_new();
	/**
	 * Sum of vehicle widths plus a 5-pixel gap after every vehicle but the last;
	 * bbm_adjustConvoyPositionAfterKill centres the row with it, and bbm_convoyColision subtracts
	 * width plus 5 when a middle vehicle is lost.
	 */
	int bb_totalConvoySize = 0;
	/**
	 * Music ids 1 and 2 and sound ids 1 to 4 are registered in bbm_loadSounds and played by number
	 * elsewhere.
	 */
	bb_libSound_BankMusic bb_musicBank = new bb_libSound_BankMusic().bb_BankMusic_new();
	bb_libSound_BankSound bb_soundBank = new bb_libSound_BankSound().bb_BankSound_new();
	/**
	 * False while the briefing is shown; the click that ends the briefing sets it, and
	 * bbm_loadLevel clears it for each new level.
	 */
	boolean bb_isLevelPresented = false;
	/**
	 * Freezes scrolling, steering and the stall countdown; set by the pause icon or the top-right
	 * strip, and cleared by the pause icon or by any click in the paused branch of bbm_OnLoop.
	 */
	boolean bb_isPaused = false;
	/**
	 * Per-frame steering step of -2, 0 or 2 pixels, chosen in bbm_adjustDeltaX from the tilt
	 * reading.
	 */
	int bb_deltaStep = 1;
	// Movimentação Convoy
	bb_libMoveAccel_MoveAccel bb_accel = new bb_libMoveAccel_MoveAccel().bb_MoveAccel_new();
	/**
	 * Horizontal offset added to every vehicle's bb_originalX and to both guns' targets; reset to
	 * 0 when a briefing is dismissed.
	 */
	int bb_deltaX = 0;
	/**
	 * Blink state shared by the briefing prompt and the pause prompt; both flip it on every 30th
	 * counter tick.
	 */
	boolean bb_blinkControl = false;
	/**
	 * True while the shield is active: it blocks damage in bbm_convoyColision and drains
	 * bb_shieldBar in bbm_consumePowerUps.
	 */
	boolean bb_shieldSwitch = false;
	/**
	 * True while speed-up is active; bbm_consumePowerUps then holds the leader at speed 3 until
	 * bb_speedUpBar is empty.
	 */
	boolean bb_speedUpSwitch = false;
	/**
	 * Controls sound effects and music volume; toggled by the speaker icon.
	 */
	boolean bb_soundSwitch = true;
	/**
	 * Middle vehicles still in the convoy at level end, the count minus the two gunners; the next
	 * briefing adds it to lives once.
	 */
	int bb_convoyRescued = 0;
	/**
	 * Number of characters of the briefing title shown so far; setting it to 0 restarts the
	 * letter-by-letter effect.
	 */
	int bb_msgSize = 0;
	/**
	 * Lets the rescue bonus be added only once per briefing, although the briefing runs every
	 * frame.
	 */
	boolean bb_lifeWasGiven = false;
	/**
	 * Builds the phase through the parent constructor and reseeds bb_random, then returns this so
	 * construction can be chained, as the field initialisers do with their own bb_..._new methods.
	 */
	public bb_gamePlay_ob bb_ob_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<72>";
		super.bb_gamePhaseObj_new();
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<73>";
		// Seed the random generator from the clock and the current mouse position
		bb_random.bb_Seed = ((int)(bb_app.bb_Millisecs() + bb_gameContext.bb_mouse.bb_x * bb_gameContext.bb_mouse.bb_y));
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<72>";
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Registers the collectable item types: eight score items whose fourth argument is the number
	 * in the image name, from 5000 down to 100, then shield, speed-up, fix and bomb. Called only
	 * for level 1 from bbm_loadLevel, so these items last for the whole game.
	 */
	public int bbm_loadPowerUps(int bbt_level){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<781>";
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
		// bbm_Last refers to the item just added, so the three frame settings below must directly
		// follow the shield AddItem; they make it cycle frames 0 and 1 with a frame step of 10.
		bb_powerUps.bbm_AddItem("graphics/itens/shield_13x15_2.png",2,5,1,10,5);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<790>";
		((bb_libSprite_Sprite)bb_powerUps.bb_item.bbm_Last()).bb_initialFrame = 0;
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<791>";
		((bb_libSprite_Sprite)bb_powerUps.bb_item.bbm_Last()).bb_finalFrame = 1;
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<792>";
		((bb_libSprite_Sprite)bb_powerUps.bb_item.bbm_Last()).bb_frameStep = 10;
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<793>";
		// Same pattern for speed-up: its frame settings also go through bbm_Last and therefore
		// have to stay right after this call.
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
		bb_powerUps.bbm_AddItem("graphics/itens/bomb_25X29_1.png",1,4,-1,10,5);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<780>";
		bb_std_lang.popErr();
		return 0;
	}
	/**
	 * Creates both gauges under their icons from each icon's bottom edge and its width minus 4,
	 * with a black border, grey background and green fill. It reads the geometry of bb_shieldImg
	 * and bb_speedUpImg, so bbm_loadHUD must have placed them first.
	 */
	public int bbm_resetGauges(int bbt_level){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<802>";
		bb_shieldBar = new bb_libGauge_Gauge().bb_Gauge_new("horizontal",1.0f,bb_shieldImg.bb_y + bb_shieldImg.bb_height,bb_shieldImg.bb_width - 4,5);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<803>";
		bb_shieldBar.bbm_SetBorderColor(0,0,0);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<804>";
		bb_shieldBar.bbm_SetBgColor(130,130,130);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<805>";
		bb_shieldBar.bbm_SetFgColor(0,255,0);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<806>";
		// Starting empty means the shield cannot be switched on in bbm_checkControls until bb_size
		// rises above 0.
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
	 * Loads the speaker, pause and fix icons in the top bar and stacks the speed-up and shield
	 * icons on the left, then builds the gauges. Called only on level 1, so icon frames and gauge
	 * charge carry over between levels.
	 */
	public int bbm_loadHUD(int bbt_level){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<817>";
		bb_soundImg = new bb_libSprite_Sprite().bb_Sprite_new();
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<818>";
		bb_soundImg.bbm_ImgLoad2("graphics/control/speakers_30x34_2.png",2,false);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<819>";
		bb_soundImg.bb_x = 160.0f;
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<820>";
		bb_soundImg.bb_y = 0.0f;
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<821>";
		bb_soundImg.bb_isVisible = true;
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<822>";
		bb_pauseImg = new bb_libSprite_Sprite().bb_Sprite_new();
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<823>";
		bb_pauseImg.bbm_ImgLoad2("graphics/control/button_pause_70x35_2.png",2,false);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<824>";
		bb_pauseImg.bb_x = 250.0f;
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<825>";
		bb_pauseImg.bb_y = 0.0f;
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
		// The shield icon sits 20 pixels below the speed-up icon: y = 40 + height + 20, so a
		// 30-pixel-high speed-up icon would put it at y 90.
		bb_shieldImg.bb_y = bb_speedUpImg.bb_y + bb_speedUpImg.bb_height + 20.0f;
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<840>";
		// Must run after both icons have their final y, since each gauge is placed from its icon's
		// bottom edge.
		bbm_resetGauges(bbt_level);
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<816>";
		bb_std_lang.popErr();
		return 0;
	}
	/**
	 * Loads the two base layers at x 30 and marks the base as held, so bbm_animateBase leaves it
	 * still and bbm_showBackground does not scroll until the briefing click sets the step to
	 * "move". Called only on level 1.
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
		// Puts the bottom edge 30 pixels below the 320 line used for the ground; for a height of
		// 200 this gives y = 320 - 200 + 30 = 150.
		bb_baseBk.bb_y = 320 - bb_baseBk.bb_height + 30;
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<724>";
		bb_baseFr.bb_x = bb_baseBk.bb_x;
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<725>";
		// The front layer is drawn 20 pixels higher than the back one at the same x;
		// bbm_animateBase keeps their x equal.
		bb_baseFr.bb_y = bb_baseBk.bb_y - 20.0f;
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<726>";
		bb_baseBk.bb_isVisible = true;
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<727>";
		bb_baseFr.bb_isVisible = true;
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<728>";
		// "hold" keeps the base and the ground still through the first briefing.
		bb_baseAnimationStep = "hold";
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<714>";
		bb_std_lang.popErr();
		return 0;
	}

    /**
     * Creates the four clouds at random positions, x from 0 to 480 and y from 0 to 100, so each
     * level starts with a different sky layout; runs on every level load and replaces the previous
     * sprites.
     */
    public int bbm_loadClouds() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<907>";
        bb_cloud[0] = new bb_libSprite_Sprite().bb_Sprite_new();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<908>";
        bb_cloud[0].bbm_ImgLoad("graphics/scenario/cloud1_133x53_1.png", true);
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<909>";
        bb_cloud[0].bb_x = bb_random.bb_Rnd2(0.0F, 480.0F);
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<910>";
        bb_cloud[0].bb_y = bb_random.bb_Rnd2(0.0F, 100.0F);
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<911>";
        bb_cloud[0].bb_isVisible = true;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<913>";
        bb_cloud[1] = new bb_libSprite_Sprite().bb_Sprite_new();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<914>";
        bb_cloud[1].bbm_ImgLoad("graphics/scenario/cloud2_100x47_1.png", true);
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<915>";
        bb_cloud[1].bb_x = bb_random.bb_Rnd2(0.0F, 480.0F);
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<916>";
        bb_cloud[1].bb_y = bb_random.bb_Rnd2(0.0F, 100.0F);
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<917>";
        bb_cloud[1].bb_isVisible = true;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<919>";
        bb_cloud[2] = new bb_libSprite_Sprite().bb_Sprite_new();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<920>";
        bb_cloud[2].bbm_ImgLoad("graphics/scenario/cloud3_88x33_1.png", true);
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<921>";
        bb_cloud[2].bb_x = bb_random.bb_Rnd2(0.0F, 480.0F);
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<922>";
        bb_cloud[2].bb_y = bb_random.bb_Rnd2(0.0F, 100.0F);
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<923>";
        bb_cloud[2].bb_isVisible = true;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<925>";
        bb_cloud[3] = new bb_libSprite_Sprite().bb_Sprite_new();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<926>";
        bb_cloud[3].bbm_ImgLoad("graphics/scenario/cloud4_121x41_1.png", true);
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<927>";
        bb_cloud[3].bb_x = bb_random.bb_Rnd2(0.0F, 480.0F);
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<928>";
        bb_cloud[3].bb_y = bb_random.bb_Rnd2(0.0F, 100.0F);
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<929>";
        bb_cloud[3].bb_isVisible = true;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<906>";
        bb_std_lang.popErr();
        return 0;
    }

    /**
     * Builds the two ground tiles along the bottom of the 320-pixel-high area and chooses the sky
     * image for the level.
     */
    public int bbm_loadBackground(int bbt_level) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<933>";
        bb_bkImg1 = new bb_libSprite_Sprite().bb_Sprite_new();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<934>";
        bb_bkImg1.bbm_ImgLoad("graphics/scenario/ground_480x154_1.png", false);
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<935>";
        bb_bkImg1.bb_x = 0.0F;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<936>";
        // Aligns the ground's bottom with y 320; bbm_checkControls uses this top edge to tell
        // clicks on the ground from clicks above it.
        bb_bkImg1.bb_y = 320 - bb_bkImg1.bb_height;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<937>";
        bb_bkImg1.bb_isVisible = true;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<939>";
        bb_bkImg2 = new bb_libSprite_Sprite().bb_Sprite_new();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<940>";
        bb_bkImg2.bbm_ImgLoad("graphics/scenario/ground_480x154_1.png", false);
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<941>";
        // The second tile starts where the first ends; bbm_showBackground later places it one
        // pixel further left.
        bb_bkImg2.bb_x = bb_bkImg1.bb_x + bb_bkImg1.bb_width;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<942>";
        bb_bkImg2.bb_y = bb_bkImg1.bb_y;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<943>";
        bb_bkImg2.bb_isVisible = true;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<945>";
        bb_bkSky = new bb_libSprite_Sprite().bb_Sprite_new();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<946>";
        // The sky changes only on levels divisible by 4: from 1, level 4 switches to 2 and level 8
        // back to 1, so levels 1-3 and 8-11 use sky 1 and 4-7 use sky 2. Other levels keep the
        // previous value because bb_skyType is a field.
        if (bbt_level % 4 == 0) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<947>";
            bb_skyType++;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<948>";
            if (bb_skyType > 2) {
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<948>";
                bb_skyType = 1;
            }
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<950>";
        bb_bkSky.bbm_ImgLoad("graphics/scenario/sky" + String.valueOf(bb_skyType) + "_480x217_1.png", false);
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<951>";
        bb_bkSky.bb_x = 0.0F;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<952>";
        bb_bkSky.bb_y = 0.0F;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<953>";
        bb_bkSky.bb_isVisible = true;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<932>";
        bb_std_lang.popErr();
        return 0;
    }

    /**
     * Creates a fresh time-line with one action of type 1 per enemy, each at a random position. It
     * reads bb_metersRemaining, so bbm_loadLevel sets the distance first, and it sets
     * bb_qttEnemies, which bbm_loadLevelEnemies then uses to size bb_en.
     */
    public int bbm_generateTimeLine() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<771>";
        int bbt_enemyRatePerKm = 5;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<772>";
        bb_timeLine = new bb_libTimeLine_TimeLine().bb_TimeLine_new();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<773>";
        // Integer division drops any part-kilometre: 2000 meters give 2 * 5 = 10 enemies, 3000
        // give 15, and 1999 would give only 5.
        bb_qttEnemies = bb_metersRemaining / 1000 * bbt_enemyRatePerKm;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<775>";
        for (int bbt_i = 1; bbt_i <= bb_qttEnemies; bbt_i++) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<776>";
            // Positions fall between 300 and 500 short of the distance, for example 300 to 1500
            // for 2000 meters; the float draw is truncated to int.
            bb_timeLine.bbm_AddAction((int) bb_random.bb_Rnd2(300.0F, bb_metersRemaining - 500), 1);
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<770>";
        bb_std_lang.popErr();
        return 0;
    }

    /**
     * Rebuilds the enemy array, the explosion pool and both sky-diver sprites from a text of
     * ';'-separated enemy descriptors, each a '|'-separated list. bb_qttEnemies must already be
     * set, since it sizes bb_en and drives the loop. Numeric fields go through Integer.parseInt,
     * so a non-numeric field throws NumberFormatException, and a descriptor with fewer than 12
     * fields fails on an array index.
     */
    public int bbm_loadLevelEnemies(int bbt_level, String bbt_strLevel) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<964>";
        // Replaced with an empty array before the fill, so no enemy from the previous level
        // survives.
        bb_en = new bb_enemy_ob[0];
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<965>";
        // Cleared so that exactly one explosion per enemy is added below.
        bb_explosions.bbm_Clear();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<967>";
        // A new sky diver replaces the old one each level, dropping any throw in progress.
        bb_skyDiverL = new bb_skyDiver_ob().bb_ob_new();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<968>";
        bb_skyDiverL.bbm_ImgLoad2("graphics/enemies/para_dir_1410x77_15.png", 15, false);
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<969>";
        bb_skyDiverL.bb_frameStep = 10;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<970>";
        bb_skyDiverL.bbm_createShoots("graphics/bullets/tiro_01_5x5.png", 4, 2.0F, 8);
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<971>";
        bb_skyDiverL.bb_shoot.bb_delayShoot = 150;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<972>";
        bb_skyDiverL.bb_shoot.bb_xDest = 240.0F;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<973>";
        // With the default ground at 305 the bullets aim at (240, 290).
        bb_skyDiverL.bb_shoot.bb_yDest = bb_yGround - 15;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<975>";
        bb_skyDiverR = new bb_libSprite_Sprite().bb_Sprite_new();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<976>";
        bb_skyDiverR.bbm_ImgLoad2("graphics/enemies/para_dir_1410x77_15.png", 15, false);
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<977>";
        bb_skyDiverR.bb_frameStep = 10;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<980>";
        // With the text from bbm_loadLevelEnemies2 this gives four descriptors.
        String[] bbt_enemyList = bb_std_lang.split(bbt_strLevel, ";");
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<981>";
        // Grows the empty array to bb_qttEnemies slots; the loop below fills every one of them.
        bb_en = (bb_enemy_ob[]) bb_std_lang.resizeArray(bb_en, bb_qttEnemies);
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<982>";
        int bbt_idxEnemy = -1;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<983>";
        // Enemy descriptors are reused in a round-robin until every slot is filled
        for (int bbt_i = 0; bbt_i <= bb_qttEnemies - 1; bbt_i++) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<985>";
            // With the four descriptors here and 10 enemies, the slots get en1, en2, en3, en4,
            // en1, en2, en3, en4, en1, en2.
            bbt_idxEnemy++;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<986>";
            if (bbt_idxEnemy == bb_std_lang.arrayLength(bbt_enemyList)) {
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<986>";
                bbt_idxEnemy = 0;
            }
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<988>";
            // Fields read: 1 name, 2 image file, 3 an integer passed to bbm_Initialize, 4-5
            // bb_animationFrames3, 6-7 bb_animationFrames7, 8 loop flag, 9 bb_frame3, 10
            // bb_frame7, 11 speed.
            String[] bbt_enemyDescriptor = bb_std_lang.split(bbt_enemyList[bbt_idxEnemy], "|");
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<990>";
            bb_en[bbt_i] = new bb_enemy_ob().bb_ob_new();
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<991>";
            bb_en[bbt_i]
                    .bbm_Initialize(bbt_enemyDescriptor[1], "graphics/enemies/" + bbt_enemyDescriptor[2],
                    Integer.parseInt(bbt_enemyDescriptor[3].trim()));
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<992>";
            // Hidden until bbm_manageTimeLine reaches its action and places it at a screen edge.
            bb_en[bbt_i].bb_isVisible = false;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<993>";
            bb_en[bbt_i].bb_animationFrames3 = new int[]{Integer.parseInt(bbt_enemyDescriptor[4].trim()),
                    Integer.parseInt(bbt_enemyDescriptor[5].trim())};
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<994>";
            bb_en[bbt_i].bb_animationFrames7 = new int[]{Integer.parseInt(bbt_enemyDescriptor[6].trim()),
                    Integer.parseInt(bbt_enemyDescriptor[7].trim())};
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<995>";
            bb_en[bbt_i].bb_frameStep = 5;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<996>";
            // Every enemy is worth 100 points when a convoy bullet hits it in bbm_enemiesColision.
            bb_en[bbt_i].bb_points = 100;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<997>";
            // A loop flag of 1 turns on bb_horizontalLoop and raises the enemy by 100 pixels.
            if (Integer.parseInt(bbt_enemyDescriptor[8].trim()) == 1) {
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<998>";
                bb_en[bbt_i].bb_horizontalLoop = true;
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<999>";
                bb_en[bbt_i].bb_y -= 100.0F;
            }
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<1001>";
            // A value of -1 for both frames makes bbm_showEnemies leave the frame alone instead of
            // forcing one per direction.
            bb_en[bbt_i].bb_frame3 = Integer.parseInt(bbt_enemyDescriptor[9].trim());
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<1002>";
            bb_en[bbt_i].bb_frame7 = Integer.parseInt(bbt_enemyDescriptor[10].trim());
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<1003>";
            bb_en[bbt_i].bb_speed = Integer.parseInt(bbt_enemyDescriptor[11].trim());
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<1004>";
            bb_en[bbt_i].bb_horizontalMovementActivated = true;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<1005>";
            bb_en[bbt_i].bb_transitionFrames7 = new int[]{2, 3, 4, 5};
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<1006>";
            bb_en[bbt_i].bb_transitionFrames3 = new int[]{5, 4, 3, 2};
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<1008>";
            // Each enemy gets its own shooter; bbm_convoyColision tests all of its bullets against
            // every vehicle.
            bb_en[bbt_i].bbm_createShoots("graphics/bullets/tiro_01_5x5.png", 5, 2.0F, 5);
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<1009>";
            bb_en[bbt_i].bb_shoot.bb_delayShoot = 100;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<1011>";
            // One explosion per enemy, six frames played from 0 to 5 with a frame step of 3;
            // bbm_showExplosions hides it once frame 5 is reached.
            bb_explosions.bbm_AddLast(new bb_libSprite_Sprite().bb_Sprite_new());
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<1012>";
            ((bb_libSprite_Sprite) bb_explosions.bbm_Last())
                    .bbm_ImgLoad2("graphics/other/explosion_air_78x65_6.png", 6, false);
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<1013>";
            ((bb_libSprite_Sprite) bb_explosions.bbm_Last()).bb_initialFrame = 0;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<1014>";
            ((bb_libSprite_Sprite) bb_explosions.bbm_Last()).bb_finalFrame = 5;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<1015>";
            ((bb_libSprite_Sprite) bb_explosions.bbm_Last()).bb_frameStep = 3;
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<963>";
        bb_std_lang.popErr();
        return 0;
    }

    /**
     * Supplies the enemy text used on every level. en1 to en3 have 2-frame images, speeds 2, 3 and
     * 4, no animated frame pairs and fixed frames 0 and 1 per direction. en4 has 7 frames, speed
     * 1, animated pairs 0-1 and 5-6, the loop flag set and -1 fixed frames. "en4" is also the name
     * bbm_enemiesShooting checks before throwing the sky diver.
     */
    public int bbm_loadLevelEnemies2(int bbt_level) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<958>";
        String bbt_strLevelEnemies = "10|en1|hornet_46x12_2.png|2|-1|-1|-1|-1|0|0|1|2;10|en2|plane2_70x22_2.png|2|-1|-1|-1|-1|0|0|1|3;10|en3|plane1_68x18_2.png|2|-1|-1|-1|-1|0|0|1|4;5|en4|heli_57x20_7.png|7|0|1|5|6|1|-1|-1|1";
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<959>";
        bbm_loadLevelEnemies(1, bbt_strLevelEnemies);
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<956>";
        bb_std_lang.popErr();
        return 0;
    }

    /**
     * Lays the vehicles out left to right from x = 240 - bb_totalConvoySize / 2, each on the
     * ground line, and stores that x as bb_originalX for later steering. It ignores bb_deltaX, so
     * callers that keep steering call bbm_adjustConvoyPosition right after. It reads bbm_First, so
     * the convoy must not be empty.
     */
    public int bbm_adjustConvoyPositionAfterKill() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<553>";
        // Example: widths 50, 54 and 50 give a total of 50+5+54+5+50 = 164, so the vehicles start
        // at 158, 213 and 272 and the last ends at 322; 158 and 322 are equally far from 240.
        int bbt_convoyPosition = 240 - bb_totalConvoySize / 2;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<555>";
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<555>";
        bb_list_Enumerator bbt_enumerator = bb_convoy.bbm_ObjectEnumerator();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<555>";
        while (bbt_enumerator.bbm_HasNext()) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<555>";
            bb_convoyShooter_ob bbt_con = (bb_convoyShooter_ob)bbt_enumerator.bbm_NextObject();
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<556>";
            bbt_con.bb_x = bbt_convoyPosition;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<557>";
            bbt_con.bb_originalX = (int)bbt_con.bb_x;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<558>";
            // Puts the vehicle's bottom on bb_yGround; bbm_showConvoy then bobs it one pixel up or
            // down from here.
            bbt_con.bb_y = bb_yGround - bbt_con.bb_height;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<559>";
            // Vehicles are laid out with the 5 px gap that bb_totalConvoySize counts, so the row
            // is centred on 240.
            bbt_convoyPosition += bbt_con.bb_width + 5;
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<561>";
        // bb_hero follows the leader's position; in the example above it ends at x 158 with
        // bb_width 327.
        bb_hero.bb_x = ((bb_convoyShooter_ob)bb_convoy.bbm_First()).bb_x;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<562>";
        bb_hero.bb_y = ((bb_convoyShooter_ob)bb_convoy.bbm_First()).bb_y;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<563>";
        // This takes the cursor after the last vehicle: its right edge plus 5, measured from x =
        // 0. It is not the sum of the widths.
        bb_hero.bb_width = bbt_convoyPosition;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<552>";
        bb_std_lang.popErr();
        return 0;
    }

    /**
     * Builds the convoy for a level: a gunner vehicle in front, the middle vehicles from the
     * level's record, and a second gunner at the back, summing bb_totalConvoySize as it goes, then
     * centres the row and fits bb_hero to it. Level 1 yields three vehicles, and levels 4 and
     * above yield six.
     */
    public int bbm_loadConvoy(int bbt_level) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<844>";
        bb_convoy.bbm_Clear();
        // One record per level: level|vehicleCount, then per vehicle image|frameCount|repairFrame|repairFrame
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<846>";
        String bbt_txtlevelConvoy = "1|1|armored_54x30_2.png|2|0|1;";
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<847>";
        bbt_txtlevelConvoy += "2|2|armored_54x30_2.png|2|0|1|truck_74x41_2.png|2|0|1;";
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<848>";
        bbt_txtlevelConvoy += "3|3|armored_54x30_2.png|2|0|1|truck_74x41_2.png|2|0|1|tank_73x43_2.png|2|0|1;";
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<849>";
        bbt_txtlevelConvoy += "4|4|armored_54x30_2.png|2|0|1|truck_74x41_2.png|2|0|1|tank_73x43_2.png|2|0|1|truck_74x41_2.png|2|0|1;";
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<850>";
        bbt_txtlevelConvoy += "5|4|armored_54x30_2.png|2|0|1|truck_74x41_2.png|2|0|1|tank_73x43_2.png|2|0|1|truck_74x41_2.png|2|0|1";
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<851>";
        // Gives five records, indexed 0 to 4.
        String[] bbt_levelCursor = bb_std_lang.split(bbt_txtlevelConvoy, ";");
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<852>";
        // Levels above 5 reuse record 4, the last one, so level 7 gets the same four middle
        // vehicles as level 5.
        int bbt_cursorLine = bbt_level - 1;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<853>";
        if (bbt_cursorLine > 4) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<853>";
            bbt_cursorLine = 4;
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<854>";
        // Field 1 is the middle-vehicle count; vehicle i's image, frame count and two repair
        // frames sit at fields 4i+2 to 4i+5, so for i = 1 they are fields 6 to 9.
        String[] bbt_levelRecord = bb_std_lang.split(bbt_levelCursor[bbt_cursorLine], "|");
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<855>";
        this.bb_totalConvoySize = 0;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<857>";
        // The front gunner is built by hand: frames 0 and 1 are its repair animation, 0 is its
        // normal frame, and its shooter aims at (500, 0); bb_originalXDest keeps the 500 so
        // bbm_adjustConvoyPosition can shift it by bb_deltaX.
        bb_convoy.bbm_AddLast(new bb_convoyShooter_ob().bb_ob_new());
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<858>";
        ((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bbm_ImgLoad2("graphics/player/veiculo_50x34_4.png", 4, true);
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<859>";
        ((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_repairFrames = new int[]{0, 1};
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<860>";
        ((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_normalFrame = 0;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<861>";
        ((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_actualFrame = 0;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<862>";
        ((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_isVisible = true;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<863>";
        ((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bbm_createShoots("graphics/bullets/tiro_01_5x5.png", 5, 4.0f, 2);
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<864>";
        ((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_shoot.bb_xDest = 500.0f;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<865>";
        ((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_originalXDest = 500;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<866>";
        ((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_shoot.bb_yDest = 0.0f;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<867>";
        ((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_frameStep = 5;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<868>";
        // Each vehicle except the last adds its width plus the 5-pixel gap; the back gunner below
        // adds only its width.
        this.bb_totalConvoySize = bb_totalConvoySize + ((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_width;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<869>";
        this.bb_totalConvoySize += 5;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<871>";
        for (int bbt_i = 0; bbt_i <= Integer.parseInt(bbt_levelRecord[1].trim()) - 1; bbt_i = bbt_i + 1) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<872>";
            // Middle vehicles get no shooter, which is why only the first and last vehicles ever
            // fire or have bullets checked.
            bb_convoy.bbm_AddLast(new bb_convoyShooter_ob().bb_ob_new());
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<873>";
            ((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bbm_ImgLoad2("graphics/player/" + bbt_levelRecord[bbt_i * 4 + 2], Integer.parseInt(bbt_levelRecord[bbt_i * 4 + 3].trim()), true);
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<874>";
            ((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_repairFrames = new int[]{Integer.parseInt(bbt_levelRecord[bbt_i * 4 + 4].trim()), Integer.parseInt(bbt_levelRecord[bbt_i * 4 + 5].trim())};
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<875>";
            ((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_normalFrame = 0;
            // This x and the y of 120 are provisional; bbm_adjustConvoyPositionAfterKill
            // overwrites both at the end.
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<876>";
            ((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_x = bb_convoy.bbm_Count() * 100;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<877>";
            ((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_y = 120.0f;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<878>";
            ((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_frameStep = 5;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<880>";
            ((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_isVisible = true;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<881>";
            bb_totalConvoySize = bb_totalConvoySize + ((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_width;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<882>";
            bb_totalConvoySize = bb_totalConvoySize + 5;
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<884>";
        // The back gunner uses the same image with repair frames 2 and 3, normal frame 2, and a
        // target of x 40; like the front one it keeps the original target in bb_originalXDest.
        bb_convoy.bbm_AddLast(new bb_convoyShooter_ob().bb_ob_new());
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<885>";
        ((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bbm_ImgLoad2("graphics/player/veiculo_50x34_4.png", 4, true);
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<886>";
        ((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_repairFrames = new int[]{2, 3};
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<887>";
        ((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_normalFrame = 2;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<888>";
        ((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_actualFrame = 2;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<889>";
        ((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_isVisible = true;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<890>";
        ((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bbm_createShoots("graphics/bullets/tiro_01_5x5.png", 5, 4.0f, 8);
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<891>";
        ((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_shoot.bb_xDest = 40.0f;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<892>";
        ((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_originalXDest = 40;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<893>";
        ((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_shoot.bb_yDest = 0.0f;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<894>";
        ((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_frameStep = 5;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<896>";
        bb_totalConvoySize = bb_totalConvoySize + ((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_width;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<898>";
        // Centring needs the finished total, so it runs only after every vehicle has been added.
        bbm_adjustConvoyPositionAfterKill();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<900>";
        // bb_hero's height follows the front vehicle; with the x, y and width set by the layout
        // this gives the convoy's box.
        bb_hero.bb_height = ((bb_convoyShooter_ob)bb_convoy.bbm_First()).bb_height;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<901>";
        bb_hero.bb_isVisible = true;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<843>";
        bb_std_lang.popErr();
        return 0;
    }

    /**
     * Registers the audio by id: music 1 loops during play and music 2 plays at level end; sound 1
     * is used for explosions, 2 for each briefing letter, 3 when the sky diver is hit and 4 for
     * convoy shots. It runs on every level load, so the same ids are added again each level.
     */
    public int bbm_loadSounds() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<758>";
        bb_musicBank.bbm_AddMusic(1, "audio/musics/bgMusic");
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<759>";
        bb_soundBank.bbm_AddSound(1, "audio/sounds/explode");
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<760>";
        bb_soundBank.bbm_AddSound(2, "audio/sounds/levelStart");
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<761>";
        bb_soundBank.bbm_AddSound(3, "audio/sounds/argh");
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<762>";
        bb_soundBank.bbm_AddSound(4, "audio/sounds/shoot");
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<764>";
        bb_musicBank.bbm_AddMusic(2, "audio/musics/levelFinish");
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<757>";
        bb_std_lang.popErr();
        return 0;
    }

	// Gameplay phase: level loading and the per-frame routines for the convoy, background, HUD, gauges and sky diver.
    public int bbm_showBackground() {
        // Scrolls the ground by the leader's speed and counts the distance down, then draws the
        // sky and both ground tiles. Called from every branch of bbm_OnLoop, including pause and
        // briefing, where the guard below keeps everything still.
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<682>";
        // While the base is held (the first briefing, and after the distance reaches 0 with the
        // base moving) or the game is paused, neither the ground nor the distance moves.
        if (this.bb_baseAnimationStep.compareTo("hold") != 0 && !this.bb_isPaused) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<683>";
            this.bb_bkImg1.bb_x -= ((bb_convoyShooter_ob) this.bb_convoy.bbm_First()).bb_speed;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<684>";
            // The distance falls by the whole part of the speed: 1 normally, 3 with speed-up, and
            // 0 while stalled after a hit.
            this.bb_metersRemaining -= (int)(((bb_convoyShooter_ob) this.bb_convoy.bbm_First()).bb_speed);
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<686>";
        // Wraps the first tile once it has moved a full width left; a 480-pixel tile at speed 3
        // goes 0, -3, ..., -480 and then back to 0.
        if (this.bb_bkImg1.bb_x <= this.bb_bkImg1.bb_width * -1) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<687>";
            this.bb_bkImg1.bb_x = 0.0f;
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<690>";
        // The second tile is placed one pixel inside the first tile's right edge, so the two
        // always overlap by one pixel.
        this.bb_bkImg2.bb_x = (this.bb_bkImg1.bb_x + this.bb_bkImg1.bb_width) - 1.0f;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<692>";
        this.bb_bkSky.bbm_PutSprite2();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<693>";
        this.bb_bkImg1.bbm_PutSprite2();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<694>";
        this.bb_bkImg2.bbm_PutSprite2();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<681>";
        bb_std_lang.popErr();
        return 0;
    }

    /**
     * Turns the tilt reading into a steering offset: 0.1 or more steps 2 pixels right, -0.1 or
     * less steps 2 pixels left, anything between gives 0. A step that would push the back
     * vehicle's right edge past 480 or the front vehicle's left edge below 0 is taken back.
     */
    public int bbm_adjustDeltaX() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<519>";
        this.bb_deltaStep = 0;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<520>";
        if (this.bb_accel.bb_accelY >= 0.1f) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<520>";
            this.bb_deltaStep = 2;
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<521>";
        if (this.bb_accel.bb_accelY <= -0.1f) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<521>";
            this.bb_deltaStep = -2;
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<522>";
        // Example with the row from bbm_adjustConvoyPositionAfterKill (front at 158, back at 272
        // with width 50): bb_deltaX can grow to 158, putting the back edge at 480, and shrink to
        // -158, putting the front at 0; one more step of 2 in either direction is undone.
        this.bb_deltaX += this.bb_deltaStep;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<523>";
        int t_lastX = ((bb_convoyShooter_ob) this.bb_convoy.bbm_Last()).bb_originalX + this.bb_deltaX;
        if ((t_lastX + ((bb_convoyShooter_ob) this.bb_convoy.bbm_Last()).bb_width) > 480) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<524>";
            this.bb_deltaX -= this.bb_deltaStep;
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<526>";
        if ((((bb_convoyShooter_ob) this.bb_convoy.bbm_First()).bb_originalX + this.bb_deltaX) < 0) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<527>";
            this.bb_deltaX -= this.bb_deltaStep;
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<517>";
        bb_std_lang.popErr();
        return 0;
    }

    /**
     * Moves every vehicle to bb_originalX + bb_deltaX and shifts both gunners' targets by the same
     * offset, so the targets move with the convoy; bb_hero then follows the leader.
     */
    public int bbm_adjustConvoyPosition() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<543>";
        bb_list_Enumerator t_enumerator=this.bb_convoy.bbm_ObjectEnumerator();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<543>";
        while(t_enumerator.bbm_HasNext()){
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<543>";
            bb_convoyShooter_ob t_s = (bb_convoyShooter_ob)t_enumerator.bbm_NextObject();
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<544>";
            t_s.bb_x = t_s.bb_originalX + this.bb_deltaX;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<545>";
            ((bb_convoyShooter_ob) this.bb_convoy.bbm_First()).bb_shoot.bb_xDest = ((bb_convoyShooter_ob) this.bb_convoy.bbm_First()).bb_originalXDest + this.bb_deltaX;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<546>";
            ((bb_convoyShooter_ob) this.bb_convoy.bbm_Last()).bb_shoot.bb_xDest = ((bb_convoyShooter_ob) this.bb_convoy.bbm_Last()).bb_originalXDest + this.bb_deltaX;
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<548>";
        this.bb_hero.bb_x = ((bb_convoyShooter_ob) this.bb_convoy.bbm_First()).bb_x;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<549>";
        this.bb_hero.bb_y = ((bb_convoyShooter_ob) this.bb_convoy.bbm_First()).bb_y;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<542>";
        bb_std_lang.popErr();
        return 0;
    }

    /**
     * Counts down the hit stall, steers the convoy while it moves, restarts it when the stall
     * ends, then bobs and draws every vehicle. It also runs while paused and during the briefing,
     * where the guards keep steering and the countdown still.
     */
    public int bbm_showConvoy() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<655>";
        // bbm_convoyColision sets the stall to 100 earlier in the same frame, so the count reaches
        // 0 on the 100th call, counting the hit frame, and the convoy restarts in that same call.
        if (((bb_convoyShooter_ob) this.bb_convoy.bbm_First()).bb_coolDownTimer > 0 && !this.bb_isPaused) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<656>";
            ((bb_convoyShooter_ob) this.bb_convoy.bbm_First()).bb_coolDownTimer -= 1;
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<658>";
        // Steering needs the convoy moving and the level presented, so the briefing and a stall
        // both freeze the row.
        if (((bb_convoyShooter_ob) this.bb_convoy.bbm_First()).bb_speed > 0.0f && this.bb_isLevelPresented && !this.bb_isPaused) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<659>";
            bbm_adjustDeltaX();
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<660>";
            bbm_adjustConvoyPosition();
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<662>";
        // Restart after a stall: speed goes back to 1, and an active speed-up raises it again in
        // bbm_consumePowerUps. Each vehicle's frame range is cleared to -1 and its normal frame
        // shown again.
        if (((bb_convoyShooter_ob) this.bb_convoy.bbm_First()).bb_speed == 0.0f && ((bb_convoyShooter_ob) this.bb_convoy.bbm_First()).bb_coolDownTimer == 0 && !this.bb_isPaused) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<663>";
            ((bb_convoyShooter_ob) this.bb_convoy.bbm_First()).bb_speed = 1.0f;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<664>";
            bb_list_Enumerator t_enumerator2=this.bb_convoy.bbm_ObjectEnumerator();
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<664>";
            while(t_enumerator2.bbm_HasNext()){
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<664>";
                bb_convoyShooter_ob t_s2 = (bb_convoyShooter_ob)t_enumerator2.bbm_NextObject();
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<665>";
                t_s2.bb_initialFrame = -1;
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<666>";
                t_s2.bb_finalFrame = -1;
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<667>";
                t_s2.bb_actualFrame = t_s2.bb_normalFrame;
            }
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<670>";
        bb_list_Enumerator t_enumerator3=this.bb_convoy.bbm_ObjectEnumerator();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<670>";
        while(t_enumerator3.bbm_HasNext()){
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<670>";
            bb_convoyShooter_ob t_s3 = (bb_convoyShooter_ob)t_enumerator3.bbm_NextObject();
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<671>";
            // Each vehicle moves one pixel up on even counter values and down on odd ones, so if
            // the counter rises by one per frame it alternates between two heights around its
            // ground position.
            if (bb_gameContext.bb_counter % 2 == 0) {
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<672>";
                t_s3.bb_y -= 1.0f;
            } else {
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<674>";
                t_s3.bb_y += 1.0f;
            }
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<677>";
            t_s3.bbm_PutSprite2();
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<654>";
        bb_std_lang.popErr();
        return 0;
    }

    /**
     * Draws the icons, then the score at the left, lives at x 220 and remaining distance at x 290,
     * all at y 7 in the 12x12 font.
     */
    public int bbm_showHUD() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<699>";
        this.bb_soundImg.bbm_PutSprite2();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<700>";
        this.bb_pauseImg.bbm_PutSprite2();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<701>";
        this.bb_fixImg.bbm_PutSprite2();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<702>";
        this.bb_speedUpImg.bbm_PutSprite2();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<703>";
        this.bb_shieldImg.bbm_PutSprite2();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<704>";
        bb_gameContext.bb_font12x12.bbm_print("Score:" + String.valueOf(this.bb_hero.bb_points), 5, 7);
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<705>";
        bb_gameContext.bb_font12x12.bbm_print(String.valueOf(this.bb_hero.bb_life), 220, 7);
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<706>";
        bb_gameContext.bb_font12x12.bbm_print("remaining:" + String.valueOf(this.bb_metersRemaining), 290, 7);
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<698>";
        bb_std_lang.popErr();
        return 0;
    }

    /**
     * Draws both gauges; in this class their fill changes only in bbm_consumePowerUps and when
     * bbm_resetGauges recreates them.
     */
    public int bbm_showGauges() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<637>";
        this.bb_shieldBar.bbm_Show2();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<638>";
        this.bb_speedUpBar.bbm_Show2();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<636>";
        bb_std_lang.popErr();
        return 0;
    }

    /**
     * Throws the sky diver from the given point and makes it visible; only orientation "L" is
     * acted on, and a throw already under way is not restarted.
     */
    public int bbm_throwSkyDiver(int bbt_x, int bbt_y, String bbt_orientation) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<216>";
        if (bbt_orientation.compareTo("L") == 0 && !this.bb_skyDiverL.bb_isThrowing) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<217>";
            this.bb_skyDiverL.bbm_throw(bbt_x, bbt_y);
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<218>";
            this.bb_skyDiverL.bb_isVisible = true;
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<215>";
        bb_std_lang.popErr();
        return 0;
    }

    /**
     * Builds the current level once, since bb_isLevelLoaded stops repeat work. Level 1 also resets
     * lives to 10 and score to 0 and loads power-ups, HUD and base, which later levels keep. Order
     * matters: the distance comes before the time-line, the time-line before the enemies through
     * bb_qttEnemies, and the enemies before the sky diver's ground line.
     */
    public int bbm_loadLevel(int bbt_level) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<733>";
        if (!this.bb_isLevelLoaded) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<735>";
            if (bbt_level == 1) {
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<736>";
                this.bb_hero.bb_life = 10;
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<737>";
                this.bb_hero.bb_points = 0;
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<738>";
                bbm_loadPowerUps(bbt_level);
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<739>";
                bbm_loadHUD(bbt_level);
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<740>";
                bbm_loadBaseAssets(bbt_level);
            }
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<742>";
            bbm_loadClouds();
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<743>";
            bbm_loadBackground(bbt_level);
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<744>";
            // Level 1 gets 2000 meters, level 2 gets 3000, and each further level gets 1000 more.
            this.bb_metersRemaining = (this.bb_levelNum * 1000) + 1000;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<745>";
            bbm_generateTimeLine();
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<746>";
            // Resets the frame counter so the briefing's letter and blink timings start from 0.
            bb_gameContext.bb_counter = 0;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<747>";
            bbm_loadLevelEnemies2(bbt_level);
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<748>";
            bbm_loadConvoy(bbt_level);
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<749>";
            bbm_loadSounds();
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<750>";
            // bb_skyDiverL is created inside bbm_loadLevelEnemies2 and bb_baseBk on level 1, so
            // this line needs both; the sky diver's bb_groundY is 50 pixels below the top of the
            // back base layer.
            this.bb_skyDiverL.bb_groundY = this.bb_baseBk.bb_y + 50.0f;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<752>";
            this.bb_isLevelLoaded = true;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<753>";
            // A fresh level always starts with its briefing.
            this.bb_isLevelPresented = false;
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<732>";
        bb_std_lang.popErr();
        return 0;
    }

	// Game-play phase: holds the game-play state and the per-frame routines for enemy
	// shooting, power-up timers, convoy firing, control handling, cloud movement and pause checks.
	public int bbm_enemiesShooting() {
		// Runs on every 50th counter tick from bbm_OnLoop. Each visible enemy fires when a draw
		// from 0 to 100 is below levelNum + 20 + 2 * speed, and a visible en4 may also throw the
		// sky diver.
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<223>";
		for (int i=0;i<=bb_std_lang.arrayLength(bb_en)-1;i=i+1){
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<224>";
			if(bb_en[i].bb_isVisible){
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<226>";
				// Example: on level 1 an enemy with speed 2 fires on draws below 25 and one with
				// speed 4 on draws below 29; each level adds 1.
				if(bb_random.bb_Rnd2(0.0f,100.0f)<(bb_levelNum+20+bb_en[i].bb_speed*2)){
					bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<227>";
					bb_en[i].bb_shoot.bbm_Fire(bb_en[i].bb_x,bb_en[i].bb_y);
					bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<228>";
					// Reseeding from the clock and the mouse after a shot changes the sequence for
					// the next draws.
					bb_random.bb_Seed=(int)(bb_app.bb_Millisecs()+(bb_gameContext.bb_mouse.bb_x*bb_gameContext.bb_mouse.bb_y));
				}
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<230>";
				// en4 throws when a draw is below 70, no throw is in progress and it is above y
				// 130 (smaller y is higher on screen).
				if(bb_random.bb_Rnd2(0.0f,100.0f)<70 && bb_en[i].bb_name.compareTo("en4")==0){
					if(!bb_skyDiverL.bb_isThrowing && bb_en[i].bb_y<130){
						bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<231>";
						bbm_throwSkyDiver((int)bb_en[i].bb_x,(int)bb_en[i].bb_y,"L");
						bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<232>";
						bb_random.bb_Seed=(int)(bb_app.bb_Millisecs()+(bb_gameContext.bb_mouse.bb_x*bb_gameContext.bb_mouse.bb_y));	
					}
				}
			}
		}
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<222>";
		bb_std_lang.popErr();
		return 0;
	}
	
	/**
	 * Runs each frame while distance remains. A shield or speed-up count above 0 recharges its
	 * gauge and lights its icon. An active power zeroes that count, blinks its icon every 10 ticks
	 * and drains 0.08 of its gauge per frame, switching itself off when bbm_Consume returns 0.
	 */
	public int bbm_consumePowerUps() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<370>";
		if(bb_hero.bb_speedUp>0){
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<371>";
			bb_speedUpBar.bbm_Recharge();
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<372>";
			bb_speedUpImg.bb_actualFrame=1;
		}
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<374>";
		if(bb_hero.bb_shield>0){
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<375>";
			bb_shieldBar.bbm_Recharge();
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<376>";
			bb_shieldImg.bb_actualFrame=1;
		}
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<379>";
		if(bb_shieldSwitch){
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<380>";
			// Zeroing the count stops the recharge step above from refilling the gauge while it
			// drains.
			bb_hero.bb_shield=0;
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<381>";
			if(bb_gameContext.bb_counter%10==0){
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<382>";
				if(bb_shieldImg.bb_actualFrame==1){
					bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<383>";
					bb_shieldImg.bb_actualFrame=0;
				}else{
					bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<385>";
					bb_shieldImg.bb_actualFrame=1;
				}
			}
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<388>";
			if(bb_shieldBar.bbm_Consume(0.08f)==0){
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<389>";
				bb_shieldImg.bb_actualFrame=0;
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<390>";
				bb_shieldSwitch=false;
			} 
		}
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<394>";
		// Speed-up only drains while the convoy moves, so a stall after a hit pauses it with the
		// rest of the gauge kept.
		if(bb_speedUpSwitch && ((bb_convoyShooter_ob)bb_convoy.bbm_First()).bb_speed>0){
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<395>";
			bb_hero.bb_speedUp=0;
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<396>";
			if(bb_gameContext.bb_counter%10==0){
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<397>";
				if(bb_speedUpImg.bb_actualFrame==1){
					bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<398>";
					bb_speedUpImg.bb_actualFrame=0;
				}else{
					bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<400>";
					bb_speedUpImg.bb_actualFrame=1;
				}
			}
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<403>";
			((bb_convoyShooter_ob)bb_convoy.bbm_First()).bb_speed=3;
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<404>";
			if(bb_speedUpBar.bbm_Consume(0.08f)==0){
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<405>";
				((bb_convoyShooter_ob)bb_convoy.bbm_First()).bb_speed=1;
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<406>";
				bb_speedUpImg.bb_actualFrame=0;
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<407>";
				bb_speedUpSwitch=false;
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<408>";
				bb_hero.bb_speedUp=0;
			} 
		}
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<368>";
		bb_std_lang.popErr();
		return 0;
	}
	
	/**
	 * Fires one gun: "left" fires the front vehicle's shooter from 30 pixels right of its x, and
	 * "right" fires the back vehicle's from 13 pixels right of its x. Any other value only plays
	 * the shot sound (unless muted) and reseeds.
	 */
	public int bbm_convoyShoot(String cannonSide ) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<481>";
		if(bb_soundSwitch){
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<481>";
			bb_soundBank.bbm_Play(4, false);
		}
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<482>";
		bb_random.bb_Seed=(int)(bb_app.bb_Millisecs()+(bb_gameContext.bb_mouse.bb_x*bb_gameContext.bb_mouse.bb_y));
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<483>";
		if(cannonSide.compareTo("left")==0){
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<485>";
			((bb_convoyShooter_ob)bb_convoy.bbm_First()).bb_shoot.bbm_Fire(30+((bb_convoyShooter_ob)bb_convoy.bbm_First()).bb_x,((bb_convoyShooter_ob)bb_convoy.bbm_First()).bb_y);
		}
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<487>";
		if(cannonSide.compareTo("right")==0){
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<488>";
			((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_shoot.bbm_Fire(((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_x+13,((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_y);
		}
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<480>";
		bb_std_lang.popErr();
		return 0;
	}
	
	/**
	 * Reads input while distance remains. The left and right keys fire; a left click fires,
	 * toggles sound, pause, speed-up or shield, or hits the sky diver, depending on where it
	 * lands.
	 */
	public int bbm_checkControls() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<414>";
		if(bb_gameContext.bb_control.bb_Left){
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<415>";
			bbm_convoyShoot("left");
		}
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<417>";
		if(bb_gameContext.bb_control.bb_Right){
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<418>";
			bbm_convoyShoot("right");
		}
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<421>";
		if(bb_gameContext.bb_mouse.bb_ButtonLeftClicked){
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<423>";
			// The screen is split at half of 480 times the width scale. Clicks lower than the
			// ground tile's top fire the front gun on the left half and the back gun on the right
			// half; a click exactly on the middle fires neither.
			if(bb_gameContext.bb_mouse.bb_x<(480*bb_gameContext.bb_deviceScale.bb_scaleWidth/2) &&bb_gameContext.bb_mouse.bb_y>bb_bkImg1.bb_y){
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<424>";
				bbm_convoyShoot("left");
			}
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<426>";
			if(bb_gameContext.bb_mouse.bb_x>(480*bb_gameContext.bb_deviceScale.bb_scaleWidth/2) &&bb_gameContext.bb_mouse.bb_y>bb_bkImg1.bb_y){
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<427>";
				bbm_convoyShoot("right");
			}
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<431>";
			// The speaker shows frame 1 when muted; muting sets the music volume to 0, unmuting to
			// 1.
			if(bb_libSprite.bb_spriteClicked(bb_soundImg,bb_gameContext.bb_mouse.bb_x,bb_gameContext.bb_mouse.bb_y)){
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<432>";
				bb_soundSwitch=!bb_soundSwitch;
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<433>";
				bb_soundImg.bb_actualFrame=!bb_soundSwitch ? 1 : 0;
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<434>";
				if(bb_soundSwitch){
					bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<435>";
					bb_musicBank.bbm_SetVolume(1f);
				}else{
					bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<437>";
					bb_musicBank.bbm_SetVolume(0);
				}
			}
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<440>";
			if(bb_libSprite.bb_spriteClicked(bb_pauseImg,bb_gameContext.bb_mouse.bb_x,bb_gameContext.bb_mouse.bb_y)){
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<441>";
				bb_isPaused=!bb_isPaused;
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<442>";
				bb_pauseImg.bb_actualFrame=bb_isPaused ? 1 : 0;
			}			
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<447>";
			// Speed-up can only be toggled with charge left and the convoy moving; switching it
			// off drops the leader back to speed 1 at once.
			if(bb_speedUpBar.bb_size>0 && bb_libSprite.bb_spriteClicked(bb_speedUpImg,bb_gameContext.bb_mouse.bb_x,bb_gameContext.bb_mouse.bb_y) && ((bb_convoyShooter_ob)bb_convoy.bbm_First()).bb_speed>0){
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<448>";
				bb_speedUpSwitch=!bb_speedUpSwitch;
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<449>";
				if(!bb_speedUpSwitch){
					bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<450>";
					((bb_convoyShooter_ob)bb_convoy.bbm_First()).bb_speed=1;
				}
			}	
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<453>";
			if(bb_shieldBar.bb_size>0 && bb_libSprite.bb_spriteClicked(bb_shieldImg,bb_gameContext.bb_mouse.bb_x,bb_gameContext.bb_mouse.bb_y)){
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<454>";
				bb_shieldSwitch=!bb_shieldSwitch;
			}			
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<458>";
			// A click on the sky diver drops an item at its position and, if it is not yet down,
			// makes it leak its parachute and plays sound 3.
			if(bb_libSprite.bb_spriteClicked(bb_skyDiverL,bb_gameContext.bb_mouse.bb_x,bb_gameContext.bb_mouse.bb_y)){
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<459>";
				bb_powerUps.bbm_DropItem(0,(int)bb_skyDiverL.bb_x,(int)bb_skyDiverL.bb_y,5,1);
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<460>";
				if(!bb_skyDiverL.bb_isDown){
					bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<461>";
					bb_skyDiverL.bbm_paraChuteLeak();
					bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<462>";
					if(bb_soundSwitch){
						bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<462>";
						bb_soundBank.bbm_Play(3, false);
					}
				}
			}
		}
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<413>";
		bb_std_lang.popErr();
		return 0;
	}
	
	/**
	 * Called on every 10th tick while the convoy moves, so each call moves a cloud 0.2 pixels
	 * left; it re-enters at x 480 once its right edge has passed the left side.
	 */
	public int bbm_moveClouds() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<568>";
		for (int i=0;i<=3;i=i+1){
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<569>";
			bb_cloud[i].bb_x-=0.2f;
			bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<570>";
			if(bb_cloud[i].bb_x<-bb_cloud[i].bb_width){
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<571>";
				bb_cloud[i].bb_x=480;
			}
		}
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<567>";
		bb_std_lang.popErr();
		return 0;
	}
	/**
	 * A left click in the strip within 170 pixels of the scaled right edge and in the top 7 pixels
	 * times the height scale pauses the game.
	 */
	public int bbm_checkForPause() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<190>";
		if(bb_gameContext.bb_mouse.bb_ButtonLeftClicked){
			if(bb_gameContext.bb_mouse.bb_x>((480*bb_gameContext.bb_deviceScale.bb_scaleWidth)-170) && bb_gameContext.bb_mouse.bb_y<(7*bb_gameContext.bb_deviceScale.bb_scaleHeight)){
				bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<191>";
				bb_isPaused=true;
			}
		}
		bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<189>";
		bb_std_lang.popErr();
		return 0;
	}

	/*
	 * Game-play phase: spawns enemies from the time-line, checks convoy bullets against enemies and
	 * the sky-diver, and runs a pool of reusable explosion sprites.
	 */
    //----------------------------------------------------------------
    // Spawns enemies according to the time-line.  Each enemy enters the
    // screen from the left or the right edge at a random height.
    //----------------------------------------------------------------
    public int bbm_manageTimeLine(){
        // Advances the time-line with a fixed step of 1 each frame rather than the convoy's speed.
        // When it reports action 1, the enemy at bb_actualIdx becomes visible, with equal odds
        // just off the left edge with direction 3 or at x 480 with direction 7, at a random
        // height.
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<195>";
        int t_action=bb_timeLine.bbm_Move(1);
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<196>";
        if(t_action==1){
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<197>";
            // bb_actualIdx is used directly as an index into bb_en, so it must stay below bb_en's
            // length; bbm_generateTimeLine and bbm_loadLevelEnemies tie both to bb_qttEnemies.
            bb_en[bb_timeLine.bb_actualIdx].bb_isVisible=true;
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<198>";
            if(bb_random.bb_Rnd2(0.0f,100.0f)>50.0f){
                bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<199>";
                bb_en[bb_timeLine.bb_actualIdx].bb_x=-bb_en[bb_timeLine.bb_actualIdx].bb_width;
                bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<200>";
                bb_en[bb_timeLine.bb_actualIdx].bb_direction=3;
            }else{
                bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<202>";
                bb_en[bb_timeLine.bb_actualIdx].bb_x=480.0f;
                bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<203>";
                bb_en[bb_timeLine.bb_actualIdx].bb_direction=7;
            }
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<205>";
            // Dividing a draw from 0 to 2000 by 10 gives y from 0 to 200.
            bb_en[bb_timeLine.bb_actualIdx].bb_y=bb_random.bb_Rnd2(0.0f,2000.0f)/10.0f;
        }
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<194>";
        bb_std_lang.popErr();
        return 0;
    }

    //----------------------------------------------------------------
    // Activates an explosion sprite at the position of a destroyed
    // enemy and plays the explosion sound.
    //----------------------------------------------------------------
    public int bbm_explodeEnemy(int t_x,int t_y){
        // Starts the first idle explosion from the pool at (t_x, t_y), rewound to frame 0; it
        // serves destroyed enemies and lost vehicles alike. If every explosion is playing, none is
        // shown but the sound still plays.
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<354>";
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<354>";
        bb_list_Enumerator t_enum=bb_explosions.bbm_ObjectEnumerator();
        while(true){
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<354>";
            if(!t_enum.bbm_HasNext()){break;}
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<354>";
            bb_libSprite_Sprite t_sp=(bb_libSprite_Sprite)t_enum.bbm_NextObject();
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<355>";
            // Explosions still playing are skipped, so a running one is never cut short.
            if(t_sp.bb_isVisible){
                continue;
            }
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<356>";
            t_sp.bb_isVisible=true;
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<357>";
            t_sp.bb_x=t_x;
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<358>";
            t_sp.bb_y=t_y;
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<359>";
            t_sp.bb_actualFrame=0;
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<360>";
            break;
        }
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<363>";
        if(bb_soundSwitch){
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<364>";
            bb_soundBank.bbm_Play(1,false);
        }
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<353>";
        bb_std_lang.popErr();
        return 0;
    }

    //----------------------------------------------------------------
    // Checks the bullets of the first and the last convoy shooter
    // against every enemy and against the sky-diver.
    //----------------------------------------------------------------
    public int bbm_enemiesColision(){
        // Checks both gunners' bullets against every enemy, then against the sky diver. An enemy
        // hit adds its points to bb_hero, hides the enemy, starts an explosion at its spot and
        // reloads the bullet; a sky diver hit counts only while it is not down.
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<313>";
        for(int t_idx=0;t_idx<=bb_std_lang.arrayLength(bb_en)-1;t_idx++){
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<314>";
            // Bullet indices run from 0 to bb_maxBullets inclusive.
            for(int t_i=0;t_i<=((bb_convoyShooter_ob)bb_convoy.bbm_First()).bb_shoot.bb_maxBullets;t_i++){
                bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<315>";
                if(bb_libSprite.bb_spriteCollided(bb_en[t_idx],((bb_convoyShooter_ob)bb_convoy.bbm_First()).bb_shoot.bb_spriteBullets[t_i])){
                    bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<316>";
                    ((bb_convoyShooter_ob)bb_convoy.bbm_First()).bb_shoot.bb_spriteBullets[t_i].bbm_DisableSprite();
                    bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<317>";
                    ((bb_convoyShooter_ob)bb_convoy.bbm_First()).bb_shoot.bbm_reloadBullet(t_i);
                    bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<319>";
                    bb_hero.bb_points+=bb_en[t_idx].bb_points;
                    bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<320>";
                    bb_en[t_idx].bbm_DisableSprite();
                    bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<321>";
                    // The enemy's position is read after it is disabled, so the explosion appears
                    // where it was hit.
                    bbm_explodeEnemy((int)(bb_en[t_idx].bb_x),(int)(bb_en[t_idx].bb_y));
                }
            }
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<324>";
            for(int t_i2=0;t_i2<=((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_shoot.bb_maxBullets;t_i2++){
                bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<325>";
                if(bb_libSprite.bb_spriteCollided(bb_en[t_idx],((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_shoot.bb_spriteBullets[t_i2])){
                    bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<326>";
                    ((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_shoot.bb_spriteBullets[t_i2].bbm_DisableSprite();
                    bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<327>";
                    ((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_shoot.bbm_reloadBullet(t_i2);
                    bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<328>";
                    bb_hero.bb_points+=bb_en[t_idx].bb_points;
                    bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<330>";
                    bb_en[t_idx].bbm_DisableSprite();
                    bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<331>";
                    bbm_explodeEnemy((int)(bb_en[t_idx].bb_x),(int)(bb_en[t_idx].bb_y));
                }
            }
        }
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<335>";
        // A sky diver that is already down is not hit again, and the bullet then keeps flying.
        for(int t_i3=0;t_i3<=((bb_convoyShooter_ob)bb_convoy.bbm_First()).bb_shoot.bb_maxBullets;t_i3++){
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<336>";
            if(bb_libSprite.bb_spriteCollided(bb_skyDiverL,((bb_convoyShooter_ob)bb_convoy.bbm_First()).bb_shoot.bb_spriteBullets[t_i3])){
                if(!bb_skyDiverL.bb_isDown){
                    bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<337>";
                    bb_skyDiverL.bbm_paraChuteLeak();
                    bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<338>";
                    if(bb_soundSwitch){
                        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<338>";
                        bb_soundBank.bbm_Play(3,false);
                    }
                    bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<339>";
                    ((bb_convoyShooter_ob)bb_convoy.bbm_First()).bb_shoot.bb_spriteBullets[t_i3].bbm_DisableSprite();
                    bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<340>";
                    ((bb_convoyShooter_ob)bb_convoy.bbm_First()).bb_shoot.bbm_reloadBullet(t_i3);
                }
            }
        }
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<343>";
        for(int t_i4=0;t_i4<=((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_shoot.bb_maxBullets;t_i4++){
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<344>";
            if(bb_libSprite.bb_spriteCollided(bb_skyDiverL,((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_shoot.bb_spriteBullets[t_i4])){
                if(!bb_skyDiverL.bb_isDown){
                    bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<345>";
                    bb_skyDiverL.bbm_paraChuteLeak();
                    bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<346>";
                    if(bb_soundSwitch){
                        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<346>";
                        bb_soundBank.bbm_Play(3,false);
                    }
                    bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<347>";
                    ((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_shoot.bb_spriteBullets[t_i4].bbm_DisableSprite();
                    bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<348>";
                    ((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_shoot.bbm_reloadBullet(t_i4);
                }
            }
        }
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<312>";
        bb_std_lang.popErr();
        return 0;
    }

	/**
	 * Checks every visible enemy bullet, then every visible sky-diver bullet, against each
	 * vehicle. Without a shield, a hit either destroys a middle vehicle or stalls the convoy for
	 * 100 frames, runs the hit vehicle's repair frames and costs a life. In either case the bullet
	 * is reloaded and the row is laid out again. Finally sets bb_hero's width to the convoy's
	 * span.
	 */
	public int bbm_convoyColision(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<247>";
		for(int bbt_iEnemy=0;bbt_iEnemy<=bb_std_lang.arrayLength(bb_en)-1;bbt_iEnemy=bbt_iEnemy+1){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<248>";
			for(int bbt_i=0;bbt_i<=bb_en[bbt_iEnemy].bb_shoot.bb_maxBullets;bbt_i=bbt_i+1){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<249>";
				if(bb_en[bbt_iEnemy].bb_shoot.bb_spriteBullets[bbt_i].bb_isVisible){
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<250>";
					int bbt_iterator=0;
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<251>";
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<251>";
					bb_list_Enumerator bbt_enumerator=this.bb_convoy.bbm_ObjectEnumerator();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<251>";
					while(bbt_enumerator.bbm_HasNext()){
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<251>";
						bb_convoyShooter_ob bbt_truck=(bb_convoyShooter_ob)bbt_enumerator.bbm_NextObject();
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<252>";
						// bbt_iterator is the 1-based position of bbt_truck in the convoy.
						bbt_iterator=bbt_iterator+1;
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<253>";
						if(bb_libSprite.bb_spriteCollided(bb_en[bbt_iEnemy].bb_shoot.bb_spriteBullets[bbt_i],bbt_truck)){
							bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<254>";
							// With the shield on, the hit does no damage, but the bullet is still
							// used up and the row laid out again below.
							if(!bb_shieldSwitch){
								bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<255>";
								// Only vehicles strictly between the two gunners can be lost, and
								// only while there are at least four vehicles, so the gunners
								// always remain and the convoy never drops below three. On level
								// 1, with three vehicles, every hit stalls instead.
								if(bb_convoy.bbm_Count()>3 && bbt_iterator>1&& bbt_iterator<bb_convoy.bbm_Count()){
									bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<256>";
									bb_totalConvoySize-=bbt_truck.bb_width;
									bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<257>";
									bb_totalConvoySize-=5;
									bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<258>";
									bbm_explodeEnemy((int)(bbt_truck.bb_x),(int)(bbt_truck.bb_y));
									bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<259>";
									this.bb_convoy.bbm_RemoveEach(bbt_truck);
								}else{
									bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<261>";
									((bb_convoyShooter_ob)this.bb_convoy.bbm_First()).bb_speed=0.0f;
									bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<262>";
									((bb_convoyShooter_ob)this.bb_convoy.bbm_First()).bb_coolDownTimer=100 ;
									bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<263>";
									// The repair animation runs on the vehicle that was hit, while
									// the stall is stored on the leader.
									bbt_truck.bb_initialFrame=bbt_truck.bb_repairFrames[0];
									bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<264>";
									bbt_truck.bb_finalFrame=bbt_truck.bb_repairFrames[1];
									bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<265>";
									bb_hero.bb_life-=1;
								}
							}
							bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<268>";
							bb_en[bbt_iEnemy].bb_shoot.bb_spriteBullets[bbt_i].bbm_DisableSprite();
							bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<269>";
							bb_en[bbt_iEnemy].bb_shoot.bbm_reloadBullet(bbt_i);
							bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<270>";
							// Laying the row out again closes the gap left by a removed vehicle
							// and recentres it with the new total; the second call adds the
							// steering offset back.
							bbm_adjustConvoyPositionAfterKill();
							bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<271>";
							bbm_adjustConvoyPosition();
						}
					}
				}
			}
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<279>";
		// The sky diver's bullets follow the same loss, stall and shield rules as enemy bullets.
		for(int bbt_skyIndex=0;bbt_skyIndex<=bb_skyDiverL.bb_shoot.bb_maxBullets;bbt_skyIndex=bbt_skyIndex+1){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<280>";
			if(bb_skyDiverL.bb_shoot.bb_spriteBullets[bbt_skyIndex].bb_isVisible){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<281>";
				int bbt_iterator2=0;
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<282>";
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<282>";
				bb_list_Enumerator bbt_enumerator2=this.bb_convoy.bbm_ObjectEnumerator();
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<282>";
				while(bbt_enumerator2.bbm_HasNext()){
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<282>";
					bb_convoyShooter_ob bbt_truck2=(bb_convoyShooter_ob)bbt_enumerator2.bbm_NextObject();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<283>";
					bbt_iterator2=bbt_iterator2+1;
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<284>";
					if(bb_libSprite.bb_spriteCollided(bb_skyDiverL.bb_shoot.bb_spriteBullets[bbt_skyIndex],bbt_truck2)){
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<285>";
						if(!bb_shieldSwitch){
							bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<286>";
							if(bb_convoy.bbm_Count()>3 && bbt_iterator2>1&& bbt_iterator2<bb_convoy.bbm_Count()){
								bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<287>";
								bb_totalConvoySize-=bbt_truck2.bb_width;
								bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<288>";
								bb_totalConvoySize-=5;
								bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<289>";
								bbm_explodeEnemy((int)(bbt_truck2.bb_x),(int)(bbt_truck2.bb_y));
								bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<290>";
								this.bb_convoy.bbm_RemoveEach(bbt_truck2);
							}else{
								bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<292>";
								((bb_convoyShooter_ob)this.bb_convoy.bbm_First()).bb_speed=0.0f;
								bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<293>";
								((bb_convoyShooter_ob)this.bb_convoy.bbm_First()).bb_coolDownTimer=100;
								bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<294>";
								bbt_truck2.bb_initialFrame=bbt_truck2.bb_repairFrames[0];
								bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<295>";
								bbt_truck2.bb_finalFrame=bbt_truck2.bb_repairFrames[1];
								bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<296>";
								bb_hero.bb_life-=1;
							}
						}
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<299>";
						bb_skyDiverL.bb_shoot.bb_spriteBullets[bbt_skyIndex].bbm_DisableSprite();
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<300>";
						bb_skyDiverL.bb_shoot.bbm_reloadBullet(bbt_skyIndex);
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<301>";
						bbm_adjustConvoyPositionAfterKill();
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<302>";
						bbm_adjustConvoyPosition();
					}
				}
			}
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<308>";
		// The span is the back gunner's right edge minus the front's x; for the row from 158 to
		// 322 it is 164, which replaces the 327 set during layout.
		bb_hero.bb_width=(int)(((bb_convoyShooter_ob)this.bb_convoy.bbm_Last()).bb_x+((bb_convoyShooter_ob)this.bb_convoy.bbm_Last()).bb_width-((bb_convoyShooter_ob)this.bb_convoy.bbm_First()).bb_x);
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<246>";
		bb_std_lang.popErr();
		return 0;
	}
	/**
	 * Steps the base through its states each frame: "start" places it at x 480 and moves on to
	 * "move"; "move" slides it left by the leader's speed and switches to "hold" when the distance
	 * reaches 0, or to "end" once it has left the screen; "end" hides it. bbm_OnLoop turns "end"
	 * into "start" near the finish, and the briefing click turns "hold" into "move".
	 */
	public int bbm_animateBase(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<494>";
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<495>";
		if(this.bb_baseAnimationStep.compareTo("start")==0){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<496>";
			this.bb_baseBk.bb_x=480.0f;
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<498>";
			this.bb_baseFr.bb_x=this.bb_baseBk.bb_x ;
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<500>";
			this.bb_baseBk.bb_isVisible=true ;
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<501>";
			this.bb_baseFr.bb_isVisible=true ;
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<502>";
			this.bb_baseAnimationStep="move";
		}else if(this.bb_baseAnimationStep.compareTo("move")==0){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<504>";
			// The base moves by the float speed while the distance drops by its whole part; with
			// speeds 1 and 3 the two amounts match.
			this.bb_baseBk.bb_x-=((bb_convoyShooter_ob)this.bb_convoy.bbm_First()).bb_speed;
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<505>";
			this.bb_baseFr.bb_x=this.bb_baseBk.bb_x ;
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<506>";
			// Clamping at 0 and holding also stops bbm_showBackground, which checks for "hold".
			if(this.bb_metersRemaining<=0){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<507>";
				this.bb_baseAnimationStep="hold";
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<508>";
				this.bb_metersRemaining=0;
			}
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<510>";
			// "end" is reached only while scrolling, once the back sprite is a full width or more
			// off the left edge.
			if(this.bb_baseBk.bb_x<=-this.bb_baseBk.bb_width){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<510>";
				this.bb_baseAnimationStep="end";
			}
		}else if(this.bb_baseAnimationStep.compareTo("hold")==0){
			// the base stays where it stopped
		}else if(this.bb_baseAnimationStep.compareTo("end")==0){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<513>";
			this.bb_baseBk.bb_isVisible=false ;
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<514>";
			this.bb_baseFr.bb_isVisible=false ;
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<493>";
		bb_std_lang.popErr();
		return 0;
	}
	/**
	 * Passes minus the leader's speed, the same amount the ground moves each frame, to the sky
	 * diver's animation.
	 */
	public int bbm_moveSkyDivers(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<213>";
		this.bb_skyDiverL.bbm_animate(-((bb_convoyShooter_ob)this.bb_convoy.bbm_First()).bb_speed);
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<212>";
		bb_std_lang.popErr();
		return 0;
	}
	public int bbm_showSkyDivers(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<209>";
		bb_skyDiverL.bbm_PutSprite2();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<208>";
		bb_std_lang.popErr();
		return 0;
	}
	/**
	 * Draws every enemy; those with fixed frames show bb_frame3 when bb_direction is 3 and
	 * bb_frame7 for any other direction, while those with -1 keep their own animation.
	 */
	public int bbm_showEnemies(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<642>";
		for(int bbt_i=0;bbt_i<=bb_std_lang.arrayLength(bb_en)-1;bbt_i=bbt_i+1){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<643>";
			if(bb_en[bbt_i].bb_frame3!=-1 && bb_en[bbt_i].bb_frame7!=-1){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<644>";
				if(bb_en[bbt_i].bb_direction==3){
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<645>";
					bb_en[bbt_i].bb_actualFrame=bb_en[bbt_i].bb_frame3;
				}else{
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<647>";
					bb_en[bbt_i].bb_actualFrame=bb_en[bbt_i].bb_frame7;
				}
			}
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<650>";
			bb_en[bbt_i].bbm_PutSprite2();
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<641>";
		bb_std_lang.popErr();
		return 0;
	}
	/**
	 * Draws each pooled explosion and disables it on its final frame, which frees it for
	 * bbm_explodeEnemy again.
	 */
	public int bbm_showExplosions(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<577>";
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<577>";
		bb_list_Enumerator bbt_enumerator=this.bb_explosions.bbm_ObjectEnumerator();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<577>";
		while(bbt_enumerator.bbm_HasNext()){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<577>";
			bb_libSprite_Sprite bbt_exp=(bb_libSprite_Sprite)bbt_enumerator.bbm_NextObject();
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<578>";
			bbt_exp.bbm_PutSprite2();
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<579>";
			// The frame is compared after drawing, so the final frame is shown once before the
			// sprite is disabled.
			if(bbt_exp.bb_actualFrame==bbt_exp.bb_finalFrame){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<580>";
				bbt_exp.bbm_DisableSprite();
			}
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<576>";
		bb_std_lang.popErr();
		return 0;
	}
	/**
	 * Advances the bullets of both gunners, every enemy and the sky diver; middle vehicles have no
	 * shooter and are left out.
	 */
	public int bbm_showBullets(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<628>";
		((bb_convoyShooter_ob)this.bb_convoy.bbm_First()).bb_shoot.bbm_MoveBullets2(false);
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<629>";
		((bb_convoyShooter_ob)this.bb_convoy.bbm_Last()).bb_shoot.bbm_MoveBullets2(false);
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<630>";
		for(int bbt_i=0;bbt_i<=bb_std_lang.arrayLength(bb_en)-1;bbt_i=bbt_i+1){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<631>";
			bb_en[bbt_i].bb_shoot.bbm_MoveBullets2(false);
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<633>";
		bb_skyDiverL.bb_shoot.bbm_MoveBullets2(false);
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<627>";
		bb_std_lang.popErr();
		return 0;
	}

	/*
	 * Gameplay phase: shows the level briefing and runs the per-frame game loop.
	 */
	public int bbm_showLevelBriefing(int bbt_level){
		// Shows the level title letter by letter, the rescue bonus from level 2 on, and, once the
		// title is complete, a blinking prompt; a click then starts play. Nothing is done once the
		// level is presented.
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<585>";if(!bb_isLevelPresented){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<587>";
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<588>";String bbt_msg="Level "+String.valueOf(bb_levelNum);
			// Clicks count only once the whole title is shown; this check runs before this frame's
			// letter is added, so the first accepted click comes at least one frame after the last
			// letter.
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<589>";if(bb_msgSize==bbt_msg.length()){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<590>";if(bb_gameContext.bb_counter%30==0){
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<590>";bb_blinkControl=!bb_blinkControl;
				}
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<591>";if(bb_blinkControl){
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<591>";bb_gameContext.bb_font16x16.bbm_print("Click to continue...",100,130);
				}
				// Starting play resets the per-level switches: both power-ups off, steering offset
				// 0 and title length 0 for the next briefing; the base starts moving and the
				// looped music plays at full or zero volume.
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<592>";if(bb_gameContext.bb_mouse.bb_ButtonLeftClicked==true){
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<593>";bb_lifeWasGiven=false;
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<594>";bb_isLevelPresented=true;
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<595>";bb_baseAnimationStep="move";
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<596>";bb_musicBank.bbm_Play(1,true);
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<597>";bb_musicBank.bbm_SetVolume(bb_soundSwitch ? 1 : 0);
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<598>";bb_msgSize=0;
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<599>";bb_shieldSwitch=false;
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<600>";bb_speedUpSwitch=false;
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<601>";bb_deltaX=0;
				}
			}
			// One letter every 15 ticks: for "Level 1" (7 characters), if the counter rises by one
			// per frame from the 0 set in bbm_loadLevel, letters appear at ticks 0, 15, ..., 90.
			// Each non-space letter plays sound 2.
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<605>";if(bb_gameContext.bb_counter%15==0){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<606>";if(bb_msgSize<bbt_msg.length()){
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<607>";if(bb_soundSwitch && (bbt_msg.charAt(bb_msgSize))!=32){
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<608>";bb_soundBank.bbm_Play(2,false);
					}
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<610>";bb_msgSize+=1;
				}
			}
			// The bonus is added once because bb_lifeWasGiven stays true until the start click,
			// while the message is drawn every frame. Example: two middle vehicles left at the end
			// of level 1 give +2 lives in the level 2 briefing.
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<614>";if(bb_levelNum>1){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<615>";if((bb_lifeWasGiven)==false){
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<616>";bb_lifeWasGiven=true;
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<617>";bb_hero.bb_life+=bb_convoyRescued;
				}
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<619>";bb_gameContext.bb_font12x12.bbm_print("Bring them home bonus:+"+String.valueOf(bb_convoyRescued)+" life",80,80);
			}
			// slice(0, bb_msgSize) shows the first bb_msgSize letters at (200, 100) in the 16x16
			// font.
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<621>";bb_gameContext.bb_font16x16.bbm_print(bb_std_lang.slice(bbt_msg,0,bb_msgSize),200,100);
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<584>";bb_std_lang.popErr();
		return 0;
	}
	/**
	 * Runs one frame after the parent's loop: it loads the level if needed, then shows the
	 * briefing, the paused scene or a full game frame, or sets state 4 when lives are gone.
	 * Updates come before drawing, and the draw order sets the layering: ground, back base, sky
	 * diver, enemies, clouds, explosions, convoy, items, bullets, front base, HUD and gauges.
	 */
	@Override
	public int bbm_OnLoop(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<77>";super.bbm_OnLoop();
		// Called every frame; it does nothing until bb_isLevelLoaded has been cleared at level
		// end.
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<78>";bbm_loadLevel(bb_levelNum);
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<79>";if(bb_isLevelPresented){
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<80>";if(bb_hero.bb_life>0){
				// The paused scene redraws the level without updating it; bbm_showBackground and
				// bbm_showConvoy see bb_isPaused and hold still.
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<81>";if(bb_isPaused==true){
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<82>";bbm_showBackground();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<83>";bb_baseBk.bbm_PutSprite2();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<87>";bbm_showConvoy();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<89>";bb_cloud[0].bbm_PutSprite2();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<90>";bb_cloud[1].bbm_PutSprite2();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<91>";bb_cloud[2].bbm_PutSprite2();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<92>";bb_cloud[3].bbm_PutSprite2();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<93>";bb_baseFr.bbm_PutSprite2();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<94>";bbm_showHUD();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<95>";bbm_showGauges();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<96>";bb_gameContext.bb_font12x12.bbm_print("- PAUSED -",200,100);
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<97>";if(bb_gameContext.bb_counter%30==0){
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<97>";bb_blinkControl=!bb_blinkControl;
					}
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<99>";if(bb_blinkControl){
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<99>";bb_gameContext.bb_font12x12.bbm_print("Click to resume",170,120);
					}
					// Any left click anywhere resumes and resets the pause icon's frame.
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<100>";if(bb_gameContext.bb_mouse.bb_ButtonLeftClicked==true){
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<101>";bb_isPaused=false;
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<102>";bb_pauseImg.bb_actualFrame=bb_isPaused ? 1 : 0;
					}
				}else{
					// Shooting chances are rolled only on every 50th tick, so the fire rate
					// depends on this cadence as well as on the odds in bbm_enemiesShooting.
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<105>";if(bb_gameContext.bb_counter%50==0){
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<106>";bbm_enemiesShooting();
					}
					// Input and power-ups stop once the distance is used up, so nothing can be
					// fired or switched while the level ends.
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<110>";if(bb_metersRemaining>0){
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<111>";bbm_consumePowerUps();
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<112>";bbm_checkControls();
					}else{
						// Level end, on the frame after the distance reaches 0: the play music
						// stops, the finish music plays unless muted, and clearing
						// bb_isLevelLoaded makes the next frame load the next level and show its
						// briefing.
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<114>";bb_musicBank.bbm_StopMusicChannel();
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<115>";if(bb_soundSwitch){
							bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<115>";bb_musicBank.bbm_Play(2,false);
						}
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<117>";bb_isLevelLoaded=false;
						// Convoy count minus the two gunners; a six-vehicle convoy that lost one
						// middle vehicle gives 3.
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<118>";bb_convoyRescued=bb_convoy.bbm_Count()-2;
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<119>";bb_levelNum+=1;
						// With RGBControl set, reaching level 3 sets lives to 0 and drops the rescue
						// bonus the briefing would add. Once the level is presented, the life check
						// then fails and the frame takes the end branch that sets state 4.
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<120>";if(bb_levelNum==3 && bb_gameContext.bb_RGBControl==true){bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<120>";bb_hero.bb_life=0;bb_convoyRescued=0;}
					}
					// The base returns from the right once the distance left is at most half its
					// width plus 240. It starts at x 480 and moves as far as the distance falls,
					// so a 500-pixel base started at exactly 490 meters ends at x 480 - 490 = -10
					// when the distance reaches 0, centred on 240.
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<122>";if(bb_metersRemaining<=bb_baseBk.bb_width/2+240 && bb_baseAnimationStep.compareTo("end")==0){
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<123>";bb_baseAnimationStep="start";
					}
					// Clouds drift only on every 10th tick, while the base is not held and the
					// convoy moves.
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<129>";if(bb_gameContext.bb_counter%10==0 && bb_baseAnimationStep.compareTo("hold")!=0 && bb_isPaused==false && ((bb_convoyShooter_ob)(bb_convoy.bbm_First())).bb_speed>0.0f){
						bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<130>";bbm_moveClouds();
					}
					// Runs even when the distance is used up, unlike bbm_checkControls.
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<132>";bbm_checkForPause();
					// Updated before bbm_showConvoy reads it through bbm_adjustDeltaX later in
					// this frame.
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<133>";bb_accel.bbm_update();
					// Spawning and both collision passes run before anything is drawn, so hits
					// show in the same frame.
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<134>";bbm_manageTimeLine();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<135>";bbm_enemiesColision();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<136>";bbm_convoyColision();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<137>";bbm_animateBase();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<138>";bbm_moveSkyDivers();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<139>";bbm_showBackground();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<140>";bb_baseBk.bbm_PutSprite2();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<141>";bbm_showSkyDivers();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<142>";bbm_showEnemies();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<143>";bb_cloud[0].bbm_PutSprite2();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<144>";bb_cloud[1].bbm_PutSprite2();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<145>";bb_cloud[2].bbm_PutSprite2();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<146>";bb_cloud[3].bbm_PutSprite2();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<148>";bbm_showExplosions();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<149>";bbm_showConvoy();
					// bb_hero carries the convoy's box here, kept current by the layout and
					// collision code.
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<150>";bb_powerUps.bbm_MoveItem(bb_hero);
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<151>";bbm_showBullets();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<152>";bb_baseFr.bbm_PutSprite2();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<153>";bbm_showHUD();
					bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<154>";bbm_showGauges();
				}
			}else{
				// Out of lives: score and level go to the game context, the music stops and its
				// volume is reset to full, and bb_state is set to 4.
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<161>";bb_gameContext.bb_points=bb_hero.bb_points;
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<162>";bb_gameContext.bb_level=bb_levelNum;
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<163>";bb_musicBank.bbm_StopMusicChannel();
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<164>";bb_musicBank.bbm_SetVolume(1.0f);
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<167>";bb_gameContext.bb_state=4;
			}
		}else{
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<170>";if(bb_levelNum==1){
			}
			// Before the click the scene is drawn without game updates; steering waits for
			// bb_isLevelPresented, and the ground stays still while the base step is "hold".
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<172>";bbm_showBackground();
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<173>";bb_baseBk.bbm_PutSprite2();
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<174>";bbm_showConvoy();
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<175>";for(int bbt_i=0;bbt_i<=3;bbt_i=bbt_i+1){
				bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<176>";bb_cloud[bbt_i].bbm_PutSprite2();
			}
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<178>";bb_baseFr.bbm_PutSprite2();
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<179>";bbm_showHUD();
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<180>";bbm_showGauges();
			bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<181>";bbm_showLevelBriefing(bb_levelNum);
		}
		bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<76>";bb_std_lang.popErr();
		return 0;
	}
}
