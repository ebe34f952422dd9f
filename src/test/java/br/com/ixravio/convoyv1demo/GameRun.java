package br.com.ixravio.convoyv1demo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

/**
 * The start, not a test: plays the game under Robolectric as its host, following the script named
 * by -Dscript (frames N, tap F X Y, key F CODE, tilt F X Y Z, shot F; # starts a comment).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameRun {
    @Test
    public void run() throws Exception {
        if (System.getProperty("qualifiers") != null) {
            RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers"));
        }
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        List<String[]> script = new ArrayList<>();
        int frames = 0;
        for (String line : Files.readAllLines(Paths.get(System.getProperty("script")))) {
            String[] word = line.replaceAll("#.*", "").trim().split("\\s+");
            if (word[0].equals("frames")) {
                frames = Integer.parseInt(word[1]);
            } else if (word.length > 1) {
                script.add(word);
            }
        }
        gxtkActivity activity = Robolectric.buildActivity(gxtkActivity.class).setup().get();
        int state = bb_gameContext.bb_state;
        for (int frame = 1; frame <= frames; frame++) {
            for (String[] word : script) {
                int at = Integer.parseInt(word[1]);
                if (word[0].equals("tap") && (at == frame || at + 5 == frame)) {
                    long now = SystemClock.uptimeMillis();
                    activity.view.dispatchTouchEvent(MotionEvent.obtain(now, now, at == frame ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP,
                            Float.parseFloat(word[2]), Float.parseFloat(word[3]), 0));
                } else if (word[0].equals("key") && (at == frame || at + 1 == frame)) {
                    activity.dispatchKeyEvent(new KeyEvent(at == frame ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP, Integer.parseInt(word[2])));
                } else if (word[0].equals("tilt") && at == frame) {
                    float[] values = {Float.parseFloat(word[2]), Float.parseFloat(word[3]), Float.parseFloat(word[4])};
                    shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(values).build());
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(activity.app.updatePeriod));
            if (bb_gameContext.bb_state != state) {
                state = bb_gameContext.bb_state;
                System.out.println("frame " + frame + " state " + state);
            }
            for (String[] word : script) {
                if (word[0].equals("shot") && Integer.parseInt(word[1]) == frame) {
                    Bitmap screen = Bitmap.createBitmap(activity.view.getWidth(), activity.view.getHeight(), Bitmap.Config.ARGB_8888);
                    activity.view.draw(new Canvas(screen));
                    new File("target/run").mkdirs();
                    try (FileOutputStream out = new FileOutputStream("target/run/frame-" + frame + ".png")) {
                        screen.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                }
            }
        }
        System.out.println("ran " + frames + " frames");
    }
}
