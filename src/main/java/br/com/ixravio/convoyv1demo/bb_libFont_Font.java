/*
 * Draws text from a bitmap font sheet by treating each character as one frame of a sprite.
 * bbm_load reads the sheet once to measure it and takes a sixteenth of its width as the square
 * glyph size. It then reloads the sheet cut into 96 frames and hands that image to the sprite.
 * bbm_print walks the string, picks the frame for each character, draws it and moves right by one
 * glyph width. bbm_load has to run before bbm_print, since bb_fontImage is null until then.
 */
package br.com.ixravio.convoyv1demo;

class bb_libFont_Font {
    bb_libSprite_Sprite bb_fontImage = null;
    int bb_fontSize = 0;

    public bb_libFont_Font bb_Font_new() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libFont.monkey<4>";
        bb_std_lang.popErr();
        return this;
    }

    public int bbm_load(String imagePath) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libFont.monkey<10>";
        this.bb_fontImage = new bb_libSprite_Sprite().bb_Sprite_new();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libFont.monkey<11>";
        this.bb_fontImage.bb_image = bb_graphics.bb_LoadImage(imagePath, 1, bb_graphics_Image.bb_DefaultFlags);
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libFont.monkey<12>";
        // the font sheet holds 16 glyphs per row
        this.bb_fontSize = this.bb_fontImage.bb_image.bbm_Width() / 16;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libFont.monkey<13>";
        this.bb_fontImage.bb_image = bb_graphics.bb_LoadImage2(imagePath, this.bb_fontSize, this.bb_fontSize, 96, bb_graphics_Image.bb_DefaultFlags);
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libFont.monkey<14>";
        this.bb_fontImage.bbm_AssignImagePointer(this.bb_fontImage.bb_image);
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libFont.monkey<15>";
        this.bb_fontImage.bb_isVisible = true;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libFont.monkey<9>";
        bb_std_lang.popErr();
        return 0;
    }

    public int bbm_print(String message, int x, int y) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libFont.monkey<19>";
        this.bb_fontImage.bb_x = x;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libFont.monkey<20>";
        this.bb_fontImage.bb_y = y;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libFont.monkey<22>";
        for (int i = 0; i <= message.length() - 1; i++) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libFont.monkey<23>";
            // glyph frames start at the space character
            this.bb_fontImage.bb_actualFrame = message.charAt(i) - 32;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libFont.monkey<24>";
            this.bb_fontImage.bbm_PutSprite2();
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libFont.monkey<25>";
            // Fixed-width advance: printing "AB" at x 10 with 8-pixel glyphs draws A at 10 and B
            // at 18, and leaves the sprite's x at 26.
            this.bb_fontImage.bb_x += this.bb_fontSize;
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libFont.monkey<18>";
        bb_std_lang.popErr();
        return 0;
    }
}
