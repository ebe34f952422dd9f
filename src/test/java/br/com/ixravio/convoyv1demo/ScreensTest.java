/*
 * Walks each screen change by putting the game straight into a state and then tapping or waiting.
 * The states are 1 splash, 2 title, 7 instructions, 3 play, 4 game over, 6 credits, 8 buy and 5
 * the score table. Waits of 170 or 70 frames let a screen's fade finish, since the instructions
 * and credits tests show that taps before it are ignored.
 */
package br.com.ixravio.convoyv1demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.graphics.Color;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ScreensTest extends GameHost {
    @Test
    public void splashShowsThenGivesWayToTitle() {
        launch();
        frames(200);
        assertEquals(1, bb_gameContext.bb_state);
        // A centre pixel that is not black shows that the splash was drawn into the game's bitmap.
        assertNotEquals(Color.BLACK, activity.app.graphics.bitmap.getPixel(400, 240));
        runUntilState(2, 400);
    }

    @Test
    public void titleTapLeadsToInstructions() {
        start(2);
        frames(170);
        tap(400, 240);
        assertEquals(7, bb_gameContext.bb_state);
    }

    @Test
    public void titleLeftAloneGoesBackToSplash() {
        start(2);
        runUntilState(1, 1200);
    }

    @Test
    public void instructionsTapAfterTheFadeStartsPlay() {
        start(7);
        tap(400, 240);
        assertEquals(7, bb_gameContext.bb_state);
        frames(170);
        tap(400, 240);
        assertEquals(3, bb_gameContext.bb_state);
    }

    @Test
    public void gameOverButtonLeadsToCredits() {
        start(4);
        frames(170);
        tap(400, 330);
        assertEquals(6, bb_gameContext.bb_state);
    }

    @Test
    public void gameOverLeftAloneGoesToBuy() {
        start(4);
        runUntilState(8, 700);
    }

    @Test
    public void creditsTapLeadsToBuy() {
        start(6);
        tap(400, 240);
        assertEquals(6, bb_gameContext.bb_state);
        frames(70);
        tap(400, 240);
        assertEquals(8, bb_gameContext.bb_state);
    }

    @Test
    public void buyTapLeadsToSplash() {
        start(8);
        frames(170);
        tap(400, 240);
        assertEquals(1, bb_gameContext.bb_state);
    }

    @Test
    public void scoreTableShowsTheSavedTableThenReturnsToSplash() {
        // The table is stored where the game keeps its state before start, so the score screen
        // shows Zed with 77 first.
        RuntimeEnvironment.getApplication().getSharedPreferences("gxtkAppState", Context.MODE_PRIVATE).edit()
                .putString("state", "{'nick':'Zed','points':'77','stage':'2'}\n").commit();
        start(5);
        bb_libScore_Score first = bb_gameContext.bb_scoreGame.bb_score[0];
        assertEquals("Zed", first.bb_nick);
        assertEquals(77, first.bb_points);
        runUntilState(1, 800);
    }

    @Test
    public void pausedActivityRunsNoFramesAndPlayGoesOnAfter() {
        start(3);
        frames(200);
        tap(400, 240);
        int counter = bb_gameContext.bb_counter;
        controller.pause();
        frames(100);
        // While paused, the looper delivers no updates, so the counter holds and the music stops;
        // after resume, each of the ten frames adds one.
        assertEquals(counter, bb_gameContext.bb_counter);
        assertEquals(false, activity.app.audio.music.isPlaying());
        controller.resume();
        frames(10);
        assertEquals(counter + 10, bb_gameContext.bb_counter);
        assertEquals(true, activity.app.audio.music.isPlaying());
        assertEquals(3, bb_gameContext.bb_state);
    }
}
