/*
 * Runs the score screen as a phase. Each frame it clears through the base class, draws the title
 * image, starts music slot 3 once and fades the image in while its alpha is below 0.3. From then
 * on it shows bb_gameContext.bb_scoreGame at (150,100). When the shared frame counter reaches 700,
 * it stops the music, rewinds its fade state and sets bb_gameContext.bb_state to 1.
 */
package br.com.ixravio.convoyv1demo;

class bb_gameScore_ob extends bb_gamePhase_gamePhaseObj{
    bb_imageAsset_ob bb_titleScreen=null;
    /**
     * 0 until slot 3 is started on this visit; cleared on exit so the music starts again next
     * visit.
     */
    int bb_musicStarted=0;

    public bb_gameScore_ob bb_ob_new(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameScore.monkey<10>";
        super.bb_gamePhaseObj_new();

        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameScore.monkey<11>";
        this.bb_titleScreen=new bb_imageAsset_ob().bb_ob_new();
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameScore.monkey<12>";
        this.bb_titleScreen.bb_name="TitleScreen";
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameScore.monkey<13>";
        this.bb_titleScreen.bbm_ImgLoad("graphics/other/titleScreen_480x320b.png",false);
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameScore.monkey<14>";
        this.bb_titleScreen.bb_x=.0f;
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameScore.monkey<15>";
        this.bb_titleScreen.bb_y=.0f;
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameScore.monkey<16>";
        this.bb_titleScreen.bb_alpha=.0f;
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameScore.monkey<17>";
        this.bb_titleScreen.bb_isVisible=true;

        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameScore.monkey<18>";
        // Starts the 700-frame wait from construction; the counter also runs during the fade-in,
        // so those frames count toward it.
        bb_gameContext.bb_counter=0;

        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameScore.monkey<19>";
        bb_gameContext.bb_scoreGame.bb_font=bb_gameContext.bb_font12x12w;
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameScore.monkey<10>";
        bb_std_lang.popErr();
        return this;
    }

    @Override
    public int bbm_OnLoop(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameScore.monkey<24>";
        super.bbm_OnLoop();
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameScore.monkey<25>";
        this.bb_titleScreen.bbm_PutSprite2();
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameScore.monkey<26>";
        if(this.bb_musicStarted==0){
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameScore.monkey<27>";
            // Slot 3 is registered in bb_gameTitle_ob's constructor; this class plays it looping
            // without registering it.
            bb_gameContext.bb_musicBank.bbm_Play(3,true);
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameScore.monkey<28>";
            this.bb_musicStarted=1;
        }
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameScore.monkey<30>";
        // Below 0.3 alpha each frame advances the fade instead of showing the score.
        if(this.bb_titleScreen.bb_alpha>=0.3f){
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameScore.monkey<31>";
            bb_gameContext.bb_scoreGame.bbm_Show(150,100);
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameScore.monkey<33>";
            // The base bbm_OnLoop adds one per frame since the last zeroing, so if the fade-in
            // took 40 frames the score stays up for 660 more.
            if(bb_gameContext.bb_counter>=700){
                bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameScore.monkey<34>";
                bb_gameContext.bb_counter=0;
                bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameScore.monkey<35>";
                bb_gameContext.bb_musicBank.bbm_StopMusicChannel();
                bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameScore.monkey<36>";
                this.bb_musicStarted=0;
                bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameScore.monkey<37>";
                // Rewinding state and alpha to their constructed values makes the next visit fade
                // in from zero again.
                this.bb_ctrlAlpha=1;
                bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameScore.monkey<38>";
                this.bb_titleScreen.bb_alpha=.0f;
                bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameScore.monkey<39>";
                bb_gameContext.bb_state=1;
            }
        }else{
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameScore.monkey<42>";
            this.bbm_FadeIn(this.bb_titleScreen);
        }
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameScore.monkey<23>";
        bb_std_lang.popErr();
        return 0;
    }
}
