/*
 * Serves as the shared base for the Robolectric tests and the scripted run. launch builds the
 * game's activity after preparing fake media and an accelerometer. The other helpers feed the
 * activity touches, keys and tilts, and they advance the main looper one update period per frame.
 * Game state is read and set through static fields such as bb_gameContext.bb_state, so every
 * helper acts on the game the last launch created.
 */
package br.com.ixravio.convoyv1demo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.time.Duration;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

/**
 * Plays the host's part for the start and the tests: media the player knows, an accelerometer,
 * the game's activity at 800x480 landscape, and frames run on the main looper at the update rate.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameHost {
    ActivityController<gxtkActivity> controller;
    gxtkActivity activity;
    SensorManager sensors;
    Sensor accelerometer;

    void launch() {
        // Every media source reports a duration of one hour with no preparation delay, so any
        // sound or music the game opens can load and play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
        sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The sensor is added before setup so it already exists while the activity starts.
        shadowOf(sensors).addSensor(accelerometer);
        controller = Robolectric.buildActivity(gxtkActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Launches, runs the first frame, then switches to the screen of that state.
     */
    void start(int state) {
        launch();
        frames(1);
        bb_gameContext.bb_state = state;
        frames(1);
    }

    void frames(int count) {
        for (int i = 0; i < count; i++) {
            // idleFor moves the fake clock by updatePeriod milliseconds and runs what falls due,
            // which is one game update per call.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(activity.app.updatePeriod));
        }
    }

    /**
     * Runs frames until the state is reached, at most the given number.
     */
    void runUntilState(int state, int most) {
        for (int i = 0; i < most && bb_gameContext.bb_state != state; i++) {
            frames(1);
        }
        // Fails, showing the state actually reached, if most frames pass without it.
        assertEquals(state, bb_gameContext.bb_state);
    }

    void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now and meta state is 0; the event goes through the
        // view, as a real touch would.
        activity.view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * A touch at device pixel x,y for one frame.
     */
    void tap(float x, float y) {
        // Key 1 is held across exactly one frame and released before the next, so a screen
        // checking the hold or the hit sees this tap once.
        touch(MotionEvent.ACTION_DOWN, x, y);
        frames(1);
        touch(MotionEvent.ACTION_UP, x, y);
        frames(1);
    }

    void key(int action, int code) {
        activity.dispatchKeyEvent(new KeyEvent(action, code));
    }

    void tilt(float x, float y, float z) {
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {x, y, z}).build());
    }

    bb_gamePhase_gamePhaseObj phase() {
        // The running app is a bb_gameMain_ob, and its bb_phase is the screen now active.
        return ((bb_gameMain_ob) bb_app.bb_device.bb_app).bb_phase;
    }
}
