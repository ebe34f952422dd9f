/*
 * Runs the title screen as a phase. Each frame it clears through the base class, draws the title
 * image and starts music slot 3 once. It fades the image in with bbm_FadeIn only, so the image
 * never pauses or fades out. Once faded in, it blinks a start prompt. A left click sets
 * bb_gameContext.bb_state to 7. After a fixed number of blink cycles it instead rewinds itself and
 * sets bb_state to 1.
 */
package br.com.ixravio.convoyv1demo;

class bb_gameTitle_ob extends bb_gamePhase_gamePhaseObj{

    bb_imageAsset_ob bb_titleScreen=null;
    int bb_musicStarted=0;
    /**
     * Frames into the current blink cycle; a cycle lasts twice bb_startBlinkTimer frames.
     */
    int bb_startBlinkCounter=0;
    /**
     * Half-cycle in frames: with 30 the prompt shows on counts 1 to 30 and is hidden on 31 to 60,
     * where the count resets.
     */
    int bb_startBlinkTimer=30;
    /**
     * Completed cycles; at bb_startMaxBlinks (16) the title times out, 16 × 60 = 960 frames after
     * the fade-in ends.
     */
    int bb_startBlinkLoops=0;
    int bb_startMaxBlinks=16;

    public bb_gameTitle_ob bb_ob_new(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameTitle.monkey<17>";
        super.bb_gamePhaseObj_new();

        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameTitle.monkey<18>";
        this.bb_titleScreen=new bb_imageAsset_ob().bb_ob_new();
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameTitle.monkey<19>";
        this.bb_titleScreen.bb_name="TitleScreen";
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameTitle.monkey<20>";
        this.bb_titleScreen.bbm_ImgLoad("graphics/other/titleScreen_480x320b.png",false);
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameTitle.monkey<21>";
        this.bb_titleScreen.bb_x=.0f;
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameTitle.monkey<22>";
        this.bb_titleScreen.bb_y=.0f;
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameTitle.monkey<23>";
        this.bb_titleScreen.bb_alpha=.0f;
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameTitle.monkey<24>";
        this.bb_titleScreen.bb_isVisible=true;

        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameTitle.monkey<27>";
        // Registers looping title music in slot 3, which bb_gameScore_ob also plays.
        bb_gameContext.bb_musicBank.bbm_AddMusic(3,"audio/musics/GameTitle");
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameTitle.monkey<17>";
        bb_std_lang.popErr();
        return this;
    }
    @Override
    public int bbm_OnLoop(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameTitle.monkey<31>";
        super.bbm_OnLoop();
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameTitle.monkey<32>";
        this.bb_titleScreen.bbm_PutSprite2();
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameTitle.monkey<33>";
        if(this.bb_musicStarted==0){
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameTitle.monkey<34>";
            bb_gameContext.bb_musicBank.bbm_Play(3,true);
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameTitle.monkey<35>";
            this.bb_musicStarted=1;
        }
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameTitle.monkey<38>";
        // Once bb_ctrlAlpha leaves 1 this stays true, because nothing here sets state 3, until the
        // timeout sets it back to 1; the blink and click checks run every frame in between.
        if(this.bbm_FadeIn(this.bb_titleScreen)){
            // Blink the start prompt: shown for the first half of each cycle
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameTitle.monkey<40>";
            this.bb_startBlinkCounter+=1;
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameTitle.monkey<41>";
            if(this.bb_startBlinkCounter<=this.bb_startBlinkTimer){
                bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameTitle.monkey<42>";
                bb_gameContext.bb_font16x16.bbm_print("CLICK TO START",140,220);
            }
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameTitle.monkey<44>";
            if(this.bb_startBlinkCounter>=this.bb_startBlinkTimer*2){
                bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameTitle.monkey<45>";
                this.bb_startBlinkCounter=0;
                bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameTitle.monkey<46>";
                this.bb_startBlinkLoops+=1;
            }
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameTitle.monkey<50>";
            // The timeout restores the blink counters, fade state, alpha and shared counter, so a
            // later visit replays the fade-in and the full blink sequence.
            if(this.bb_startBlinkLoops>=this.bb_startMaxBlinks){
                bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameTitle.monkey<51>";
                bb_gameContext.bb_musicBank.bbm_StopMusicChannel();
                bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameTitle.monkey<52>";
                this.bb_musicStarted=0;
                bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameTitle.monkey<53>";
                this.bb_startBlinkCounter=0;
                bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameTitle.monkey<55>";
                this.bb_startBlinkLoops=0;
                bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameTitle.monkey<57>";
                this.bb_ctrlAlpha=1;
                bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameTitle.monkey<58>";
                bb_gameContext.bb_counter=0;
                bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameTitle.monkey<59>";
                this.bb_titleScreen.bb_alpha=.0f;
                bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameTitle.monkey<60>";
                bb_gameContext.bb_state=1;
            }
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameTitle.monkey<63>";
            // Checked after the timeout, so a click on the same frame overrides bb_state 1 with 7;
            // a click leaves the blink counters, bb_ctrlAlpha and the alpha unchanged.
            if(bb_gameContext.bb_mouse.bb_ButtonLeft){
                bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameTitle.monkey<64>";
                bb_gameContext.bb_musicBank.bbm_StopMusicChannel();
                bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameTitle.monkey<65>";
                this.bb_musicStarted=0;
                bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameTitle.monkey<66>";
                bb_gameContext.bb_state=7;
            }
        }
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gameTitle.monkey<30>";
        bb_std_lang.popErr();
        return 0;
    }
}
