/*
 * Android activity that hosts the game. It builds a plain View that draws the graphics device's
 * bitmap and forwards touches, then constructs the game. It maps the activity lifecycle onto
 * starting and stopping the frame loop, the accelerometer, audio, and the app's suspend and resume
 * hooks.
 */
package br.com.ixravio.convoyv1demo;

import android.app.Activity;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * The launcher activity: a view that shows the back buffer and passes touches on, and the game
 * built on it.
 */
public class gxtkActivity extends Activity {
    static gxtkActivity activity;
    gxtkApp app;
    View view;
    boolean suspended;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the game is built, because gxtkApp's constructor reads this field and the
        // view.
        activity = this;
        view = new View(this) {
            @Override
            protected void onDraw(Canvas canvas) {
                // The bitmap is null until the first render creates it.
                if (app.graphics.bitmap != null) {
                    canvas.drawBitmap(app.graphics.bitmap, 0, 0, null);
                }
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                app.input.OnTouch(event);
                return true;
            }
        };
        setContentView(view);
        // app is only assigned by gxtkApp's constructor, which must run during this call for the
        // view callbacks and lifecycle methods to work.
        new bb_gameMain_ob().bb_ob_new();
    }

    SensorManager Sensors() {
        return (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Sensor accelerometer = Sensors().getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            Sensors().registerListener(app.input, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        }
        // suspended is false on the first onResume, so OnResume runs only after a real pause.
        if (suspended) {
            suspended = false;
            app.OnResume();
            app.audio.Resume();
        }
        app.Start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        app.Stop();
        Sensors().unregisterListener(app.input);
        app.audio.Suspend();
        app.OnSuspend();
        suspended = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The default handling runs only when the input device does not claim the key.
        return app.input.OnKey(keyCode, true) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return app.input.OnKey(keyCode, false) || super.onKeyUp(keyCode, event);
    }
}
