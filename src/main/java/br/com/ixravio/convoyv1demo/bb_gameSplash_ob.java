/*
 * Runs the splash screen as a phase. Each frame it clears through the base class, plays sound slot
 * 5 once per visit, draws the splash image and advances the base class's full fade cycle on it.
 * When bbm_Fade reports that the fade-out has finished, it restores the image's starting alpha and
 * the sound flag and sets bb_gameContext.bb_state to 2.
 */
package br.com.ixravio.convoyv1demo;

class bb_gameSplash_ob extends bb_gamePhase_gamePhaseObj{
    bb_imageAsset_ob bb_splashBG=null;
    /**
     * Limits sound slot 5 to one non-looping play per visit; cleared on exit.
     */
    boolean bb_soundStarted=false;

    public bb_gameSplash_ob bb_ob_new(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameSplash.monkey<10>";
        super.bb_gamePhaseObj_new();

        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameSplash.monkey<11>";
        this.bb_splashBG=new bb_imageAsset_ob().bb_ob_new();
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameSplash.monkey<12>";
        this.bb_splashBG.bb_name="SplashBackGround";
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameSplash.monkey<13>";
        this.bb_splashBG.bbm_ImgLoad("graphics/other/splash_logo_dc_480x320.png",false);
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameSplash.monkey<14>";
        this.bb_splashBG.bb_x=.0f;
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameSplash.monkey<15>";
        this.bb_splashBG.bb_y=.0f;
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameSplash.monkey<16>";
        // Starts just above zero; the exit path restores this same 0.01 so every visit begins
        // alike.
        this.bb_splashBG.bb_alpha=0.01f;
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameSplash.monkey<17>";
        this.bb_splashBG.bb_isVisible=true;

        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameSplash.monkey<18>";
        // Registered here so slot 5 exists before bbm_OnLoop first plays it.
        bb_gameContext.bb_soundBank.bbm_AddSound(5,"audio/sounds/logoDC_and");

        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameSplash.monkey<10>";
        bb_std_lang.popErr();
        return this;
    }

    @Override
    public int bbm_OnLoop(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameSplash.monkey<22>";

        super.bbm_OnLoop();

        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameSplash.monkey<23>";
        if(!this.bb_soundStarted){
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameSplash.monkey<24>";
            bb_gameContext.bb_soundBank.bbm_Play(5,false);
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameSplash.monkey<25>";
            this.bb_soundStarted=true;
        }

        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameSplash.monkey<27>";
        // Drawing precedes bbm_Fade, so each frame shows the alpha left by the previous frame's
        // fade step.
        this.bb_splashBG.bbm_PutSprite2();
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameSplash.monkey<28>";
        // True only on the frame the fade-out ends. bbm_FadeOut has already reset bb_ctrlAlpha to
        // 1 and the pause timer, so only the alpha and the sound flag need restoring.
        if(this.bbm_Fade(this.bb_splashBG)){
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameSplash.monkey<29>";
            this.bb_splashBG.bb_alpha=0.01f;
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameSplash.monkey<30>";
            this.bb_soundStarted=false;
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameSplash.monkey<31>";
            bb_gameContext.bb_state=2;
        }
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameSplash.monkey<21>";
        bb_std_lang.popErr();
        return 0;
    }
}
