/*
 * Turns the keyboard state into named boolean flags that other code reads after each call to
 * bbm_Read. Each read first clears every flag. It then polls bb_input.bb_KeyDown for four arrows,
 * Enter, Escape, Shift and six letter keys to fill the held flags, and polls bb_input.bb_KeyHit
 * for the same six letters to fill the Clicked flags. bb_KeyPressed ends up true if any polled key
 * reported activity in that read. The flags keep their values between calls, so they describe only
 * the most recent read, and code that looks at them before the first bbm_Read sees every flag
 * false.
 */
package br.com.ixravio.convoyv1demo;

/**
 * Holds one snapshot of input; the initialiser sets nothing, so every flag starts false from its
 * field declaration until bbm_Read runs.
 */
class bb_libControl_Control {
    /**
     * Direction flags, set while the matching arrow key is held; left and right (or up and down)
     * can both be true at once, because each key is polled on its own with no priority between
     * them.
     */
    boolean bb_Left = false;
    boolean bb_Right = false;
    boolean bb_Up = false;
    boolean bb_Down = false;
    /**
     * In bbm_Read, Start is driven by Enter, Select1 by Shift and Esc by Escape.
     */
    boolean bb_Start = false;
    boolean bb_Select1 = false;
    boolean bb_Esc = false;
    /**
     * Held-state buttons: Button1 to Button6 follow A, S, D, Z, X and C in that order, and each
     * stays true on every read while its key is down.
     */
    boolean bb_Button1 = false;
    boolean bb_Button2 = false;
    boolean bb_Button3 = false;
    boolean bb_Button4 = false;
    boolean bb_Button5 = false;
    boolean bb_Button6 = false;
    /**
     * One-shot counterparts of the six buttons, fed by bb_KeyHit on the same key codes. Holding A
     * keeps Button1 true on each read, while Button1Clicked is set only on reads where
     * bb_KeyHit(65) returns non-zero.
     */
    boolean bb_Button1Clicked = false;
    boolean bb_Button2Clicked = false;
    boolean bb_Button3Clicked = false;
    boolean bb_Button4Clicked = false;
    boolean bb_Button5Clicked = false;
    boolean bb_Button6Clicked = false;
    /**
     * Summary flag: true after a read in which any held or hit key set its own flag, and false
     * when none of the polled keys is active.
     */
    boolean bb_KeyPressed = false;
    /**
     * Initialiser in the chained-construction style, used as new
     * bb_libControl_Control().bb_Control_new(); it changes no field and returns the same instance.
     */
    public bb_libControl_Control bb_Control_new() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<3>";
        bb_std_lang.popErr();
        return this;
    }

    /**
     * Rebuilds the whole snapshot from scratch. The reset block comes first, so a key released
     * since the previous read drops back to false. Only then are keys polled, and each active key
     * sets its own flag and bb_KeyPressed.
     */
    public void bbm_Read() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<31>";
        // Without this reset a flag set once would stay true for good, since the polling below
        // only ever assigns true.
        bb_Left=false;
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<32>";
        bb_Right=false;
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<33>";
        bb_Up=false;
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<34>";
        bb_Down=false;
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<36>";
        bb_Start=false;
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<37>";
        bb_Select1=false;
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<38>";
        bb_Esc=false;
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<40>";
        bb_Button1=false;
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<41>";
        bb_Button2=false;
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<42>";
        bb_Button3=false;
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<43>";
        bb_Button4=false;
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<44>";
        bb_Button5=false;
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<45>";
        bb_Button6=false;
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<47>";
        bb_Button1Clicked=false;
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<48>";
        bb_Button2Clicked=false;
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<49>";
        bb_Button3Clicked=false;
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<50>";
        bb_Button4Clicked=false;
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<51>";
        bb_Button5Clicked=false;
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<52>";
        bb_Button6Clicked=false;
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<54>";
        bb_KeyPressed=false;
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<57>";
        // right arrow
        if(bb_input.bb_KeyDown(39)!=0){
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<58>";
            bb_Right=true;
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<59>";
            bb_KeyPressed=true;
        }
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<61>";
        // left arrow
        if(bb_input.bb_KeyDown(37)!=0){
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<62>";
            bb_Left=true;
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<63>";
            bb_KeyPressed=true;
        }
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<65>";
        // up arrow
        if(bb_input.bb_KeyDown(38)!=0){
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<66>";
            bb_Up=true;
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<67>";
            bb_KeyPressed=true;
        }
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<69>";
        // down arrow
        if(bb_input.bb_KeyDown(40)!=0){
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<70>";
            bb_Down=true;
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<71>";
            bb_KeyPressed=true;
        }
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<76>";
        // enter
        if(bb_input.bb_KeyDown(13)!=0){
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<77>";
            bb_Start=true;
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<78>";
            bb_KeyPressed=true;
        }
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<80>";
        // escape
        if(bb_input.bb_KeyDown(27)!=0){
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<81>";
            bb_Esc=true;
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<82>";
            bb_KeyPressed=true;
        }
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<84>";
        // shift
        if(bb_input.bb_KeyDown(16)!=0){
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<85>";
            bb_Select1=true;
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<86>";
            bb_KeyPressed=true;
        }
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<91>";
        // A
        if(bb_input.bb_KeyDown(65)!=0){
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<92>";
            bb_Button1=true;
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<93>";
            bb_KeyPressed=true;
        }
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<95>";
        // S
        if(bb_input.bb_KeyDown(83)!=0){
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<96>";
            bb_Button2=true;
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<97>";
            bb_KeyPressed=true;
        }
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<99>";
        // D
        if(bb_input.bb_KeyDown(68)!=0){
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<100>";
            bb_Button3=true;
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<101>";
            bb_KeyPressed=true;
        }
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<103>";
        // Z
        if(bb_input.bb_KeyDown(90)!=0){
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<104>";
            bb_Button4=true;
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<105>";
            bb_KeyPressed=true;
        }
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<107>";
        // X
        if(bb_input.bb_KeyDown(88)!=0){
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<108>";
            bb_Button5=true;
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<109>";
            bb_KeyPressed=true;
        }
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<111>";
        // C
        if(bb_input.bb_KeyDown(67)!=0){
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<112>";
            bb_Button6=true;
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<113>";
            bb_KeyPressed=true;
        }
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<117>";
        // Second pass over the same six codes as the held checks above (65 A, 83 S, 68 D, 90 Z, 88
        // X, 67 C). It uses bb_KeyHit, so the Clicked flags mark a press reported for this read
        // rather than a held key. A key that is pressed and held sets both its button flag and its
        // Clicked flag on a read where bb_KeyHit reports it.
        if(bb_input.bb_KeyHit(65)!=0){
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<118>";
            bb_Button1Clicked=true;
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<119>";
            // Also sets bb_KeyPressed, so a hit reported after the key was already released still
            // counts as activity for this read.
            bb_KeyPressed=true;
        }
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<121>";
        if(bb_input.bb_KeyHit(83)!=0){
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<122>";
            bb_Button2Clicked=true;
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<123>";
            bb_KeyPressed=true;
        }
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<125>";
        if(bb_input.bb_KeyHit(68)!=0){
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<126>";
            bb_Button3Clicked=true;
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<127>";
            bb_KeyPressed=true;
        }
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<129>";
        if(bb_input.bb_KeyHit(90)!=0){
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<130>";
            bb_Button4Clicked=true;
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<131>";
            bb_KeyPressed=true;
        }
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<133>";
        if(bb_input.bb_KeyHit(88)!=0){
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<134>";
            bb_Button5Clicked=true;
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<135>";
            bb_KeyPressed=true;
        }
        bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<137>";
        if(bb_input.bb_KeyHit(67)!=0){
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<138>";
            bb_Button6Clicked=true;
            bb_std_lang.errInfo="/Users/devuser/wf/monkeycode/convoy/libControl.monkey<139>";
            bb_KeyPressed=true;
        }
        // popErr closes the pushErr opened at the top; the method has no early return, so this is
        // its only exit.
        bb_std_lang.popErr();
    }
}
