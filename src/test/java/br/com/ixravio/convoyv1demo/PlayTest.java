/*
 * Plays the level from state 3 and checks its controls and rules through the bb_gamePlay_ob
 * fields. present waits until the level 1 briefing has finished typing, then taps it away, so each
 * test starts in live play. lead and rear are the first and last entries of the convoy list.
 */
package br.com.ixravio.convoyv1demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import org.junit.Test;

public class PlayTest extends GameHost {
    bb_gamePlay_ob play;

    /**
     * Starts play and dismisses the level 1 briefing.
     */
    void present() {
        start(3);
        play = (bb_gamePlay_ob) phase();
        frames(200);
        tap(400, 240);
        frames(20);
    }

    bb_convoyShooter_ob lead() {
        return (bb_convoyShooter_ob) play.bb_convoy.bbm_First();
    }

    bb_convoyShooter_ob rear() {
        return (bb_convoyShooter_ob) play.bb_convoy.bbm_Last();
    }

    @Test
    public void briefingWaitsForATapOnceTheTitleIsTyped() {
        start(3);
        play = (bb_gamePlay_ob) phase();
        // A tap before the title is typed is ignored: 300 more frames still leave the briefing up,
        // and only the tap after them dismisses it.
        tap(400, 240);
        frames(300);
        assertFalse(play.bb_isLevelPresented);
        tap(400, 240);
        assertTrue(play.bb_isLevelPresented);
    }

    @Test
    public void groundHalvesAndArrowKeysFireThatEndsCannon() {
        present();
        // x 200 lies in the left half of the 800 wide view and fires the lead, while x 600 in the
        // right half fires the rear; the twelve frames let both cannons fire again before the
        // arrow keys are tried.
        tap(200, 400);
        assertEquals(1, lead().bb_shoot.bb_bulletsUsed);
        assertEquals(0, rear().bb_shoot.bb_bulletsUsed);
        tap(600, 400);
        assertEquals(1, rear().bb_shoot.bb_bulletsUsed);
        frames(12);
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT);
        frames(1);
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT);
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);
        frames(1);
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(2, lead().bb_shoot.bb_bulletsUsed);
        assertEquals(2, rear().bb_shoot.bb_bulletsUsed);
    }

    @Test
    public void enemyHitByABulletIsRemovedAndScores() {
        present();
        tap(200, 400);
        bb_libSprite_Sprite bullet = lead().bb_shoot.bb_spriteBullets[0];
        bb_enemy_ob enemy = play.bb_en[0];
        enemy.bb_isVisible = true;
        // Placing the enemy 10 left of and 5 above the new bullet makes them overlap on the next
        // frame, which must hide both, score 100 and show an explosion.
        enemy.bb_x = bullet.bb_x - 10;
        enemy.bb_y = bullet.bb_y - 5;
        frames(1);
        assertFalse(enemy.bb_isVisible);
        assertFalse(bullet.bb_isVisible);
        assertEquals(100, play.bb_hero.bb_points);
        assertTrue(((bb_libSprite_Sprite) play.bb_explosions.bbm_First()).bb_isVisible);
    }

    @Test
    public void pauseIconPausesAndATapResumes() {
        present();
        // (470,20) is the pause icon; while paused, 60 frames leave the distance unchanged, and
        // after the resuming tap 5 frames reduce it.
        tap(470, 20);
        assertTrue(play.bb_isPaused);
        int meters = play.bb_metersRemaining;
        frames(60);
        assertEquals(meters, play.bb_metersRemaining);
        tap(400, 240);
        assertFalse(play.bb_isPaused);
        frames(5);
        assertTrue(play.bb_metersRemaining < meters);
    }

    @Test
    public void speakerIconMutesAndUnmutes() {
        present();
        // (290,20) is the speaker icon, which sets the music's volume to 0 and back to 1.
        tap(290, 20);
        assertFalse(play.bb_soundSwitch);
        assertEquals(0.0f, shadowOf(activity.app.audio.music).getLeftVolume(), 0.0f);
        tap(290, 20);
        assertTrue(play.bb_soundSwitch);
        assertEquals(1.0f, shadowOf(activity.app.audio.music).getLeftVolume(), 0.0f);
    }

    @Test
    public void tiltMovesTheConvoy() {
        present();
        float x = lead().bb_x;
        // A y reading of 3 m/s² becomes about 0.31 g; ten frames must move the lead exactly 20 to
        // the right, and the hero's x follows the lead.
        tilt(0.0f, 3.0f, 9.0f);
        frames(10);
        assertEquals(x + 20, lead().bb_x, 0.0f);
        assertEquals(lead().bb_x, play.bb_hero.bb_x, 0.0f);
    }

    @Test
    public void baseScrolledOffIsHiddenAndComesBackNearTheEnd() {
        present();
        // With the base at -528 and the lead at speed 3, two frames carry the base off, so its
        // step becomes end and it hides; 400 meters left brings it back moving.
        play.bb_baseBk.bb_x = -528;
        lead().bb_speed = 3;
        frames(2);
        assertEquals("end", play.bb_baseAnimationStep);
        assertFalse(play.bb_baseBk.bb_isVisible);
        play.bb_metersRemaining = 400;
        frames(2);
        assertEquals("move", play.bb_baseAnimationStep);
        assertTrue(play.bb_baseBk.bb_isVisible);
    }

    @Test
    public void endOfTheDistanceBringsTheNextBriefing() {
        present();
        // Reaching 0 meters moves to level 2, shows its briefing and resets the distance to 3000.
        play.bb_metersRemaining = 1;
        frames(3);
        assertEquals(2, play.bb_levelNum);
        assertFalse(play.bb_isLevelPresented);
        assertEquals(3000, play.bb_metersRemaining);
    }

    @Test
    public void demoGameEndsOnReachingLevel3() {
        present();
        play.bb_metersRemaining = 1;
        frames(200);
        tap(400, 240);
        assertTrue(play.bb_isLevelPresented);
        play.bb_metersRemaining = 1;
        frames(200);
        // The demo stops at level 3: dismissing that briefing switches to state 4, the game over
        // screen.
        assertEquals(3, play.bb_levelNum);
        tap(400, 240);
        frames(1);
        assertEquals(4, bb_gameContext.bb_state);
    }
}
