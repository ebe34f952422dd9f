/*
 * Gathers Android key, touch and accelerometer input into state the game reads once per frame.
 * OnKey turns a platform key code into the game's key number and passes it to PutKey. OnTouch
 * stores the pointer position and drives key 1 through PutKey in the same way, and onSensorChanged
 * overwrites the three acceleration fields. keyDown and keyHit are shared by all inputs. Hits
 * build up between EndUpdate calls, so the game must read them before EndUpdate clears them.
 */
package br.com.ixravio.convoyv1demo;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.util.Arrays;

/**
 * Down flags and hit counts per key. The touch is key 1 (mouse button 0) at view pixels; the
 * accelerometer is kept in g.
 */
class gxtkInput implements SensorEventListener {
    /**
     * Indexed by key number, 1 while held and 0 otherwise; key numbers must stay below 512.
     */
    int[] keyDown = new int[512];
    int[] keyHit = new int[512];
    float mouseX, mouseY;
    float accelX, accelY, accelZ;

    int KeyDown(int key) {
        return keyDown[key];
    }

    int KeyHit(int key) {
        return keyHit[key];
    }

    float MouseX() {
        return mouseX;
    }

    float MouseY() {
        return mouseY;
    }

    float AccelX() {
        return accelX;
    }

    float AccelY() {
        return accelY;
    }

    float AccelZ() {
        return accelZ;
    }

    /**
     * A hit counts only on the change from up to down, so repeated down events while the key is
     * held add nothing, and a release never touches keyHit.
     */
    void PutKey(int key, boolean down) {
        if (down && keyDown[key] == 0) {
            keyHit[key]++;
        }
        keyDown[key] = down ? 1 : 0;
    }

    /**
     * Clears the hit counts after each update.
     */
    void EndUpdate() {
        Arrays.fill(keyHit, 0);
    }

    /**
     * Maps an Android key to the key number the game reads; false when it has none.
     */
    boolean OnKey(int keyCode, boolean down) {
        int key = 0;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT: key = 37; break;
            case KeyEvent.KEYCODE_DPAD_UP: key = 38; break;
            case KeyEvent.KEYCODE_DPAD_RIGHT: key = 39; break;
            case KeyEvent.KEYCODE_DPAD_DOWN: key = 40; break;
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_DPAD_CENTER: key = 13; break;
            case KeyEvent.KEYCODE_ESCAPE: key = 27; break;
            case KeyEvent.KEYCODE_SHIFT_LEFT:
            case KeyEvent.KEYCODE_SHIFT_RIGHT: key = 16; break;
            default:
                if (keyCode >= KeyEvent.KEYCODE_A && keyCode <= KeyEvent.KEYCODE_Z) {
                    // Letters map in order onto 65 to 90; e.g. KEYCODE_A + 2 gives 67.
                    key = 65 + keyCode - KeyEvent.KEYCODE_A;
                }
        }
        // Zero means no mapping; returning false tells the caller the key was not used.
        if (key == 0) {
            return false;
        }
        PutKey(key, down);
        return true;
    }

    void OnTouch(MotionEvent event) {
        // The position is taken on every action, moves included, while only down, up and cancel
        // change key 1; cancel releases it so an interrupted touch is not left held.
        mouseX = event.getX();
        mouseY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: PutKey(1, true); break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: PutKey(1, false); break;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Dividing by GRAVITY_EARTH turns m/s² into g, so a z reading of 9.8 gives about 1.0.
        accelX = event.values[0] / SensorManager.GRAVITY_EARTH;
        accelY = event.values[1] / SensorManager.GRAVITY_EARTH;
        accelZ = event.values[2] / SensorManager.GRAVITY_EARTH;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
