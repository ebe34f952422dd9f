/*
 * Checks the sprite, shot, item and sky diver rules by calling their methods directly on objects
 * built in each test, with one call standing for one frame. Clicks compare against the held touch
 * and the device scale, so each test first launches the game. Directions follow the numbers the
 * code uses: 3 and 7 move right and left, and 5 and 1 move down and up.
 */
package br.com.ixravio.convoyv1demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

/**
 * Sprites, hit tests, shots, items and the sky diver, drawn by the running game's device.
 */
public class SpriteRulesTest extends GameHost {
    @Before
    public void launchGame() {
        launch();
        frames(1);
    }

    /**
     * Makes a visible sprite with no image, placed and sized by hand, for tests that need only a
     * box.
     */
    static bb_libSprite_Sprite box(float x, float y, int width, int height) {
        bb_libSprite_Sprite sprite = new bb_libSprite_Sprite().bb_Sprite_new();
        sprite.bb_x = x;
        sprite.bb_y = y;
        sprite.bb_width = width;
        sprite.bb_height = height;
        sprite.bb_isVisible = true;
        return sprite;
    }

    @Test
    public void collisionNeedsTwoVisibleOverlappingBoxes() {
        bb_libSprite_Sprite a = box(0, 0, 10, 10);
        // Edges count: a box starting exactly at 10,10 touches the 10x10 box at 0,0, while one at
        // x 11 misses. Containment hits in either order, and null or a hidden box never collides.
        assertTrue(bb_libSprite.bb_spriteCollided(a, box(10, 10, 5, 5)));
        assertTrue(bb_libSprite.bb_spriteCollided(a, box(2, 2, 3, 3)));
        assertTrue(bb_libSprite.bb_spriteCollided(box(2, 2, 3, 3), a));
        assertFalse(bb_libSprite.bb_spriteCollided(a, box(11, 0, 5, 5)));
        assertFalse(bb_libSprite.bb_spriteCollided(a, null));
        bb_libSprite_Sprite hidden = box(2, 2, 3, 3);
        hidden.bb_isVisible = false;
        assertFalse(bb_libSprite.bb_spriteCollided(a, hidden));
    }

    @Test
    public void clickComparesTheHeldTouchWithTheScaledBox() {
        bb_libSprite_Sprite button = box(100, 100, 50, 20);
        // Nothing is clicked without a held touch. With the 1.68 and 1.5 scales this size gets,
        // the box spans x 168 to 252 and y 150 to 180, edges included, so 252 and 180 hit while
        // 160 and 145 miss.
        assertFalse(bb_libSprite.bb_spriteClicked(button, 200, 160));
        touch(MotionEvent.ACTION_DOWN, 200, 160);
        assertTrue(bb_libSprite.bb_spriteClicked(button, 200, 160));
        assertTrue(bb_libSprite.bb_spriteClicked(button, 252, 180));
        assertFalse(bb_libSprite.bb_spriteClicked(button, 160, 160));
        assertFalse(bb_libSprite.bb_spriteClicked(button, 200, 145));
        button.bb_isVisible = false;
        assertFalse(bb_libSprite.bb_spriteClicked(button, 200, 160));
    }

    @Test
    public void alphaFadesStepByStepAndReportsTheEnd() {
        bb_libSprite_Sprite sprite = box(0, 0, 1, 1);
        sprite.bb_alpha = 0.75f;
        // Reaching the end and reporting it take separate calls: from 0.75, one fadeIn step sets
        // 1.0 but returns 0, and only the next call returns 1; fading out works the same way down
        // to 0.
        assertEquals(0, bb_libSprite.bb_spriteAlphaControl(sprite, "fadeIn", 0.25f));
        assertEquals(1.0f, sprite.bb_alpha, 0);
        assertEquals(1, bb_libSprite.bb_spriteAlphaControl(sprite, "fadeIn", 0.25f));
        sprite.bb_alpha = 0.25f;
        assertEquals(0, bb_libSprite.bb_spriteAlphaControl(sprite, "fadeOut", 0.25f));
        assertEquals(1, bb_libSprite.bb_spriteAlphaControl(sprite, "fadeOut", 0.25f));
        assertEquals(0.0f, sprite.bb_alpha, 0);
    }

    @Test
    public void animationStepsThroughItsRangeAndWraps() {
        bb_libSprite_Sprite sprite = box(0, 0, 0, 0);
        sprite.bbm_ImgLoad2("graphics/enemies/para_dir_1410x77_15.png", 15, false);
        sprite.bb_frameStep = 1;
        sprite.bb_actualFrame = 3;
        List<Integer> shown = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            sprite.bbm_PutSprite(4, 7);
            shown.add(sprite.bb_actualFrame);
        }
        sprite.bb_actualFrame = 8;
        for (int i = 0; i < 5; i++) {
            sprite.bbm_PutSprite(7, 4);
            shown.add(sprite.bb_actualFrame);
        }
        // Stepping past the last frame of the range wraps to its first: the range 4 to 7 from
        // frame 3 gives 4, 5, 6, 7, 4, and the reversed range 7 to 4 from frame 8 gives 7, 6, 5,
        // 4, 7.
        assertEquals(Arrays.asList(4, 5, 6, 7, 4, 7, 6, 5, 4, 7), shown);
    }

    @Test
    public void autoMovementHidesAtTheEdgeOrTurnsWithItsTransition() {
        bb_libSprite_Sprite plane = box(425, 0, 50, 10);
        plane.bb_speed = 10;
        // Without looping, the plane at 425 with speed 10 is still shown after one step and hidden
        // after the second, once it reaches the edge.
        plane.bbm_AutoHorizontalMovement(false);
        assertTrue(plane.bb_isVisible);
        plane.bbm_AutoHorizontalMovement(false);
        assertFalse(plane.bb_isVisible);

        bb_libSprite_Sprite heli = box(425, 0, 57, 20);
        heli.bbm_ImgLoad2("graphics/enemies/heli_57x20_7.png", 7, false);
        heli.bb_speed = 10;
        heli.bb_frameStep = 1;
        heli.bb_horizontalMovementActivated = true;
        heli.bb_horizontalLoop = true;
        heli.bb_transitionFrames7 = new int[] {2, 3, 4, 5};
        // With looping and transition frames, the helicopter plays its turn before its direction
        // changes from 3 to 7, within eight draws; after that, each draw moves it left by its
        // speed.
        for (int i = 0; i < 8 && heli.bb_direction == 3; i++) {
            heli.bbm_PutSprite2();
        }
        assertEquals(7, heli.bb_direction);
        float x = heli.bb_x;
        heli.bbm_PutSprite2();
        assertEquals(x - 10, heli.bb_x, 0);
    }

    @Test
    public void loopingMovementWithoutTransitionFramesTurnsAtTheEdge() {
        bb_libSprite_Sprite plane = box(425, 0, 50, 10);
        plane.bb_speed = 10;
        // Without transition frames the turn is immediate: the plane at 425 turns to 7 within two
        // steps and back to 3 at x 5, and the item at y 305 turns from 5 to 1 and back to 5 at y
        // 5; both stay visible.
        plane.bbm_AutoHorizontalMovement(true);
        plane.bbm_AutoHorizontalMovement(true);
        assertEquals(7, plane.bb_direction);
        plane.bb_x = 5;
        plane.bbm_AutoHorizontalMovement(true);
        assertEquals(3, plane.bb_direction);

        bb_libSprite_Sprite item = box(0, 305, 10, 10);
        item.bb_speed = 10;
        item.bb_direction = 5;
        item.bbm_AutoVerticalMovement(true);
        item.bbm_AutoVerticalMovement(true);
        assertEquals(1, item.bb_direction);
        item.bb_y = 5;
        item.bbm_AutoVerticalMovement(true);
        assertEquals(5, item.bb_direction);
        assertTrue(plane.bb_isVisible && item.bb_isVisible);
    }

    @Test
    public void moveToStepsAlongTheLongerAxisAndStopsOnArrival() {
        bb_libSprite_Sprite sprite = box(0, 0, 5, 5);
        int calls = 0;
        do {
            sprite.bbm_MoveTo(100, 50, 2, false);
            calls++;
        } while (sprite.bb_moving);
        // At speed 2 along x, the longer axis, it takes 49 calls to reach 98, with y moving half
        // as far to 49; moving stops within one step of 100.
        assertEquals(49, calls);
        assertEquals(98, sprite.bb_x, 0.01);
        assertEquals(49, sprite.bb_y, 0.01);
        sprite.bbm_MoveTo(-999, 0, 2, false);
        assertEquals(98, sprite.bb_x, 0.01);
        assertEquals(47, sprite.bb_y, 0.01);
    }

    @Test
    public void shotsWaitForTheCooldownAndAtMostMaxBulletsFly() {
        bb_libShoot_ShootControl shoot = new bb_libShoot_ShootControl().bb_ShootControl_new();
        shoot.bbm_Create2("graphics/bullets/tiro_01_5x5.png", 2, 4, 1);
        // Fire right after Create2 launches nothing. Firing after each ten moves launches two
        // bullets, and the third shot is refused while both fly, so sprite 2 stays hidden. Bullet
        // 0 was fired at y 100 and then moved 20 times, so it sits at 20, which means 4 upward per
        // move; 20 more moves take both bullets off and free them.
        shoot.bbm_Fire(100, 100);
        assertEquals(0, shoot.bb_bulletsUsed);
        for (int shot = 1; shot <= 3; shot++) {
            for (int i = 0; i < 10; i++) {
                shoot.bbm_MoveBullets2(false);
            }
            shoot.bbm_Fire(100, 100);
        }
        assertEquals(2, shoot.bb_bulletsUsed);
        assertEquals(20, shoot.bb_spriteBullets[0].bb_y, 0);
        assertFalse(shoot.bb_spriteBullets[2].bb_isVisible);
        for (int i = 0; i < 20; i++) {
            shoot.bbm_MoveBullets2(false);
        }
        assertEquals(0, shoot.bb_bulletsUsed);
        assertFalse(shoot.bb_spriteBullets[0].bb_isVisible);
    }

    @Test
    public void pickedItemGivesItsPowerByType() {
        int[] got = new int[7];
        for (int type = 1; type <= 6; type++) {
            bb_libItemControl_ob items = new bb_libItemControl_ob().bb_ob_new();
            items.bbm_AddItem("graphics/itens/fix_16x15_1.png", 1, type, 3, 10, 5);
            bb_hero_ob hero = new bb_hero_ob().bb_ob_new();
            hero.bb_x = 90;
            hero.bb_y = 40;
            hero.bb_width = 50;
            hero.bb_height = 30;
            hero.bb_isVisible = true;
            items.bbm_DropItem(0, 100, 50, 5, 1);
            items.bbm_MoveItem(hero);
            // Index i of this array is the hero field that item type i changes: 1 points, 2 speed,
            // 3 power, 4 life, 5 shield, 6 speedUp. The item is dropped at 100,50, inside the
            // hero's box, so the first move picks it up, hides it and leaves no item falling (-1).
            int[] fields = {0, hero.bb_points, (int) hero.bb_speed, hero.bb_power, hero.bb_life, hero.bb_shield, hero.bb_speedUp};
            got[type] = fields[type];
            assertEquals(-1, items.bb_itemDropped);
            assertFalse(((bb_libSprite_Sprite) items.bb_item.bbm_First()).bb_isVisible);
        }
        assertEquals(Arrays.toString(new int[] {0, 3, 4, 3, 3, 3, 3}), Arrays.toString(got));
    }

    @Test
    public void droppedItemFallsAloneAndFreesItsSlot() {
        bb_libItemControl_ob items = new bb_libItemControl_ob().bb_ob_new();
        items.bbm_AddItem("graphics/itens/fix_16x15_1.png", 1, 4, 1, 10, 5);
        items.bbm_AddItem("graphics/itens/bomb_25X29_1.png", 1, 4, -1, 10, 5);
        bb_hero_ob farAway = new bb_hero_ob().bb_ob_new();
        // A second drop does nothing while one item falls: the first item stays at x 100 instead
        // of moving to 300. Five moves carry it down from y 290 and free the slot (-1). With
        // bb_random seeded to 7, a drop whose first argument is 1000 then drops nothing.
        items.bbm_DropItem(0, 100, 290, 5, 5);
        assertEquals(1, items.bb_itemDropped);
        items.bbm_DropItem(0, 300, 100, 5, 5);
        bb_libSprite_Sprite first = (bb_libSprite_Sprite) items.bb_item.bbm_First();
        assertEquals(100, first.bb_x, 0);
        for (int i = 0; i < 5; i++) {
            items.bbm_MoveItem(farAway);
        }
        assertEquals(-1, items.bb_itemDropped);
        bb_random.bb_Seed = 7;
        items.bbm_DropItem(1000, 100, 100, 5, 5);
        assertEquals(-1, items.bb_itemDropped);
    }

    @Test
    public void skyDiverFallsLandsAttacksAndLeavesOnTheLeft() {
        bb_skyDiver_ob diver = new bb_skyDiver_ob().bb_ob_new();
        diver.bbm_ImgLoad2("graphics/enemies/para_dir_1410x77_15.png", 15, false);
        diver.bbm_createShoots("graphics/bullets/tiro_01_5x5.png", 4, 2, 8);
        diver.bb_groundY = 200;
        diver.bbm_throw(300, 50);
        List<Integer> steps = new ArrayList<>();
        List<Integer> calls = new ArrayList<>();
        int fired = 0;
        // One animate call stands for one frame, with the bullets moved in step; the loop records
        // each animation step and how many calls it lasted, capped at 2000 in case the diver never
        // leaves.
        for (int i = 0; i < 2000 && diver.bb_isThrowing; i++) {
            int step = diver.bb_animationStep;
            diver.bbm_animate(-2);
            diver.bb_shoot.bbm_MoveBullets2(false);
            fired = Math.max(fired, diver.bb_shoot.bb_bulletsUsed);
            if (steps.isEmpty() || steps.get(steps.size() - 1) != step) {
                steps.add(step);
                calls.add(0);
            }
            calls.set(calls.size() - 1, calls.get(calls.size() - 1) + 1);
            // Step 4 hands over to step 5 only once the diver's y has reached groundY 200.
            if (step == 4 && diver.bb_animationStep == 5) {
                assertTrue(diver.bb_y >= 200);
            }
        }
        // The diver passes through steps 1 to 5, then 8 and 6 before it leaves; the first three
        // steps last 80, 40 and 10 calls, and it fires at least once.
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 8, 6), steps);
        assertEquals(Arrays.asList(80, 40, 10), calls.subList(0, 3));
        assertTrue(fired > 0);
        assertFalse(diver.bb_isVisible);
    }

    @Test
    public void shotDiverFallsFasterThenSlidesOffTheLeft() {
        bb_skyDiver_ob diver = new bb_skyDiver_ob().bb_ob_new();
        diver.bbm_ImgLoad2("graphics/enemies/para_dir_1410x77_15.png", 15, false);
        diver.bb_groundY = 200;
        diver.bbm_throw(100, 50);
        diver.bbm_animate(-2);
        // A leak during the fall switches to step 7 and frame 11, after which each call drops the
        // diver 1.5; it stays above groundY 200 until it slides off the left and hides.
        diver.bbm_paraChuteLeak();
        assertEquals(7, diver.bb_animationStep);
        assertEquals(11, diver.bb_actualFrame);
        float y = diver.bb_y;
        diver.bbm_animate(-2);
        assertEquals(y + 1.5f, diver.bb_y, 0.001);
        for (int i = 0; i < 500 && diver.bb_isThrowing; i++) {
            diver.bbm_animate(-2);
            assertTrue(diver.bb_y < 200);
        }
        assertFalse(diver.bb_isThrowing);
        assertFalse(diver.bb_isVisible);
    }
}
