/*
 * Reads the script first, keeping the total frame count and every line that has at least a command
 * and a frame number. It then launches and runs the game frame by frame. Before each frame the
 * inputs due at that frame are sent. After the frame, any state change is printed and any shot is
 * saved, so a shot shows what that frame drew.
 */
package br.com.ixravio.convoyv1demo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, not a test: plays the game under Robolectric as its host, following the script named
 * by -Dscript (frames N, tap F X Y, key F CODE, tilt F X Y Z, shot F; # starts a comment).
 */
public class GameRun extends GameHost {
    @Test
    public void run() throws Exception {
        // Qualifiers from -Dqualifiers replace the class's 800x480 configuration before launch.
        if (System.getProperty("qualifiers") != null) {
            RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers"));
        }
        List<String[]> script = new ArrayList<>();
        int frames = 0;
        for (String line : Files.readAllLines(Paths.get(System.getProperty("script")))) {
            // Text from # on is dropped; a blank or comment-only line splits to one empty word and
            // is skipped, and a later frames line overrides an earlier one.
            String[] word = line.replaceAll("#.*", "").trim().split("\\s+");
            if (word[0].equals("frames")) {
                frames = Integer.parseInt(word[1]);
            } else if (word.length > 1) {
                script.add(word);
            }
        }
        launch();
        int state = bb_gameContext.bb_state;
        for (int frame = 1; frame <= frames; frame++) {
            for (String[] word : script) {
                int at = Integer.parseInt(word[1]);
                // A tap goes down before frame F and up before F + 5, so it is held for five
                // frames; e.g. tap 10 400 240 goes down at frame 10 and up at 15.
                if (word[0].equals("tap") && (at == frame || at + 5 == frame)) {
                    touch(at == frame ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP, Float.parseFloat(word[2]), Float.parseFloat(word[3]));
                } else if (word[0].equals("key") && (at == frame || at + 1 == frame)) {
                    key(at == frame ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP, Integer.parseInt(word[2]));
                } else if (word[0].equals("tilt") && at == frame) {
                    tilt(Float.parseFloat(word[2]), Float.parseFloat(word[3]), Float.parseFloat(word[4]));
                }
            }
            frames(1);
            if (bb_gameContext.bb_state != state) {
                state = bb_gameContext.bb_state;
                System.out.println("frame " + frame + " state " + state);
            }
            for (String[] word : script) {
                if (word[0].equals("shot") && Integer.parseInt(word[1]) == frame) {
                    // The view is redrawn into a new bitmap of its own size and saved as
                    // target/run/frame-F.png, with the folder created first when needed.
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
