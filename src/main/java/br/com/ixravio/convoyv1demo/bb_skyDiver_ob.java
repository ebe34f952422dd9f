/*
 * Drives one skydiver sprite through a per-tick state machine: bbm_throw places it and starts
 * phase 1, then each bbm_animate call runs the handler for bb_animationStep. Each handler moves
 * the sprite, picks its frame and moves bb_animationStep on once its counter or position condition
 * is met. The phases run launch, free fall, parachute opening, slow fall to bb_groundY, landing
 * and attack; in the attack phase it fires through bb_shoot until x drops below -bb_width.
 * bbm_paraChuteLeak can divert it into a faster fall that ends the same way. bb_shoot must be
 * created with bbm_createShoots before the attack phase runs, and phase 6 hides the sprite and
 * stops animation until the next throw.
 */
package br.com.ixravio.convoyv1demo;

class bb_skyDiver_ob extends bb_libSprite_Sprite {
    /**
     * Set only by bbm_createShoots; bbm_attack dereferences it without a null check, so it must be
     * created before phase 8 is reached.
     */
    bb_libShoot_ShootControl bb_shoot = null;
    /**
     * Vertical position at which slow fall ends and the leak fall stops descending.
     */
    float bb_groundY = 320.0F;
    /**
     * Gate for bbm_animate: while false, no handler runs and the sprite stays where it is. Set by
     * bbm_throw and cleared by phase 6.
     */
    boolean bb_isThrowing = false;
    /**
     * Current phase number as dispatched by bbm_animate; 0 means idle, and values outside 1 to 8
     * do nothing.
     */
    int bb_animationStep = 0;
    /**
     * Marks that bbm_paraChuteLeak has already switched the sprite into its leak frames, so later
     * calls only move it. Cleared whenever the sprite leaves via phase 6.
     */
    boolean bb_isDown = false;
    /**
     * Horizontal movement per tick; the initial value is replaced by bbm_animate before any
     * handler uses it.
     */
    float bb_xSpeed = -1.0F;
    /**
     * Per-phase tick count shared by all handlers. bbm_throw does not reset it; it starts at 0,
     * and both paths into phase 6 set it back to 0.
     */
    int bb_animationCounter = 0;
    /**
     * Dividing line for the landed frame choice: frame 7 when x is greater than this value, 13
     * otherwise.
     */
    float bb_targetX = 240.0F;

    /**
     * Runs the sprite base initialisation and returns this so creation and setup can be chained.
     */
    public bb_skyDiver_ob bb_ob_new() {
        // Each method pushes an error frame, updates bb_std_lang.errInfo with a position marker
        // before each step and pops before returning; keep that pairing when adding statements.
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<9>";
        super.bb_Sprite_new();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<9>";
        bb_std_lang.popErr();
        return this;
    }

    /**
     * Builds a fresh shoot controller and forwards all four arguments to its bbm_Create2. Calling
     * it again replaces any earlier controller. Always returns 0.
     */
    public int bbm_createShoots(String imagePath, int maxBullets, float bulletSpeed, int direction) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<192>";
        this.bb_shoot = new bb_libShoot_ShootControl().bb_ShootControl_new();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<193>";
        this.bb_shoot.bbm_Create2(imagePath, maxBullets, bulletSpeed, direction);
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<191>";
        bb_std_lang.popErr();
        return 0;
    }

    /**
     * Starts a new descent at phase 1 with the sprite raised 30 above the given y; for example,
     * throw(400, 100) places it at (400, 70). Visibility is only switched on by the first
     * bbm_animate call.
     */
    public int bbm_throw(int x, int y) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<21>";
        this.bb_isThrowing = true;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<22>";
        this.bb_animationStep = 1;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<23>";
        this.bb_x = x;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<24>";
        this.bb_y = y - 30;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<20>";
        bb_std_lang.popErr();
        return 0;
    }

    /**
     * Phase 7 handler, and also its entry point: the first call swaps in the leak frames and
     * forces phase 7. Each later call drifts by bb_xSpeed and falls 1.5 per tick until it reaches
     * bb_groundY.
     */
    public int bbm_paraChuteLeak() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<148>";
        // This first-call branch only sets frame fields and does not move the sprite or touch
        // bb_animationCounter.
        if (!this.bb_isDown) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<149>";
            this.bb_isDown = true;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<150>";
            this.bb_initialFrame = 11;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<151>";
            this.bb_finalFrame = 12;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<152>";
            this.bb_frameStep = 20;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<153>";
            this.bb_actualFrame = 11;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<154>";
            this.bb_animationStep = 7;
        } else {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<156>";
            this.bb_x += this.bb_xSpeed;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<157>";
            this.bb_y += 1.5F;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<158>";
            this.bb_animationCounter++;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<159>";
            // On reaching the ground, the step just taken is undone, so y stays just below
            // bb_groundY while the sprite keeps sliding horizontally.
            if (this.bb_y >= this.bb_groundY) {
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<160>";
                this.bb_y -= 1.5F;
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<161>";
                this.bb_actualFrame = 1;
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<162>";
                // Both frame bounds are cleared to -1 and a fixed frame 1 is shown, replacing the
                // 11 to 12 range set on entry.
                this.bb_initialFrame = -1;
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<163>";
                this.bb_finalFrame = -1;
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<164>";
                this.bb_animationCounter = 0;
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<165>";
                // Once the sprite is a full width past x = 0 on the left, it goes to phase 6 with
                // bb_isDown cleared, so a later throw starts from a clean state.
                if (this.bb_x < -this.bb_width) {
                    bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<166>";
                    this.bb_isDown = false;
                    bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<167>";
                    this.bb_animationStep = 6;
                    bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<168>";
                    this.bb_animationCounter = 0;
                }
            }
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<146>";
        bb_std_lang.popErr();
        return 0;
    }

    /**
     * Phase 1 lasts 80 calls, falling 0.8 per call (64 in total). Frame 1 shows for the first 10
     * calls because the counter test comes before the increment, and frame 0 for the remaining 70.
     */
    public int bbm_launch() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<64>";
        this.bb_x += this.bb_xSpeed;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<65>";
        this.bb_y += 0.8F;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<66>";
        this.bb_actualFrame = 1;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<67>";
        if (this.bb_animationCounter >= 10) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<68>";
            this.bb_actualFrame = 0;
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<70>";
        this.bb_animationCounter++;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<71>";
        // The exact-equality test relies on the counter arriving here from 0; each phase handler
        // resets it to 0 when it advances.
        if (this.bb_animationCounter == 80) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<72>";
            this.bb_animationStep++;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<73>";
            this.bb_animationCounter = 0;
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<62>";
        bb_std_lang.popErr();
        return 0;
    }

    /**
     * Phase 2 lasts 40 calls at 0.8 per call, plus 0.5 extra on calls 20 to 40. The counter is
     * incremented before the test, which makes 21 boosted calls and a total drop of 32 + 10.5 =
     * 42.5.
     */
    public int bbm_freeFall() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<78>";
        this.bb_actualFrame = 2;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<79>";
        this.bb_x += this.bb_xSpeed;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<80>";
        this.bb_y += 0.8F;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<81>";
        this.bb_animationCounter++;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<82>";
        if (this.bb_animationCounter >= 20) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<83>";
            this.bb_y += 0.5F;
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<85>";
        if (this.bb_animationCounter == 40) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<86>";
            this.bb_animationStep++;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<87>";
            this.bb_animationCounter = 0;
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<76>";
        bb_std_lang.popErr();
        return 0;
    }

    /**
     * Phase 3 shows frame 3 for exactly 10 calls, descending 0.4 per call (4 in total), then hands
     * off to phase 4.
     */
    public int bbm_openParaChute() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<93>";
        this.bb_actualFrame = 3;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<94>";
        this.bb_x += this.bb_xSpeed;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<95>";
        this.bb_y += 0.4F;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<96>";
        this.bb_animationCounter++;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<97>";
        if (this.bb_animationCounter == 10) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<98>";
            this.bb_animationStep++;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<99>";
            this.bb_animationCounter = 0;
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<91>";
        bb_std_lang.popErr();
        return 0;
    }

    /**
     * Phase 4 has no tick limit: it keeps frame 3 and falls 0.4 per call until y reaches
     * bb_groundY. From y = 180 that takes about 350 calls, so the landing time depends on the
     * throw height.
     */
    public int bbm_slowFall() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<105>";
        this.bb_actualFrame = 3;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<106>";
        this.bb_x += this.bb_xSpeed;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<107>";
        this.bb_y += 0.4F;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<108>";
        this.bb_animationCounter++;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<109>";
        // The y overshoot is not clamped here, so the landing phase starts from wherever this step
        // left y.
        if (this.bb_y >= this.bb_groundY) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<110>";
            this.bb_animationStep++;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<111>";
            this.bb_animationCounter = 0;
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<103>";
        bb_std_lang.popErr();
        return 0;
    }

    /**
     * Phase 5 moves horizontally at the full bb_xSpeed and steps bb_actualFrame once every 7
     * calls. It applies a position offset for some frames and moves to phase 8 once the frame
     * value is 7 or more.
     */
    public int bbm_land() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<117>";
        this.bb_x += this.bb_xSpeed;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<118>";
        this.bb_animationCounter++;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<119>";
        // With the counter incremented just above, this branch runs on calls 7, 14, 21 and so on
        // of the phase.
        if (this.bb_animationCounter % 7 == 0 || this.bb_animationCounter == 0) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<120>";
            this.bb_actualFrame++;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<121>";
            int frame = this.bb_actualFrame;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<122>";
            // Frame 4 shifts the sprite 36 left and frame 7 shifts it 40 right, a net of +4;
            // frames 5 and 6 leave x unchanged.
            if (frame == 4) {
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<123>";
                this.bb_x -= 36.0F;
            } else {
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<124>";
                if (frame == 5) {
                    bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<125>";
                    this.bb_x -= 0.0F;
                } else {
                    bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<126>";
                    if (frame == 6) {
                        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<127>";
                        this.bb_x -= 0.0F;
                    } else {
                        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<128>";
                        if (frame == 7) {
                            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<129>";
                            this.bb_x += 40.0F;
                        }
                    }
                }
            }
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<132>";
        if (this.bb_actualFrame == 8) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<133>";
            this.bb_actualFrame = 7;
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<135>";
        // Checked against the frame value before the assignment below replaces it; moving on to
        // phase 8 also resets the counter for bbm_attack.
        if (this.bb_actualFrame >= 7) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<136>";
            this.bb_animationStep = 8;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<137>";
            this.bb_animationCounter = 0;
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<139>";
        // Overwrites bb_actualFrame on every call, so the next call's every-seventh-tick stepping
        // starts from 7 or 13 rather than from the stepped value.
        if (this.bb_x > this.bb_targetX) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<140>";
            this.bb_actualFrame = 7;
        } else {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<142>";
            this.bb_actualFrame = 13;
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<115>";
        bb_std_lang.popErr();
        return 0;
    }

    /**
     * Phase 8: moves at the full bb_xSpeed with the same 7/13 frame choice as landing, and fires
     * on every call until the sprite is more than its width left of 0.
     */
    public int bbm_attack() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<176>";
        this.bb_x += this.bb_xSpeed;
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<177>";
        if (this.bb_x > this.bb_targetX) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<178>";
            this.bb_actualFrame = 7;
        } else {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<180>";
            this.bb_actualFrame = 13;
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<182>";
        // Leaving on the left ends the cycle through phase 6 and clears bb_isDown, mirroring the
        // exit of the leak fall.
        if (this.bb_x < -this.bb_width) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<183>";
            this.bb_isDown = false;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<184>";
            this.bb_animationStep = 6;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<185>";
            this.bb_animationCounter = 0;
        } else {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<187>";
            // Bullets start 40 right of and 50 below the sprite origin; the rate of fire is left
            // to the controller, since this call runs every tick.
            this.bb_shoot.bbm_Fire(this.bb_x + 40.0F, this.bb_y + 50.0F);
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<174>";
        bb_std_lang.popErr();
        return 0;
    }

    // Advances the current animation step: 1 launch, 2 free fall, 3 open parachute,
    // 4 slow fall, 5 land, 6 reset, 7 parachute leak, 8 attack.
    public int bbm_animate(float xSpeed) {
        // Only bb_xSpeed comes from the caller. Phases 1 to 4 use half of it, so while airborne
        // the sprite drifts at half the given speed: an xSpeed of -2 moves it -1 per tick. Phases
        // 5, 7 and 8 use it unchanged.
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<29>";
        // While bb_isThrowing is false the call does nothing, which keeps an idle sprite hidden
        // and still.
        if (this.bb_isThrowing) {
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<30>";
            int step = this.bb_animationStep;
            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<31>";
            if (step == 1) {
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<32>";
                // Visibility is set on every phase 1 call, not just the first; no other phase sets
                // it to true.
                this.bb_isVisible = true;
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<33>";
                this.bb_xSpeed = xSpeed / 2.0F;
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<34>";
                bbm_launch();
            } else {
                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<35>";
                if (step == 2) {
                    bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<36>";
                    this.bb_xSpeed = xSpeed / 2.0F;
                    bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<37>";
                    bbm_freeFall();
                } else {
                    bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<38>";
                    if (step == 3) {
                        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<39>";
                        this.bb_xSpeed = xSpeed / 2.0F;
                        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<40>";
                        bbm_openParaChute();
                    } else {
                        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<41>";
                        if (step == 4) {
                            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<42>";
                            this.bb_xSpeed = xSpeed / 2.0F;
                            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<43>";
                            bbm_slowFall();
                        } else {
                            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<44>";
                            if (step == 5) {
                                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<45>";
                                this.bb_xSpeed = xSpeed;
                                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<46>";
                                bbm_land();
                            } else {
                                bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<47>";
                                if (step == 6) {
                                    bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<48>";
                                    // Phase 6 is a single-call reset to step 0. It hides the
                                    // sprite without changing its position, and a new bbm_throw is
                                    // needed to show it again.
                                    this.bb_animationStep = 0;
                                    bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<49>";
                                    this.bb_isThrowing = false;
                                    bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<50>";
                                    this.bb_isVisible = false;
                                } else {
                                    bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<51>";
                                    if (step == 7) {
                                        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<52>";
                                        this.bb_xSpeed = xSpeed;
                                        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<53>";
                                        bbm_paraChuteLeak();
                                    } else {
                                        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<54>";
                                        if (step == 8) {
                                            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<55>";
                                            this.bb_xSpeed = xSpeed;
                                            bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<56>";
                                            bbm_attack();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        bb_std_lang.errInfo = "/Users/devuser/wf/monkeycode/convoy/skyDiver.monkey<27>";
        bb_std_lang.popErr();
        return 0;
    }
}
