package br.com.ixravio.convoyv1demo;

/**
 * Game-play phase: spawns enemies from the time-line, checks convoy bullets against enemies and
 * the sky-diver, and runs a pool of reusable explosion sprites.
 */
class bb_gamePlay_ob extends bb_gamePhase_gamePhaseObj {

    bb_hero_ob bb_hero = new bb_hero_ob().bb_ob_new();
    bb_libTimeLine_TimeLine bb_timeLine = null;
    bb_enemy_ob bb_en[] = new bb_enemy_ob[0];
    bb_list_List bb_explosions = new bb_list_List().bb_List_new();
    bb_skyDiver_ob bb_skyDiverL = null;
    bb_list_List bb_convoy = new bb_list_List().bb_List_new();
    bb_libSound_BankSound bb_soundBank = new bb_libSound_BankSound().bb_BankSound_new();
    boolean bb_soundSwitch = true;

    //----------------------------------------------------------------
    // Spawns enemies according to the time-line.  Each enemy enters the
    // screen from the left or the right edge at a random height.
    //----------------------------------------------------------------
    public int bbm_manageTimeLine(){
        // Every pushErr here must be matched by the popErr before the return. An early return
        // added in between would leave the error stack unbalanced.
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<195>";
        // bb_timeLine starts null and bb_en starts empty, so both must be set before this runs.
        // bb_actualIdx must also be a valid index into bb_en.
        int t_action=bb_timeLine.bbm_Move(1);
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<196>";
        if(t_action==1){
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<197>";
            bb_en[bb_timeLine.bb_actualIdx].bb_isVisible=true;
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<198>";
            // Picks the left or the right edge. Values above 50 of the 0..100 range choose the
            // left edge.
            if(bb_random.bb_Rnd2(0.0f,100.0f)>50.0f){
                bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<199>";
                // Placing x at minus the width keeps the whole sprite off-screen, so it slides in
                // from the left.
                bb_en[bb_timeLine.bb_actualIdx].bb_x=-bb_en[bb_timeLine.bb_actualIdx].bb_width;
                bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<200>";
                bb_en[bb_timeLine.bb_actualIdx].bb_direction=3;
            }else{
                bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<202>";
                // The right-edge start is a fixed 480, whatever the enemy's width.
                bb_en[bb_timeLine.bb_actualIdx].bb_x=480.0f;
                bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<203>";
                bb_en[bb_timeLine.bb_actualIdx].bb_direction=7;
            }
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<205>";
            // Dividing by ten gives a height in 0..200 with fractional steps. For example, a roll
            // of 1234.5 gives y = 123.45.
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
    public int bbm_explodeEnemy(int r_x,int r_y){
        bb_std_lang.pushErr();
        int t_x=r_x;
        int t_y=r_y;
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<354>";
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<354>";
        // Explosions are a fixed pool. The first sprite that is not visible is reused, and the
        // break stops after one is claimed.
        bb_list_Enumerator t_enum=bb_explosions.bbm_ObjectEnumerator();
        while(true){
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<354>";
            if(!t_enum.bbm_HasNext()){break;}
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<354>";
            bb_libSprite_Sprite t_sp=(bb_libSprite_Sprite)t_enum.bbm_NextObject();
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<355>";
            if(t_sp.bb_isVisible){
                continue;
            }
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<356>";
            t_sp.bb_isVisible=true;
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<357>";
            t_sp.bb_x=(float)(t_x);
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<358>";
            t_sp.bb_y=(float)(t_y);
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<359>";
            // Resetting the frame restarts the animation, since the sprite may keep the frame
            // where its last explosion ended.
            t_sp.bb_actualFrame=0;
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<360>";
            break;
        }
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<363>";
        // The sound plays even when every pooled explosion is busy and none was shown.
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
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<313>";
        // Only the first and the last convoy members are checked. The convoy must hold at least
        // one element, and each checked element must be a bb_convoyShooter_ob, or the casts fail.
        for(int t_idx=0;t_idx<=bb_std_lang.arrayLength(bb_en)-1;t_idx++){
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<314>";
            // The bound is inclusive, so bb_spriteBullets must hold at least bb_maxBullets + 1
            // entries.
            for(int t_i=0;t_i<=((bb_convoyShooter_ob)bb_convoy.bbm_First()).bb_shoot.bb_maxBullets;t_i++){
                bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<315>";
                if(bb_libSprite.bb_spriteCollided(bb_en[t_idx],((bb_convoyShooter_ob)bb_convoy.bbm_First()).bb_shoot.bb_spriteBullets[t_i])){
                    bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<316>";
                    ((bb_convoyShooter_ob)bb_convoy.bbm_First()).bb_shoot.bb_spriteBullets[t_i].bbm_DisableSprite();
                    bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<317>";
                    ((bb_convoyShooter_ob)bb_convoy.bbm_First()).bb_shoot.bbm_reloadBullet(t_i);
                    bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<319>";
                    // Points are added once for each colliding bullet, not once for each enemy.
                    bb_hero.bb_points+=bb_en[t_idx].bb_points;
                    bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<320>";
                    bb_en[t_idx].bbm_DisableSprite();
                    bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<321>";
                    // The position is truncated to whole pixels for the explosion.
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
        for(int t_i3=0;t_i3<=((bb_convoyShooter_ob)bb_convoy.bbm_First()).bb_shoot.bb_maxBullets;t_i3++){
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePlay.monkey<336>";
            if(bb_libSprite.bb_spriteCollided(bb_skyDiverL,((bb_convoyShooter_ob)bb_convoy.bbm_First()).bb_shoot.bb_spriteBullets[t_i3])){
                // A hit on a sky-diver that is already down does nothing. The bullet is not
                // consumed and flies on.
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

}
