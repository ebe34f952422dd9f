/*
 * Holds one drawable sprite's image, position, animation ranges and movement state, and updates
 * them once per call from a game loop. bbm_PutSprite2 is the per-frame entry point. When the
 * automatic flags are set, it first runs bbm_AutoHorizontalMovement or bbm_AutoVerticalMovement,
 * which move the sprite, pick the frame range for its direction and start a turn animation at an
 * edge. It then draws through bbm_PutSprite, which advances bb_actualFrame on a call-count timer.
 * bbm_MoveTo is a separate stepping mover toward a target point, and it keeps its motion vector in
 * fields between calls. Nothing is drawn or moved until bb_isVisible is set, and an image must be
 * loaded or assigned before drawing.
 */
package br.com.ixravio.convoyv1demo;

/**
 * All state lives in package-visible fields that callers set directly, such as the per-direction
 * frame arrays and the movement flags; no method here fills the animation or transition arrays.
 */
class bb_libSprite_Sprite {

    String bb_name;
    bb_graphics_Image bb_image;
    int bb_width;
    int bb_height;
    float bb_x;
    float bb_y;
    /**
     * Applied with bb_graphics.bb_SetAlpha right before each draw in both drawing paths.
     */
    float bb_alpha;
    /**
     * Gates drawing and both automatic movements; bbm_DisableSprite clears it when a non-looping
     * automatic movement reaches its edge.
     */
    boolean bb_isVisible;
    /**
     * When true, bbm_PutSprite2 runs bbm_AutoHorizontalMovement on each call and passes
     * bb_horizontalLoop as its doloop argument; the vertical pair below works the same way.
     */
    boolean bb_horizontalMovementActivated;
    boolean bb_horizontalLoop;
    // Direction codes: 1 up, 3 right, 5 down, 7 left
    int bb_direction;
    /**
     * Used as a 0 or 1 flag. It is set to 1 once the sprite reaches the edge for its direction and
     * stays 1 through the whole turn animation, so the edge branch runs again on each call until
     * the turn finishes.
     */
    int bb_autoMovementEnded;
    /**
     * True while a turn animation plays. During a turn the auto movements stop changing the
     * position, and bbm_PutSprite2 animates over bb_actualTransition instead of the direction's
     * range.
     */
    boolean bb_transitioningFrame;
    float bb_speed;
    /**
     * Frame indices used while moving in direction 3. Only the first and last entries are read, as
     * the range bounds given to bbm_PutSprite. The other animationFrames arrays work the same way
     * for their directions.
     */
    int[] bb_animationFrames3;
    /**
     * A value of -1 in both bounds means no range has been chosen, and bbm_PutSprite2 then draws
     * bb_actualFrame unchanged. Only the auto movements set these, and only from a non-empty frame
     * array.
     */
    int bb_initialFrame;
    int bb_finalFrame;
    /**
     * Turn frames played when a direction 3 run ends and the sprite turns to direction 7, so each
     * array is named after the direction being turned to. Likewise, transitionFrames3 plays when
     * turning from 7, transitionFrames1 from 5, and transitionFrames5 from 1.
     */
    int[] bb_transitionFrames7;
    /**
     * Refers to the same array as the transition being played. bbm_PutSprite2 reads its first and
     * last entries, so it must be non-empty while bb_transitioningFrame is true, and the auto
     * movements only set that flag for a non-empty array.
     */
    int[] bb_actualTransition;
    /**
     * Frame index passed to the draw call. bbm_PutSprite advances it, and the auto movements
     * compare it with a transition's last entry to decide when a turn has finished.
     */
    int bb_actualFrame;
    int[] bb_animationFrames7;
    int[] bb_transitionFrames3;
    boolean bb_verticalMovementActivated;
    boolean bb_verticalLoop;
    int[] bb_animationFrames5;
    int[] bb_transitionFrames1;
    int[] bb_animationFrames1;
    int[] bb_transitionFrames5;
    float bb_rotation;
    float bb_xscale;
    float bb_yscale;
    /**
     * Counts down once per visible bbm_PutSprite call; at 0 or below the frame advances and the
     * counter reloads from bb_frameStep. Because it starts at 0, the first call advances the frame
     * at once.
     */
    int bb_frameCounter;
    /**
     * Number of calls each frame stays on screen; with the default of 100, the frame changes every
     * 100 visible calls.
     */
    int bb_frameStep;
    int bb_points;
    int bb_status;
    int bb_power;
    /**
     * True while a bbm_MoveTo move is under way. While it is set, later calls keep the stored
     * bb_dx and bb_dy instead of measuring toward a new destination.
     */
    boolean bb_moving;
    /**
     * Offset from the position at the start of the current move to its destination. It stays fixed
     * for the whole move, so the heading does not drift between calls.
     */
    float bb_dx;
    float bb_dy;
    /**
     * Step per unit of speed for each call. The longer axis gets ±1 and the other axis gets its
     * ratio, so neither exceeds 1 in size.
     */
    float bb_xInc;
    float bb_yInc;

    /**
     * Starts the sprite hidden, facing direction 3, with no image, empty frame arrays and no
     * animation range.
     */
    public bb_libSprite_Sprite() {
        bb_name = "";
        bb_image = null;
        bb_width = 0;
        bb_height = 0;
        bb_x = 0.0f;
        bb_y = 0.0f;
        bb_alpha = 1.0f;
        bb_isVisible = false;
        bb_horizontalMovementActivated = false;
        bb_horizontalLoop = false;
        // Starting in direction 3 means an enabled horizontal movement first runs toward larger x.
        // Vertical movement does nothing until bb_direction is set to 1 or 5.
        bb_direction = 3;
        bb_autoMovementEnded = 0;
        bb_transitioningFrame = false;
        bb_speed = 1.0f;
        bb_animationFrames3 = new int[0];
        bb_initialFrame = -1;
        bb_finalFrame = -1;
        bb_transitionFrames7 = new int[0];
        bb_actualTransition = new int[0];
        bb_actualFrame = 0;
        bb_animationFrames7 = new int[0];
        bb_transitionFrames3 = new int[0];
        bb_verticalMovementActivated = false;
        bb_verticalLoop = false;
        bb_animationFrames5 = new int[0];
        bb_transitionFrames1 = new int[0];
        bb_animationFrames1 = new int[0];
        bb_transitionFrames5 = new int[0];
        bb_rotation = 0.0f;
        bb_xscale = 1.0f;
        bb_yscale = 1.0f;
        bb_frameCounter = 0;
        bb_frameStep = 100;
        bb_points = 0;
        bb_status = 0;
        bb_power = 0;
        bb_moving = false;
        bb_dx = 0.0f;
        bb_dy = 0.0f;
        bb_xInc = 0.0f;
        bb_yInc = 0.0f;
    }

    /**
     * Returns the same instance, so it can be chained after the constructor; it changes no state.
     */
    public bb_libSprite_Sprite bb_Sprite_new() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<4>";
        bb_std_lang.popErr();
        return this;
    }

    // With overrideSize the frame size is parsed from the file name ("..._WxH_...")
    public int bbm_ImgLoad(String path, boolean autoSize) {
        // Loads the image as a single frame. With autoSize, the width is the text between the
        // first '_' and the first 'x' in the whole path, and the height is the text between that
        // 'x' and the last '_'; for ship_32x16_.png that gives 32 and 16. The first 'x' in the
        // path must be the size separator, and Integer.parseInt throws NumberFormatException if
        // either trimmed piece is not a whole number.
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<55>";
        bb_image = bb_graphics.bb_LoadImage(path, 1, bb_graphics_Image.bb_DefaultFlags);
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<56>";
        if (autoSize) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<57>";
            bb_width = Integer.parseInt((bb_std_lang.slice(path, path.indexOf("_", 0) + 1, path.indexOf("x", 0))).trim());
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<58>";
            bb_height = Integer.parseInt((bb_std_lang.slice(path, path.indexOf("x", 0) + 1, path.lastIndexOf("_"))).trim());
        } else {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<60>";
            // Without autoSize, the size is read back from the image that was just loaded.
            bb_width = bb_image.bbm_Width();
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<61>";
            bb_height = bb_image.bbm_Height();
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<54>";
        bb_std_lang.popErr();
        return 0;
    }

    /**
     * Loads an image split into nFrames frames. With autoSize, the size is parsed from the path as
     * in bbm_ImgLoad before loading, because bb_LoadImage2 is given that width and height.
     * Otherwise the image is loaded by frame count and its size is read back afterwards, so the
     * two branches run their steps in opposite order.
     */
    public int bbm_ImgLoad2(String path, int nFrames, boolean autoSize) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<65>";
        if (autoSize) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<66>";
            bb_width = Integer.parseInt((bb_std_lang.slice(path, path.indexOf("_", 0) + 1, path.indexOf("x", 0))).trim());
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<67>";
            bb_height = Integer.parseInt((bb_std_lang.slice(path, path.indexOf("x", 0) + 1, path.lastIndexOf("_"))).trim());
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<68>";
            bb_image = bb_graphics.bb_LoadImage2(path, bb_width, bb_height, nFrames, bb_graphics_Image.bb_DefaultFlags);
        } else {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<70>";
            bb_image = bb_graphics.bb_LoadImage(path, nFrames, bb_graphics_Image.bb_DefaultFlags);
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<71>";
            bb_width = bb_image.bbm_Width();
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<72>";
            bb_height = bb_image.bbm_Height();
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<64>";
        bb_std_lang.popErr();
        return 0;
    }

    /**
     * Shares an already loaded image with this sprite. bb_width and bb_height are left as they
     * were, so the edge checks in the auto movements still use the previous size.
     */
    public int bbm_AssignImagePointer(bb_graphics_Image pointer) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<77>";
        bb_image = pointer;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<76>";
        bb_std_lang.popErr();
        return 0;
    }

    /**
     * Only hides the sprite. Position, direction and animation state stay, so setting bb_isVisible
     * again resumes from where it stopped.
     */
    public int bbm_DisableSprite() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<236>";
        bb_isVisible = false;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<235>";
        bb_std_lang.popErr();
        return 0;
    }

    /**
     * Moves a visible sprite by bb_speed along x on each call unless a turn is playing, with
     * direction 3 increasing x and direction 7 decreasing it, and sets the animation range from
     * that direction's frame array. The two direction blocks are separate ifs, so on the call
     * where a turn from 3 to 7 completes, the sprite also takes its first step in direction 7.
     */
    public int bbm_AutoHorizontalMovement(boolean doloop) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<121>";
        if (bb_isVisible) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<122>";
            if (bb_direction == 3) {
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<123>";
                // The edge is checked before moving. At width 32 and speed 3 from x 447, the
                // sprite moves to 450; the next call sees 450 >= 448, flags the end and still
                // steps to 453.
                if (bb_x >= 480 - bb_width) {
                    bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<123>";
                    bb_autoMovementEnded = 1;
                }
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<124>";
                // Position stays fixed while a turn plays, so the turn animation runs in place.
                if (!bb_transitioningFrame) {
                    bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<124>";
                    bb_x += bb_speed;
                }
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<126>";
                // With an empty array, the previous range stays in effect.
                if (bb_std_lang.arrayLength(bb_animationFrames3) > 0) {
                    bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<127>";
                    bb_initialFrame = bb_animationFrames3[0];
                    bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<128>";
                    bb_finalFrame = bb_animationFrames3[bb_std_lang.arrayLength(bb_animationFrames3) - 1];
                }
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<130>";
                // doloop chooses between turning around and hiding the sprite at the edge.
                if (bb_autoMovementEnded != 0) {
                    bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<131>";
                    if (doloop) {
                        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<133>";
                        // The !bb_transitioningFrame guard matters because bb_autoMovementEnded
                        // stays 1 for the whole turn; without the guard, each call would restart
                        // the turn at its first frame.
                        if (bb_std_lang.arrayLength(bb_transitionFrames7) > 0 && !bb_transitioningFrame) {
                            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<134>";
                            bb_transitioningFrame = true;
                            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<135>";
                            bb_actualTransition = bb_transitionFrames7;
                            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<136>";
                            bb_actualFrame = bb_actualTransition[0];
                        }
                        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<138>";
                        // The turn ends at once when there are no transition frames, else when
                        // PutSprite has advanced bb_actualFrame to the transition's last frame.
                        if (bb_std_lang.arrayLength(bb_transitionFrames7) == 0 || bb_actualFrame == bb_transitionFrames7[bb_std_lang.arrayLength(bb_transitionFrames7) - 1]) {
                            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<139>";
                            // bb_x is still at or past the right edge here, which does not end the
                            // run again because only the direction 3 block tests that edge.
                            bb_direction = 7;
                            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<140>";
                            bb_autoMovementEnded = 0;
                            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<141>";
                            bb_transitioningFrame = false;
                        }
                    } else {
                        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<145>";
                        // With doloop false the sprite is hidden at the edge. Since this method
                        // and bbm_PutSprite2 both require bb_isVisible, the sprite stops moving
                        // until it is made visible again.
                        bbm_DisableSprite();
                    }
                }
            }
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<149>";
            // Unlike direction 3, decreasing x steps before the edge check, so the end is seen on
            // the same call that reaches x <= 0. From x 2 at speed 3, the sprite lands at -1 and
            // ends.
            if (bb_direction == 7) {
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<150>";
                if (!bb_transitioningFrame) {
                    bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<150>";
                    bb_x -= bb_speed;
                }
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<151>";
                if (bb_x <= 0.0f) {
                    bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<151>";
                    bb_autoMovementEnded = 1;
                }
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<152>";
                if (bb_std_lang.arrayLength(bb_animationFrames7) > 0) {
                    bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<153>";
                    bb_initialFrame = bb_animationFrames7[0];
                    bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<154>";
                    bb_finalFrame = bb_animationFrames7[bb_std_lang.arrayLength(bb_animationFrames7) - 1];
                }
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<156>";
                if (bb_autoMovementEnded != 0) {
                    bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<157>";
                    if (doloop) {
                        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<159>";
                        // Turning from 7 plays transitionFrames3, the array for the direction
                        // being turned to, under the same restart guard as above.
                        if (bb_std_lang.arrayLength(bb_transitionFrames3) > 0 && !bb_transitioningFrame) {
                            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<160>";
                            bb_transitioningFrame = true;
                            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<161>";
                            bb_actualTransition = bb_transitionFrames3;
                            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<162>";
                            bb_actualFrame = bb_actualTransition[0];
                        }
                        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<164>";
                        if (bb_std_lang.arrayLength(bb_transitionFrames3) == 0 || bb_actualFrame == bb_transitionFrames3[bb_std_lang.arrayLength(bb_transitionFrames3) - 1]) {
                            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<165>";
                            bb_direction = 3;
                            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<166>";
                            bb_autoMovementEnded = 0;
                            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<167>";
                            bb_transitioningFrame = false;
                        }
                    } else {
                        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<171>";
                        bbm_DisableSprite();
                    }
                }
            }
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<120>";
        bb_std_lang.popErr();
        return 0;
    }

    /**
     * Applies the scheme of bbm_AutoHorizontalMovement to the y axis. Direction 5 increases y
     * until y >= 320 - bb_height, and direction 1 decreases y until y <= 0. At each edge, a
     * looping sprite plays transitionFrames1 or transitionFrames5 before reversing, and a
     * non-looping sprite is hidden.
     */
    public int bbm_AutoVerticalMovement(boolean doloop) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<179>";
        if (bb_isVisible) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<180>";
            if (bb_direction == 5) {
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<181>";
                // Checked before the step, as in direction 3, so y can pass 320 - bb_height by up
                // to bb_speed.
                if (bb_y >= 320 - bb_height) {
                    bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<181>";
                    bb_autoMovementEnded = 1;
                }
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<182>";
                if (!bb_transitioningFrame) {
                    bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<182>";
                    bb_y += bb_speed;
                }
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<184>";
                if (bb_std_lang.arrayLength(bb_animationFrames5) > 0) {
                    bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<185>";
                    bb_initialFrame = bb_animationFrames5[0];
                    bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<186>";
                    bb_finalFrame = bb_animationFrames5[bb_std_lang.arrayLength(bb_animationFrames5) - 1];
                }
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<188>";
                if (bb_autoMovementEnded != 0) {
                    bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<189>";
                    if (doloop) {
                        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<191>";
                        // Turning from 5 plays transitionFrames1, the array for the direction
                        // being turned to.
                        if (bb_std_lang.arrayLength(bb_transitionFrames1) > 0 && !bb_transitioningFrame) {
                            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<192>";
                            bb_transitioningFrame = true;
                            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<193>";
                            bb_actualTransition = bb_transitionFrames1;
                            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<194>";
                            bb_actualFrame = bb_actualTransition[0];
                        }
                        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<196>";
                        if (bb_std_lang.arrayLength(bb_transitionFrames1) == 0 || bb_actualFrame == bb_transitionFrames1[bb_std_lang.arrayLength(bb_transitionFrames1) - 1]) {
                            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<197>";
                            bb_direction = 1;
                            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<198>";
                            bb_autoMovementEnded = 0;
                            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<199>";
                            bb_transitioningFrame = false;
                        }
                    } else {
                        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<203>";
                        bbm_DisableSprite();
                    }
                }
            }
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<207>";
            // Because this is a separate if, this block also runs on the same call in which a turn
            // from 5 has just finished.
            if (bb_direction == 1) {
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<208>";
                if (!bb_transitioningFrame) {
                    bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<208>";
                    bb_y -= bb_speed;
                }
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<209>";
                // Tested after moving, so the run ends on the call that reaches y <= 0.
                if (bb_y <= 0.0f) {
                    bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<209>";
                    bb_autoMovementEnded = 1;
                }
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<210>";
                if (bb_std_lang.arrayLength(bb_animationFrames1) > 0) {
                    bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<211>";
                    bb_initialFrame = bb_animationFrames1[0];
                    bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<212>";
                    bb_finalFrame = bb_animationFrames1[bb_std_lang.arrayLength(bb_animationFrames1) - 1];
                }
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<214>";
                if (bb_autoMovementEnded != 0) {
                    bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<215>";
                    if (doloop) {
                        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<217>";
                        // Turning from 1 plays transitionFrames5.
                        if (bb_std_lang.arrayLength(bb_transitionFrames5) > 0 && !bb_transitioningFrame) {
                            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<218>";
                            bb_transitioningFrame = true;
                            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<219>";
                            bb_actualTransition = bb_transitionFrames5;
                            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<220>";
                            bb_actualFrame = bb_actualTransition[0];
                        }
                        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<222>";
                        if (bb_std_lang.arrayLength(bb_transitionFrames5) == 0 || bb_actualFrame == bb_transitionFrames5[bb_std_lang.arrayLength(bb_transitionFrames5) - 1]) {
                            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<223>";
                            bb_direction = 5;
                            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<224>";
                            bb_autoMovementEnded = 0;
                            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<225>";
                            bb_transitioningFrame = false;
                        }
                    } else {
                        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<229>";
                        bbm_DisableSprite();
                    }
                }
            }
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<178>";
        bb_std_lang.popErr();
        return 0;
    }

    /**
     * Draws one frame and, every bb_frameStep calls, steps bb_actualFrame toward finalFrame,
     * wrapping back to initialFrame after passing it. With range 4..7 the sequence is 4,5,6,7,4.
     * With range 7..4 it is 7,6,5,4,7.
     */
    public int bbm_PutSprite(int initialFrame, int finalFrame) {
        // The step direction comes from comparing the two bounds, so callers may pass a range in
        // either order. The wrap test runs after advancing, so a frame stepped past finalFrame is
        // replaced by initialFrame before it is drawn.
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<101>";
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<102>";
        int calc;
        if (initialFrame < finalFrame) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<103>";
            calc = 1;
        } else {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<105>";
            calc = -1;
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<107>";
        if (bb_isVisible) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<108>";
            bb_graphics.bb_SetAlpha(bb_alpha);
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<109>";
            // Only visible sprites count down, so a hidden sprite keeps its frame timer where it
            // was.
            bb_frameCounter -= 1;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<110>";
            if (bb_frameCounter <= 0) {
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<111>";
                bb_actualFrame += calc;
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<112>";
                bb_frameCounter = bb_frameStep;
            }
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<114>";
            // Only overshoot past finalFrame is tested; in an ascending range, a starting frame
            // below initialFrame is drawn as is and keeps climbing.
            if ((initialFrame < finalFrame && bb_actualFrame > finalFrame) || (initialFrame > finalFrame && bb_actualFrame < finalFrame)) {
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<115>";
                bb_actualFrame = initialFrame;
            }
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<117>";
            bb_graphics.bb_DrawImage2(bb_image, bb_x, bb_y, bb_rotation, bb_xscale, bb_yscale, bb_actualFrame);
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<100>";
        bb_std_lang.popErr();
        return 0;
    }

    /**
     * Runs whichever auto movements are enabled before drawing, so the frame range and turn state
     * they set are used by the draw in the same call. With no range set and no turn playing, it
     * draws bb_actualFrame as a still image. Otherwise a turn animates over bb_actualTransition,
     * and normal motion animates from bb_initialFrame to bb_finalFrame.
     */
    public int bbm_PutSprite2() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<80>";
        if (bb_isVisible) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<81>";
            if (bb_horizontalMovementActivated) {
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<82>";
                bbm_AutoHorizontalMovement(bb_horizontalLoop);
            }
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<84>";
            if (bb_verticalMovementActivated) {
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<85>";
                bbm_AutoVerticalMovement(bb_verticalLoop);
            }
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<88>";
            // Both bounds must be -1. No method in this class resets them once an auto movement
            // has set a range, so after that the still-image branch is only reached again if a
            // caller restores -1.
            if (bb_initialFrame == -1 && bb_finalFrame == -1 && !bb_transitioningFrame) {
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<89>";
                bb_graphics.bb_SetAlpha(bb_alpha);
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<90>";
                bb_graphics.bb_DrawImage2(bb_image, bb_x, bb_y, bb_rotation, bb_xscale, bb_yscale, bb_actualFrame);
            } else {
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<92>";
                if (bb_transitioningFrame) {
                    bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<93>";
                    // bbm_PutSprite steps through the transition here. On its next call, the auto
                    // movement sees bb_actualFrame equal the last entry and finishes the turn.
                    bbm_PutSprite(bb_actualTransition[0], bb_actualTransition[bb_std_lang.arrayLength(bb_actualTransition) - 1]);
                } else {
                    bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<95>";
                    bbm_PutSprite(bb_initialFrame, bb_finalFrame);
                }
            }
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<79>";
        bb_std_lang.popErr();
        return 0;
    }

    // A destination of -999 keeps the current coordinate; a speed of 0 uses the sprite's speed
    public int bbm_MoveTo(float destinationx, float destinationy, float speed, boolean init) {
        // Takes one step per call toward a destination, so it must be called every frame until
        // bb_moving turns false. The first call of a move, or any call with init true, records the
        // offset from the current position, and later calls reuse that offset. The -999 sentinel
        // is compared exactly, so only that exact value selects the current coordinate.
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<242>";
        if (destinationx == -999.0f) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<243>";
            destinationx = bb_x;
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<245>";
        if (destinationy == -999.0f) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<246>";
            destinationy = bb_y;
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<248>";
        if (speed == 0.0f) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<249>";
            speed = bb_speed;
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<251>";
        // init forces a new heading mid-move. Without it, a new destination given while bb_moving
        // is true only changes the arrival window, not the direction.
        if (!bb_moving || init) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<252>";
            bb_moving = true;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<253>";
            bb_dx = destinationx - bb_x;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<254>";
            bb_dy = destinationy - bb_y;
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<257>";
        // The longer axis moves a full speed per call, and the shorter axis moves in proportion.
        // From (0,0) to (100,50) at speed 2, dx is 100 and dy is 50, giving xInc 1 and yInc 0.5.
        // Each step is (2,1), and the sprite arrives after 50 calls.
        if (bb_math.bb_Abs2(bb_dy) > bb_math.bb_Abs2(bb_dx)) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<258>";
            // Here |dx| < |dy|, so the ratio is below 1 and the divisor is not 0.
            bb_xInc = bb_math.bb_Abs2(bb_dx) / bb_math.bb_Abs2(bb_dy);
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<259>";
            if (bb_dx < 0.0f) {
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<260>";
                bb_xInc = -bb_xInc;
            }
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<262>";
            if (bb_dy > 0.0f) {
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<263>";
                bb_yInc = 1.0f;
            } else if (bb_dy < 0.0f) {
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<266>";
                bb_yInc = -1.0f;
            } else {
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<268>";
                bb_yInc = 0.0f;
            }
        } else {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<272>";
            // No distance left on either axis: avoid 0/0
            bb_yInc = bb_dx == 0.0f ? 0.0f : bb_math.bb_Abs2(bb_dy) / bb_math.bb_Abs2(bb_dx);
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<273>";
            if (bb_dy < 0.0f) {
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<274>";
                bb_yInc = -bb_yInc;
            }
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<276>";
            if (bb_dx > 0.0f) {
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<277>";
                bb_xInc = 1.0f;
            } else {
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<278>";
                if (bb_dx < 0.0f) {
                    bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<279>";
                    bb_xInc = -1.0f;
                } else {
                    bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<281>";
                    bb_xInc = 0.0f;
                }
            }
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<284>";
        // The position moves before arrival is tested, so every call takes a step. When dx and dy
        // are both 0, the step is zero and the window test ends the move at once.
        bb_x += bb_xInc * speed;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<285>";
        bb_y += bb_yInc * speed;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<290>";
        // The window spans ±speed around the destination, and each axis step is at most speed,
        // so the longer axis lands inside the window instead of skipping over it.
        if ((bb_y >= destinationy - speed && bb_y <= destinationy + speed && bb_x >= destinationx - speed && bb_x <= destinationx + speed) || bb_x < -10.0f || bb_y < -10.0f || bb_x > 490.0f || bb_y > 330.0f) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<291>";
            // Arrival on both axes, or leaving the box from -10 to 490 on x and -10 to 330 on y,
            // ends the move. For example, a destination x of 10 at speed 3 accepts any x from 7 to
            // 13. The next call without init then measures a new heading from wherever the sprite
            // stopped.
            bb_moving = false;
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/libSprite.monkey<241>";
        bb_std_lang.popErr();
        return 0;
    }
}
