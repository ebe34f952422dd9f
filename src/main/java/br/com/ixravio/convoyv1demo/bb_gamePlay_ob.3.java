package br.com.ixravio.convoyv1demo;

class bb_gamePlay_ob extends bb_gamePhase_gamePhaseObj {

    bb_hero_ob bb_hero = new bb_hero_ob().bb_ob_new();

    int bb_yGround = 305;

    bb_list_List bb_convoy = new bb_list_List().bb_List_new();

    int bb_totalConvoySize = 0;

    bb_libSound_BankMusic bb_musicBank = new bb_libSound_BankMusic().bb_BankMusic_new();

    bb_libSound_BankSound bb_soundBank = new bb_libSound_BankSound().bb_BankSound_new();

    public int bbm_adjustConvoyPositionAfterKill() {
        // pushErr and popErr must stay paired. A return or an exception before popErr leaves the
        // error-context stack unbalanced. Each errInfo line records the source position reported
        // if the next statement fails.
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<553>";
        // Centres the convoy on x = 240 using the stored total width; for example, a total of 300
        // starts the first vehicle at 240 - 150 = 90. Integer division drops half a pixel on odd
        // totals.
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
            // Rests each vehicle's bottom edge on the ground line, whatever its height.
            bbt_con.bb_y = bb_yGround - bbt_con.bb_height;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<559>";
            // Vehicles are laid out with a 10 px gap, while bb_totalConvoySize counts 5 px per
            // gap, so the row is not spread evenly around 240.
            bbt_convoyPosition += bbt_con.bb_width + 10;
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<561>";
        // Needs at least one vehicle in bb_convoy. bbm_loadConvoy always adds a lead and a rear
        // vehicle before calling this.
        bb_hero.bb_x = ((bb_convoyShooter_ob)bb_convoy.bbm_First()).bb_x;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<562>";
        bb_hero.bb_y = ((bb_convoyShooter_ob)bb_convoy.bbm_First()).bb_y;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<563>";
        // This takes the cursor after the last vehicle: its right edge plus 10, measured from x =
        // 0. It is not the sum of the widths.
        bb_hero.bb_width = bbt_convoyPosition;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<552>";
        bb_std_lang.popErr();
        return 0;
    }

    public int bbm_loadConvoy(int bbt_level) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<844>";
        // Clearing first lets this be called again for a new level without stacking vehicles.
        // bb_totalConvoySize is reset separately below.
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
        // The last record has no trailing ';', so the split yields exactly five records. Adding a
        // level means adding a ';' before the new record.
        bbt_txtlevelConvoy += "5|4|armored_54x30_2.png|2|0|1|truck_74x41_2.png|2|0|1|tank_73x43_2.png|2|0|1|truck_74x41_2.png|2|0|1";
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<851>";
        String[] bbt_levelCursor = bb_std_lang.split(bbt_txtlevelConvoy, ";");
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<852>";
        int bbt_cursorLine = bbt_level - 1;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<853>";
        // Levels above 5 reuse the fifth record. Levels below 1 give a negative index, and Java
        // throws ArrayIndexOutOfBoundsException here.
        if (bbt_cursorLine > 4) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<853>";
            bbt_cursorLine = 4;
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<854>";
        String[] bbt_levelRecord = bb_std_lang.split(bbt_levelCursor[bbt_cursorLine], "|");
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<855>";
        this.bb_totalConvoySize = 0;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<857>";
        // The lead vehicle uses frames 0 and 1 of the four-frame sheet and fires 2 shots towards x
        // = 500.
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
        // Each vehicle adds its width plus 5, except the rear one, so the total has one gap fewer
        // than the number of vehicles.
        this.bb_totalConvoySize = bb_totalConvoySize + ((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_width;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<869>";
        this.bb_totalConvoySize += 5;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<871>";
        // Field 0 of a record, the level number, is never read. Field 1 is the vehicle count, and
        // vehicle i's four fields start at index i * 4 + 2. The count must not exceed the number
        // of vehicle groups, or the indexing runs past the array.
        for (int bbt_i = 0; bbt_i <= Integer.parseInt(bbt_levelRecord[1].trim()) - 1; bbt_i = bbt_i + 1) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<872>";
            bb_convoy.bbm_AddLast(new bb_convoyShooter_ob().bb_ob_new());
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<873>";
            ((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bbm_ImgLoad2("graphics/player/" + bbt_levelRecord[bbt_i * 4 + 2], Integer.parseInt(bbt_levelRecord[bbt_i * 4 + 3].trim()), true);
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<874>";
            ((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_repairFrames = new int[]{Integer.parseInt(bbt_levelRecord[bbt_i * 4 + 4].trim()), Integer.parseInt(bbt_levelRecord[bbt_i * 4 + 5].trim())};
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<875>";
            ((bb_convoyShooter_ob)bb_convoy.bbm_Last()).bb_normalFrame = 0;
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
        // The rear vehicle uses the same sheet as the lead, but frames 2 and 3. It fires 8 shots
        // towards x = 40. bb_originalXDest keeps a copy of the destination next to the shot's own
        // value.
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
        // Must run after every vehicle is added, because it reads bb_totalConvoySize and the full
        // list.
        bbm_adjustConvoyPositionAfterKill();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<900>";
        // The hero takes the lead vehicle's height, and its position, from the layout just
        // computed.
        bb_hero.bb_height = ((bb_convoyShooter_ob)bb_convoy.bbm_First()).bb_height;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<901>";
        bb_hero.bb_isVisible = true;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<843>";
        bb_std_lang.popErr();
        return 0;
    }

    public int bbm_loadSounds() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<758>";
        // Music and sound ids live in separate banks, so music 1 and sound 1 do not collide.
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
}
