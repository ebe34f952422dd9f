/*
 * Exercises the fade and the frame counter of bb_gamePhase_gamePhaseObj on phases built directly.
 * It then checks the saved score table and the device scale on a launched game. The score tests
 * read and write the same saved state that later launches load. The scale tests depend on the
 * qualifiers each test runs under.
 */
package br.com.ixravio.convoyv1demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * Fades and timing of the screens, the score table and the scale for the device size.
 */
public class ScreenRulesTest extends GameHost {
    @Test
    public void fadeRunsInPausesOutAndRearms() {
        bb_gamePhase_gamePhaseObj phase = new bb_gamePhase_gamePhaseObj().bb_gamePhaseObj_new();
        phase.bb_alphaValue = 0.25f;
        phase.bb_pauseTime = 3;
        bb_libSprite_Sprite background = SpriteRulesTest.box(0, 0, 1, 1);
        background.bb_alpha = 0;
        List<Boolean> done = new ArrayList<>();
        // With alpha steps of 0.25 and a pause of 3, fading in, pausing and fading out report done
        // only on the eleventh call; ctrlAlpha 1 and timerControl 0 then mark the fade rearmed,
        // and the twelfth call starts again from 0.25.
        for (int i = 0; i < 11; i++) {
            done.add(phase.bbm_Fade(background));
        }
        assertEquals(Collections.nCopies(10, false), done.subList(0, 10));
        assertTrue(done.get(10));
        assertEquals(1, phase.bb_ctrlAlpha);
        assertEquals(0, phase.bb_timerControl);
        phase.bbm_Fade(background);
        assertEquals(0.25f, background.bb_alpha, 0);
    }

    @Test
    public void fadeInHoldsOnceDone() {
        bb_gamePhase_gamePhaseObj phase = new bb_gamePhase_gamePhaseObj().bb_gamePhaseObj_new();
        bb_libSprite_Sprite background = SpriteRulesTest.box(0, 0, 1, 1);
        background.bb_alpha = 0;
        int calls = 0;
        while (!phase.bbm_FadeIn(background)) {
            calls++;
        }
        // With the default step, FadeIn takes 161 calls before it reports done. Later calls keep
        // alpha where it stopped, and FadeOut does not finish on its first call.
        assertEquals(161, calls);
        float alpha = background.bb_alpha;
        assertTrue(phase.bbm_FadeIn(background));
        assertEquals(alpha, background.bb_alpha, 0);
        assertFalse(phase.bbm_FadeOut(background));
    }

    @Test
    public void screenLoopCountsFramesUpTo5000() {
        launch();
        frames(1);
        bb_gamePhase_gamePhaseObj phase = new bb_gamePhase_gamePhaseObj().bb_gamePhaseObj_new();
        // The frame counter wraps to 0 instead of reaching 5000: 4998 goes to 4999, then to 0.
        bb_gameContext.bb_counter = 4998;
        phase.bbm_OnLoop();
        assertEquals(4999, bb_gameContext.bb_counter);
        phase.bbm_OnLoop();
        assertEquals(0, bb_gameContext.bb_counter);
    }

    @Test
    public void defaultScoreTableIsSavedAndReadBackNextTime() {
        launch();
        frames(1);
        // The first frame saves the default table, whose first line is Joe with 5000 points at
        // stage 10. Reading it back gives ten entries, the last being Alan with 500 at stage 1,
        // and MaxItens 9 as the last index.
        assertTrue(bb_app.bb_LoadState().startsWith("{'nick':'Joe','points':'5000','stage':'10'}\n"));
        bb_libScore_SaveScore next = new bb_libScore_SaveScore().bb_SaveScore_new();
        next.bbm_initialize();
        assertEquals("Alan", next.bb_score[9].bb_nick);
        assertEquals(500, next.bb_score[9].bb_points);
        assertEquals(1, next.bb_score[9].bb_stage);
        assertEquals(9, next.bb_jsonStructure.bbm_MaxItens());
    }

    @Test
    public void debugScoreTableIgnoresTheSavedOne() {
        launch();
        frames(1);
        bb_app.bb_SaveState("{'nick':'Zed','points':'7','stage':'2'}\n");
        bb_libScore_SaveScore score = new bb_libScore_SaveScore().bb_SaveScore_new();
        for (int i = 0; i < 10; i++) {
            score.bb_score[i] = new bb_libScore_Score().bb_Score_new();
        }
        // Load2(true) fills the default table even though Zed was just saved.
        score.bbm_Load2(true);
        assertEquals("Joe", score.bb_score[0].bb_nick);
        assertEquals(9, score.bb_jsonStructure.bbm_MaxItens());
    }

    @Test
    public void listedDeviceSizeGetsItsScale() {
        launch();
        frames(1);
        // The 800x480 landscape size of this class is one the game lists, giving widths scaled by
        // 1.68 and heights by 1.5, and it is not a tablet.
        assertEquals(1.68f, bb_gameContext.bb_deviceScale.bb_scaleWidth, 0);
        assertEquals(1.5f, bb_gameContext.bb_deviceScale.bb_scaleHeight, 0);
        assertFalse(bb_gameContext.bb_deviceScale.bb_tablet);
    }

    /**
     * A 700x1280 portrait view is not listed, so both scales stay 1, and its height of 1280 makes
     * it count as a tablet.
     */
    @Test
    @Config(qualifiers = "w700dp-h1280dp-port-mdpi")
    public void otherDeviceSizeKeepsScaleOneAndTallOnesAreTablets() {
        launch();
        frames(1);
        assertEquals(1280, bb_graphics.bb_DeviceHeight());
        assertEquals(1.0f, bb_gameContext.bb_deviceScale.bb_scaleWidth, 0);
        assertEquals(1.0f, bb_gameContext.bb_deviceScale.bb_scaleHeight, 0);
        assertTrue(bb_gameContext.bb_deviceScale.bb_tablet);
    }
}
