/*
 * Runs the game loop as a Runnable reposted on a main-thread Handler: Start and Stop post and
 * remove it, and each Tick drives the app's hooks and asks the view to redraw. Also provides the
 * clock and a single saved-state string in shared preferences.
 */
package br.com.ixravio.convoyv1demo;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Base of bb_app_AppDevice: owns the devices of the running gxtkActivity and runs the frame loop
 * on the main looper.
 */
class gxtkApp {
    gxtkActivity activity;
    gxtkGraphics graphics;
    gxtkInput input;
    gxtkAudio audio;
    /**
     * Integer milliseconds: 1000/60 is 16, so about 62 ticks a second.
     */
    int updatePeriod = 1000 / 60;
    boolean created;
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable instance, so removeCallbacks finds every pending post of it.
     */
    Runnable loop = this::Tick;

    gxtkApp() {
        activity = gxtkActivity.activity;
        activity.app = this;
        graphics = new gxtkGraphics(activity.view);
        input = new gxtkInput();
        audio = new gxtkAudio(activity);
    }

    gxtkGraphics GraphicsDevice() {
        return graphics;
    }

    gxtkInput InputDevice() {
        return input;
    }

    gxtkAudio AudioDevice() {
        return audio;
    }

    public int OnCreate() {
        return 0;
    }

    public int OnUpdate() {
        return 0;
    }

    public int OnSuspend() {
        return 0;
    }

    public int OnResume() {
        return 0;
    }

    public int OnRender() {
        return 0;
    }

    public int OnLoading() {
        return 0;
    }

    public int SetUpdateRate(int hertz) {
        // Integer division: 0 hertz throws ArithmeticException, and more than 1000 gives a period
        // of 0.
        updatePeriod = 1000 / hertz;
        return 0;
    }

    int MilliSecs() {
        return (int) SystemClock.uptimeMillis();
    }

    SharedPreferences State() {
        return activity.getSharedPreferences("gxtkAppState", Context.MODE_PRIVATE);
    }

    int SaveState(String state) {
        // commit writes synchronously, and each save replaces the one "state" key.
        State().edit().putString("state", state).commit();
        return 0;
    }

    String LoadState() {
        return State().getString("state", "");
    }

    void Start() {
        // Removing first keeps at most one pending tick when Start runs twice.
        handler.removeCallbacks(loop);
        handler.postDelayed(loop, updatePeriod);
    }

    void Stop() {
        handler.removeCallbacks(loop);
    }

    /**
     * The first tick once the view has its size calls OnCreate; every tick updates, clears the
     * hits, renders and shows the frame.
     */
    void Tick() {
        if (!created) {
            // The view has width 0 until it is laid out, so creation waits and retries each
            // period.
            if (graphics.Width() == 0) {
                handler.postDelayed(loop, updatePeriod);
                return;
            }
            created = true;
            OnCreate();
        }
        OnUpdate();
        // Runs after OnUpdate, so this tick's hits are seen by one update only.
        input.EndUpdate();
        OnRender();
        activity.view.invalidate();
        // The delay counts from the end of this tick, so time spent in the hooks stretches the
        // period.
        handler.postDelayed(loop, updatePeriod);
    }
}
