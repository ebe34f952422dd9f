package br.com.ixravio.convoyv1demo;

// Gameplay phase: level loading and the per-frame routines for the convoy, background, HUD, gauges and sky diver.
class bb_gamePlay_ob extends bb_gamePhase_gamePhaseObj {
    int bb_levelNum = 1;
    boolean bb_isLevelLoaded = false;
    // Geral
    bb_hero_ob bb_hero = new bb_hero_ob().bb_ob_new();
    // Hud
    bb_libSprite_Sprite bb_soundImg = null;
    bb_libSprite_Sprite bb_pauseImg = null;
    bb_libSprite_Sprite bb_fixImg = null;
    bb_libSprite_Sprite bb_speedUpImg = null;
    bb_libSprite_Sprite bb_shieldImg = null;
    bb_libGauge_Gauge bb_shieldBar = null;
    bb_libGauge_Gauge bb_speedUpBar = null;
    // Elementos comuns
    bb_libSprite_Sprite bb_baseBk = null;
    /**
     * The value "hold" stops background scrolling in bbm_showBackground.
     */
    String bb_baseAnimationStep = ">";
    // Background
    bb_libSprite_Sprite bb_bkImg1 = null;
    bb_libSprite_Sprite bb_bkImg2 = null;
    bb_libSprite_Sprite bb_bkSky = null;
    /**
     * This is overwritten on every level load.
     */
    int bb_metersRemaining = 1000;
    // SkyDiver
    bb_skyDiver_ob bb_skyDiverL = null;
    // Convoy
    bb_list_List bb_convoy = new bb_list_List().bb_List_new();
    boolean bb_isLevelPresented = false;
    boolean bb_isPaused = false;
    /**
     * This holds -2, 0 or 2 after each bbm_adjustDeltaX call.
     */
    int bb_deltaStep = 1;
    // Movimentação Convoy
    bb_libMoveAccel_MoveAccel bb_accel = new bb_libMoveAccel_MoveAccel().bb_MoveAccel_new();
    /**
     * This is the horizontal offset added to each shooter's originalX. It is kept within 0 to 480
     * by bbm_adjustDeltaX.
     */
    int bb_deltaX = 0;

    public int bbm_showBackground() {
        // Each method pairs pushErr with popErr before its single return. Adding an early return
        // without popErr would unbalance them.
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<682>";
        // Scrolling and the meter count stop while paused or while the base animation step is
        // "hold". The layers below are still drawn.
        if (this.bb_baseAnimationStep.compareTo("hold") != 0 && !this.bb_isPaused) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<683>";
            this.bb_bkImg1.bb_x -= ((bb_convoyShooter_ob) this.bb_convoy.bbm_First()).bb_speed;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<684>";
            // The cast truncates speed, so a speed of 1.5 takes one meter per frame while the
            // image moves 1.5 pixels.
            this.bb_metersRemaining -= (int)(((bb_convoyShooter_ob) this.bb_convoy.bbm_First()).bb_speed);
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<686>";
        // Wraps only once bkImg1 is fully off the left edge. For example, with width 480 it resets
        // to 0 when x reaches -480.
        if (this.bb_bkImg1.bb_x <= this.bb_bkImg1.bb_width * -1) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<687>";
            this.bb_bkImg1.bb_x = 0.0f;
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<690>";
        // bkImg2 always trails bkImg1, starting one pixel left of bkImg1's right end so the two
        // strips overlap by one pixel.
        this.bb_bkImg2.bb_x = (this.bb_bkImg1.bb_x + this.bb_bkImg1.bb_width) - 1.0f;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<692>";
        // The sky is drawn first so both ground strips paint over it.
        this.bb_bkSky.bbm_PutSprite2();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<693>";
        this.bb_bkImg1.bbm_PutSprite2();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<694>";
        this.bb_bkImg2.bbm_PutSprite2();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<681>";
        bb_std_lang.popErr();
        return 0;
    }

    public int bbm_adjustDeltaX() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<519>";
        // The step is reset to 0 on every call, so tilt inside the -0.1 to 0.1 dead zone leaves
        // the offset unchanged.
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
        this.bb_deltaX += this.bb_deltaStep;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<523>";
        int t_lastX = ((bb_convoyShooter_ob) this.bb_convoy.bbm_Last()).bb_originalX + this.bb_deltaX;
        // The step is undone if the last shooter's right edge would pass 480. For example,
        // originalX 400, width 60 and deltaX 22 gives 482, so deltaX goes back to 20.
        if ((t_lastX + ((bb_convoyShooter_ob) this.bb_convoy.bbm_Last()).bb_width) > 480) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<524>";
            this.bb_deltaX -= this.bb_deltaStep;
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<526>";
        // The step is also undone if the first shooter's left edge would go below 0. Both checks
        // assume the convoy list is not empty.
        if ((((bb_convoyShooter_ob) this.bb_convoy.bbm_First()).bb_originalX + this.bb_deltaX) < 0) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<527>";
            this.bb_deltaX -= this.bb_deltaStep;
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<517>";
        bb_std_lang.popErr();
        return 0;
    }

    public int bbm_adjustConvoyPosition() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<543>";
        bb_list_Enumerator t_=this.bb_convoy.bbm_ObjectEnumerator();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<543>";
        while(t_.bbm_HasNext()){
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<543>";
            bb_convoyShooter_ob t_s = (bb_convoyShooter_ob)t_.bbm_NextObject();
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<544>";
            // Positions come from originalX plus the offset rather than being incremented, so they
            // cannot drift away from the offset.
            t_s.bb_x = t_s.bb_originalX + this.bb_deltaX;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<545>";
            ((bb_convoyShooter_ob) this.bb_convoy.bbm_First()).bb_shoot.bb_xDest = ((bb_convoyShooter_ob) this.bb_convoy.bbm_First()).bb_originalXDest + this.bb_deltaX;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<546>";
            ((bb_convoyShooter_ob) this.bb_convoy.bbm_Last()).bb_shoot.bb_xDest = ((bb_convoyShooter_ob) this.bb_convoy.bbm_Last()).bb_originalXDest + this.bb_deltaX;
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<548>";
        // The hero follows the first shooter's position after it has been moved.
        this.bb_hero.bb_x = ((bb_convoyShooter_ob) this.bb_convoy.bbm_First()).bb_x;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<549>";
        this.bb_hero.bb_y = ((bb_convoyShooter_ob) this.bb_convoy.bbm_First()).bb_y;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<542>";
        bb_std_lang.popErr();
        return 0;
    }

    public int bbm_showConvoy() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<655>";
        // The cooldown is counted on the first shooter only, and it freezes while paused.
        if (((bb_convoyShooter_ob) this.bb_convoy.bbm_First()).bb_coolDownTimer > 0 && !this.bb_isPaused) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<656>";
            ((bb_convoyShooter_ob) this.bb_convoy.bbm_First()).bb_coolDownTimer -= 1;
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<658>";
        // Steering applies only while the convoy moves, after the level has been presented, and
        // when not paused.
        if (((bb_convoyShooter_ob) this.bb_convoy.bbm_First()).bb_speed > 0.0f && this.bb_isLevelPresented && !this.bb_isPaused) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<659>";
            bbm_adjustDeltaX();
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<660>";
            bbm_adjustConvoyPosition();
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<662>";
        // The convoy restarts at speed 1 once it is stopped and the cooldown has reached 0. Every
        // shooter's animation range is cleared and its frame set back to normal.
        if (((bb_convoyShooter_ob) this.bb_convoy.bbm_First()).bb_speed == 0.0f && ((bb_convoyShooter_ob) this.bb_convoy.bbm_First()).bb_coolDownTimer == 0 && !this.bb_isPaused) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<663>";
            ((bb_convoyShooter_ob) this.bb_convoy.bbm_First()).bb_speed = 1.0f;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<664>";
            bb_list_Enumerator t_2=this.bb_convoy.bbm_ObjectEnumerator();
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<664>";
            while(t_2.bbm_HasNext()){
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<664>";
                bb_convoyShooter_ob t_s2 = (bb_convoyShooter_ob)t_2.bbm_NextObject();
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<665>";
                t_s2.bb_initialFrame = -1;
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<666>";
                t_s2.bb_finalFrame = -1;
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<667>";
                t_s2.bb_actualFrame = t_s2.bb_normalFrame;
            }
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<670>";
        bb_list_Enumerator t_3=this.bb_convoy.bbm_ObjectEnumerator();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<670>";
        while(t_3.bbm_HasNext()){
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<670>";
            bb_convoyShooter_ob t_s3 = (bb_convoyShooter_ob)t_3.bbm_NextObject();
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<671>";
            // This alternates by counter parity, so the bob nets to zero every two frames. It
            // keeps running while paused.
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
        String t_lifes = String.valueOf(this.bb_hero.bb_life);
        // Lives are printed without a label at x 220.
        bb_gameContext.bb_font12x12.bbm_print(t_lifes, 220, 7);
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<706>";
        bb_gameContext.bb_font12x12.bbm_print("remaining:" + String.valueOf(this.bb_metersRemaining), 290, 7);
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<698>";
        bb_std_lang.popErr();
        return 0;
    }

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

    public int bbm_throwSkyDiver(int bbt_x, int bbt_y, String bbt_orientation) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<216>";
        // Only orientation "L" has an effect. A throw is ignored while the same sky diver is still
        // throwing.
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

    public int bbm_loadLevel(int bbt_level) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<733>";
        // Loading runs once, until bb_isLevelLoaded is cleared elsewhere. Repeated calls do
        // nothing.
        if (!this.bb_isLevelLoaded) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<735>";
            // Only level 1 resets lives to 10 and points to 0 and loads the power-ups, HUD and
            // base assets. Other levels keep these from before.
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
            // This uses the bb_levelNum field, not the bbt_level argument. For example,
            // bb_levelNum 1 gives 2000 meters.
            this.bb_metersRemaining = (this.bb_levelNum * 1000) + 1000;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<745>";
            bbm_generateTimeLine();
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<746>";
            // The counter is reset after the timeline is generated and before enemies and convoy
            // load. The bob parity in bbm_showConvoy starts from this value.
            bb_gameContext.bb_counter = 0;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<747>";
            bbm_loadLevelEnemies2(bbt_level);
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<748>";
            bbm_loadConvoy(bbt_level);
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<749>";
            bbm_loadSounds();
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<750>";
            // This needs bb_baseBk and bb_skyDiverL to be set already. bb_baseBk is loaded only on
            // the level 1 path.
            this.bb_skyDiverL.bb_groundY = this.bb_baseBk.bb_y + 50.0f;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<752>";
            this.bb_isLevelLoaded = true;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<753>";
            // The convoy does not steer until the level is marked as presented.
            this.bb_isLevelPresented = false;
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<732>";
        bb_std_lang.popErr();
        return 0;
    }
}
