/*
 * Gives the splash, title and score phases, which extend it, their shared fade state and per-frame
 * clearing. A subclass calls bb_gamePhaseObj_new from its constructor. On each frame it calls
 * bbm_OnLoop first, which clears the screen and advances the global bb_gameContext.bb_counter, and
 * then draws. It drives a sprite's alpha through bbm_FadeIn alone or through bbm_Fade, which uses
 * bb_ctrlAlpha and bb_timerControl to sequence fade-in, pause and fade-out.
 */
package br.com.ixravio.convoyv1demo;

// Base phase with shared fade-in / pause / fade-out handling.
// ctrlAlpha: 1 = fading in, 2 = paused, 3 = fading out.
class bb_gamePhase_gamePhaseObj{
    int bb_loopCounter=0;
    int[] bb_clsColor=new int[3];
    int bb_ctrlAlpha=0;
    /**
     * Step passed to bb_spriteAlphaControl on every fade call, both in and out; 0.005 after
     * construction.
     */
    float bb_alphaValue=0.0f;
    int bb_timerControl=0;
    int bb_pauseTime=0;

    /**
     * Resets the fade fields so the phase starts in state 1 with a zero pause timer; each subclass
     * constructor calls it first and chains on the returned this.
     */
    public bb_gamePhase_gamePhaseObj bb_gamePhaseObj_new(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePhase.monkey<16>";
        this.bb_loopCounter=1;
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePhase.monkey<17>";
        this.bb_clsColor=new int[]{0,0,0};
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePhase.monkey<18>";
        this.bb_ctrlAlpha=1;
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePhase.monkey<19>";
        this.bb_alphaValue=0.005f;
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePhase.monkey<20>";
        this.bb_timerControl=0;
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePhase.monkey<21>";
        this.bb_pauseTime=200;
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePhase.monkey<15>";
        bb_std_lang.popErr();
        return this;
    }

    public int bbm_OnLoop(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePhase.monkey<68>";
        // Clearing comes first so everything the subclass draws afterwards lands on a fresh frame.
        bb_graphics.bb_Cls(this.bb_clsColor[0],this.bb_clsColor[1],this.bb_clsColor[2]);

        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePhase.monkey<69>";
        // The counter is global, so it keeps counting across phases; a phase zeroes it when it
        // needs a fresh frame timer.
        bb_gameContext.bb_counter+=1;
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePhase.monkey<70>";
        // Wraps on reaching 5000, so after each frame the counter lies between 0 and 4999.
        if(bb_gameContext.bb_counter>=5000){
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePhase.monkey<71>";
            bb_gameContext.bb_counter=0;
        }
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePhase.monkey<67>";
        bb_std_lang.popErr();
        return 0;
    }

    /**
     * Returns false only while state 1 is still fading; in every other state, pause and fade-out
     * included, it returns true at once.
     */
    public boolean bbm_FadeIn(bb_libSprite_Sprite bgSprite){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePhase.monkey<26>";
        if(this.bb_ctrlAlpha==1){
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePhase.monkey<27>";
            if((bb_libSprite.bb_spriteAlphaControl(bgSprite,"fadeIn",this.bb_alphaValue))!=0){
                bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePhase.monkey<28>";
                this.bb_ctrlAlpha=2;
                bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePhase.monkey<29>";
                bb_std_lang.popErr();
                return true;
            }
        }else{
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePhase.monkey<32>";
            bb_std_lang.popErr();
            return true;
        }
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePhase.monkey<34>";
        bb_std_lang.popErr();
        return false;
    }

    /**
     * Steps the fade-out only in state 3; on the finishing call it rewinds to state 1 with a zero
     * pause timer and returns true, so the next cycle fades in again.
     */
    public boolean bbm_FadeOut(bb_libSprite_Sprite bgSprite){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePhase.monkey<39>";
        if(this.bb_ctrlAlpha==3){
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePhase.monkey<40>";
            if((bb_libSprite.bb_spriteAlphaControl(bgSprite,"fadeOut",this.bb_alphaValue))!=0){
                bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePhase.monkey<42>";
                this.bb_ctrlAlpha=1;
                bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePhase.monkey<43>";
                this.bb_timerControl=0;
                bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePhase.monkey<44>";
                bb_std_lang.popErr();
                return true;
            }
        }
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePhase.monkey<48>";
        bb_std_lang.popErr();
        return false;
    }

    /**
     * State checks run in sequence within one call, so the call that ends the fade-in also counts
     * paused frame 1, and the call that reaches bb_pauseTime also takes the first fade-out step.
     * With 200, the 199th call after fade-in ends sets state 3.
     */
    public boolean bbm_Fade(bb_libSprite_Sprite bgSprite){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePhase.monkey<53>";
        // Its return value is ignored; only its change to bb_ctrlAlpha matters here.
        this.bbm_FadeIn(bgSprite);
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePhase.monkey<56>";
        if(this.bb_ctrlAlpha==2){
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePhase.monkey<57>";
            this.bb_timerControl+=1;
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePhase.monkey<58>";
            if(this.bb_timerControl>=this.bb_pauseTime){
                bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePhase.monkey<59>";
                this.bb_ctrlAlpha=3;
            }
        }
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/gamePhase.monkey<63>";
        boolean result=this.bbm_FadeOut(bgSprite);
        bb_std_lang.popErr();
        return result;
    }
}
