package br.com.ixravio.convoyv1demo;

/**
 * Game-play phase that holds the scenery sprites, the enemy timeline, the enemies with their
 * explosions and the sky divers.
 */
class bb_gamePlay_ob extends bb_gamePhase_gamePhaseObj {
    bb_libSprite_Sprite[] bb_cloud = new bb_libSprite_Sprite[4];
    bb_libSprite_Sprite bb_bkImg1 = null;
    bb_libSprite_Sprite bb_bkImg2 = null;
    bb_libSprite_Sprite bb_bkSky = null;
    int bb_skyType = 1;
    int bb_metersRemaining = 1000;
    bb_libTimeLine_TimeLine bb_timeLine = null;
    int bb_qttEnemies = 0;
    bb_enemy_ob[] bb_en = new bb_enemy_ob[0];
    bb_list_List bb_explosions = new bb_list_List().bb_List_new();
    bb_skyDiver_ob bb_skyDiverL = null;
    int bb_yGround = 305;
    bb_libSprite_Sprite bb_skyDiverR = null;

    public int bbm_loadClouds() {
        // Each step stores its source location in errInfo so a failure can be traced. pushErr and
        // popErr must stay paired on every path out of the method.
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<907>";
        bb_cloud[0] = new bb_libSprite_Sprite().bb_Sprite_new();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<908>";
        bb_cloud[0].bbm_ImgLoad("graphics/scenario/cloud1_133x53_1.png", true);
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<909>";
        // Clouds start at random positions across the 480-pixel width, in the top 100 pixels.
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
     * Replaces both ground tiles and the sky sprite, and may advance bb_skyType depending on the
     * level.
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
        // Aligns the ground's bottom edge with y = 320. A height of 154 gives y = 166.
        bb_bkImg1.bb_y = 320 - bb_bkImg1.bb_height;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<937>";
        bb_bkImg1.bb_isVisible = true;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<939>";
        bb_bkImg2 = new bb_libSprite_Sprite().bb_Sprite_new();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<940>";
        bb_bkImg2.bbm_ImgLoad("graphics/scenario/ground_480x154_1.png", false);
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<941>";
        // The second ground tile starts right where the first ends, so the two tiles form one
        // continuous strip.
        bb_bkImg2.bb_x = bb_bkImg1.bb_x + bb_bkImg1.bb_width;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<942>";
        bb_bkImg2.bb_y = bb_bkImg1.bb_y;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<943>";
        bb_bkImg2.bb_isVisible = true;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<945>";
        bb_bkSky = new bb_libSprite_Sprite().bb_Sprite_new();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<946>";
        // bb_skyType is kept between calls and flips between 1 and 2 on every level divisible by
        // 4, level 0 included. Loading the same such level twice flips it twice.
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
        // The sky file name is built from bb_skyType, so only sky1 and sky2 images are ever
        // requested.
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
     * Builds a new timeline on each call, replacing the previous one, and sets bb_qttEnemies from
     * bb_metersRemaining.
     */
    public int bbm_generateTimeLine() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<771>";
        int bbt_enemyRatePerKm = 5;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<772>";
        bb_timeLine = new bb_libTimeLine_TimeLine().bb_TimeLine_new();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<773>";
        // Integer division truncates before the multiply, so 1000 or 1999 meters both give 5
        // enemies, and anything under 1000 gives none.
        bb_qttEnemies = bb_metersRemaining / 1000 * bbt_enemyRatePerKm;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<775>";
        // Runs bb_qttEnemies times and adds nothing when the count is 0.
        for (int bbt_i = 1; bbt_i <= bb_qttEnemies; bbt_i++) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<776>";
            // Each enemy gets one action of type 1 at a random position between 300 and
            // bb_metersRemaining - 500, truncated to int. With 1000 meters that range is 300 to
            // 500.
            bb_timeLine.bbm_AddAction((int) bb_random.bb_Rnd2(300.0F, bb_metersRemaining - 500), 1);
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<770>";
        bb_std_lang.popErr();
        return 0;
    }

    /**
     * Rebuilds all enemies from a ";"-separated list of "|"-separated descriptors, reusing
     * descriptors in turn until bb_qttEnemies enemies exist.
     */
    public int bbm_loadLevelEnemies(int bbt_level, String bbt_strLevel) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<964>";
        // Both collections are reset so a repeated load does not keep enemies or explosions from
        // the previous level.
        bb_en = new bb_enemy_ob[0];
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<965>";
        bb_explosions.bbm_Clear();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<967>";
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
        // Shots aim at x 240 and 15 pixels above the ground line, which is 290 with the default
        // bb_yGround of 305.
        bb_skyDiverL.bb_shoot.bb_yDest = bb_yGround - 15;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<975>";
        // The right-hand diver is a plain sprite, with no shots set up, unlike bb_skyDiverL.
        bb_skyDiverR = new bb_libSprite_Sprite().bb_Sprite_new();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<976>";
        bb_skyDiverR.bbm_ImgLoad2("graphics/enemies/para_dir_1410x77_15.png", 15, false);
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<977>";
        bb_skyDiverR.bb_frameStep = 10;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<980>";
        String[] bbt_enemyList = bb_std_lang.split(bbt_strLevel, ";");
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<981>";
        // The enemy array is sized from bb_qttEnemies, so bbm_generateTimeLine must run first;
        // otherwise the count is still 0 and no enemies are created.
        bb_en = (bb_enemy_ob[]) (bb_enemy_ob[]) bb_std_lang.resizeArray(bb_en, bb_qttEnemies);
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<982>";
        // Starts at -1 so the first increment selects descriptor 0.
        int bbt_idxEnemy = -1;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<983>";
        // Enemy descriptors are reused in a round-robin until every slot is filled
        for (int bbt_i = 0; bbt_i <= bb_qttEnemies - 1; bbt_i++) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<985>";
            bbt_idxEnemy++;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<986>";
            // Wraps back to the first descriptor. With 4 descriptors and 5 enemies, the fifth
            // enemy reuses descriptor 0.
            if (bbt_idxEnemy == bb_std_lang.arrayLength(bbt_enemyList)) {
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<986>";
                bbt_idxEnemy = 0;
            }
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<988>";
            // Descriptor fields: 1 is the first argument to bbm_Initialize, 2 the image file under
            // graphics/enemies, 3 an int for bbm_Initialize, 4-5 and 6-7 the two animation frame
            // pairs, 8 the loop flag, 9 and 10 the starting frames, 11 the speed. Field 0 is not
            // read here. Fewer than 12 fields, or a non-numeric field, throws.
            String[] bbt_enemyDescriptor = bb_std_lang.split(bbt_enemyList[bbt_idxEnemy], "|");
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<990>";
            bb_en[bbt_i] = new bb_enemy_ob().bb_ob_new();
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<991>";
            bb_en[bbt_i]
                    .bbm_Initialize(bbt_enemyDescriptor[1], "graphics/enemies/" + bbt_enemyDescriptor[2],
                    Integer.parseInt(bbt_enemyDescriptor[3].trim()));
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<992>";
            // Enemies start hidden.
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
            bb_en[bbt_i].bb_points = 100;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<997>";
            if (Integer.parseInt(bbt_enemyDescriptor[8].trim()) == 1) {
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<998>";
                bb_en[bbt_i].bb_horizontalLoop = true;
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<999>";
                // Looping enemies are placed 100 pixels above the y they had after bbm_Initialize.
                bb_en[bbt_i].bb_y -= 100.0F;
            }
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<1001>";
            bb_en[bbt_i].bb_frame3 = Integer.parseInt(bbt_enemyDescriptor[9].trim());
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<1002>";
            bb_en[bbt_i].bb_frame7 = Integer.parseInt(bbt_enemyDescriptor[10].trim());
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<1003>";
            bb_en[bbt_i].bb_speed = Integer.parseInt(bbt_enemyDescriptor[11].trim());
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<1004>";
            bb_en[bbt_i].bb_horizontalMovementActivated = true;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<1005>";
            // The two transition sequences are the same frames in reverse order.
            bb_en[bbt_i].bb_transitionFrames7 = new int[]{2, 3, 4, 5};
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<1006>";
            bb_en[bbt_i].bb_transitionFrames3 = new int[]{5, 4, 3, 2};
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<1008>";
            bb_en[bbt_i].bbm_createShoots("graphics/bullets/tiro_01_5x5.png", 5, 2.0F, 5);
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<1009>";
            bb_en[bbt_i].bb_shoot.bb_delayShoot = 100;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<1011>";
            // One explosion sprite is appended per enemy. The list was cleared at the start, so it
            // ends with exactly bb_qttEnemies entries in enemy order.
            bb_explosions.bbm_AddLast(new bb_libSprite_Sprite().bb_Sprite_new());
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<1012>";
            ((bb_libSprite_Sprite) (bb_libSprite_Sprite) bb_explosions.bbm_Last())
                    .bbm_ImgLoad2("graphics/other/explosion_air_78x65_6.png", 6, false);
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<1013>";
            ((bb_libSprite_Sprite) (bb_libSprite_Sprite) bb_explosions.bbm_Last()).bb_initialFrame = 0;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<1014>";
            ((bb_libSprite_Sprite) (bb_libSprite_Sprite) bb_explosions.bbm_Last()).bb_finalFrame = 5;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<1015>";
            ((bb_libSprite_Sprite) (bb_libSprite_Sprite) bb_explosions.bbm_Last()).bb_frameStep = 3;
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<963>";
        bb_std_lang.popErr();
        return 0;
    }

    public int bbm_loadLevelEnemies2(int bbt_level) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<958>";
        // Four descriptors; only the last has the loop flag (field 8) set to 1.
        String bbt_strLevelEnemies = "10|en1|hornet_46x12_2.png|2|-1|-1|-1|-1|0|0|1|2;10|en2|plane2_70x22_2.png|2|-1|-1|-1|-1|0|0|1|3;10|en3|plane1_68x18_2.png|2|-1|-1|-1|-1|0|0|1|4;5|en4|heli_57x20_7.png|7|0|1|5|6|1|-1|-1|1";
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<959>";
        bbm_loadLevelEnemies(1, bbt_strLevelEnemies);
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<956>";
        bb_std_lang.popErr();
        return 0;
    }
}
