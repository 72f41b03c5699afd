package flash;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

import androidx.preference.PreferenceManager;

import app.gms.TaskRunnable;
import app.platform.CameraFlashChecker;

import com.valvanix.flashdroid.R;

/**
 * Drives the camera's flash LED as a torch: steady (mode 0), strobe (1), siren (2) and SOS (3).
 * The blinking modes run the blink loop (app.gms.TaskRunnable) on the handler's looper.
 */
public final class FlashController {
    /**
     * The SOS pattern read by the blink loop, one entry per flash: true is a dash (360 ms),
     * false a dot (120 ms). S-O-S = 3 dots, 3 dashes, 3 dots.
     */
    public static final boolean[] SIGNAL_PATTERN = {false, false, false, true, true, true, false, false, false};

    /**
     * What of the handler's messages telling the screen that the mode changed (arg1 = mode).
     */
    public static final int MSG_MODE_CHANGED = 1;

    public final Handler handler;
    public final CameraFlashChecker checker;
    public final Torch backend;
    /**
     * A single runnable instance, so removeCallbacks finds and cancels any pending blink step.
     */
    public final TaskRunnable blinkRunnable = new TaskRunnable(6, this);
    /**
     * Always 0-3, kept in range by setMode.
     */
    public int mode;
    public int step;
    // Whether the user switched the light on.
    public boolean isOn;
    // Whether the LED is lit right now.
    public boolean lightOn;

    public FlashController(Handler handler, CameraFlashChecker checker) {
        this.handler = handler;
        this.checker = checker;
        // Torch is an inner class, so it writes this controller's lightOn.
        this.backend = new Torch(checker.context);
    }

    /**
     * Switches the light on (steadily in mode 0, blinking in the other modes) or off.
     */
    public void setFlashOn(boolean on) throws CameraAccessException {
        isOn = on;
        // Cancels any pending blink step first, so a restart never runs two loops and switching
        // off leaves no loop running.
        handler.removeCallbacks(blinkRunnable);
        if (!on) {
            // Darkens the LED but keeps the camera id; only release() gives the camera up.
            backend.setEnabled(false);
        } else if (mode == 0) {
            // Throws IllegalStateException when no camera has a flash.
            backend.setEnabled(true);
        } else {
            // The loop advances the step before each flash, so the first flash is step 0.
            step = SIGNAL_PATTERN.length - 1;
            handler.post(blinkRunnable);
        }
    }

    /**
     * Switches to the mode (0-3; anything else is steady), restarts the light when it is on,
     * saves the mode as the flash_mode preference and lets the screen show it.
     */
    public void setMode(int newMode) throws CameraAccessException {
        // An out-of-range mode, e.g. 7 or -1, becomes 0 (steady).
        mode = newMode >= 0 && newMode <= 3 ? newMode : 0;
        // Rewinds the pattern, so the new mode starts at its first flash even while the light is
        // off.
        step = SIGNAL_PATTERN.length - 1;
        if (isOn) {
            setFlashOn(true);
        }
        // Saved only after the restart, so a camera call that throws leaves the preference
        // unchanged.
        PreferenceManager.getDefaultSharedPreferences(checker.context).edit().putInt("flash_mode", mode).apply();
        // Handled on the handler's looper; arg1 carries the clamped mode.
        handler.obtainMessage(MSG_MODE_CHANGED, mode, 0).sendToTarget();
    }

    /**
     * The camera's torch, through CameraManager. The camera is looked up when the torch is first
     * lit and given up again by release().
     */
    public final class Torch {
        public final Context context;
        /**
         * Null until the torch is first lit, and null again after release().
         */
        public String cameraId;

        public Torch(Context context) {
            this.context = context;
        }

        /**
         * Lights or darkens the LED now and records the state in lightOn.
         */
        public void setEnabled(boolean enabled) throws CameraAccessException {
            if (cameraId == null) {
                // Darkening before any camera is looked up needs no camera call.
                if (!enabled) {
                    lightOn = false;
                    return;
                }
                cameraId = findFlashCamera();
                if (cameraId == null) {
                    // cameraId stays null, so the next attempt looks the camera up again.
                    throw new IllegalStateException(context.getString(R.string.led_unavailable));
                }
            }
            manager().setTorchMode(cameraId, enabled);
            // Set only after setTorchMode succeeds; if it throws, lightOn keeps its old value.
            lightOn = enabled;
        }

        /**
         * Darkens the LED and gives the camera up, so other apps can use it.
         */
        public void release() throws CameraAccessException {
            if (cameraId != null && lightOn) {
                manager().setTorchMode(cameraId, false);
            }
            lightOn = false;
            // Cleared, so the next lit torch looks the camera up again.
            cameraId = null;
        }

        private CameraManager manager() {
            return (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        }

        /**
         * The first camera with a flash unit, a back-facing one if there is one; null if none.
         */
        private String findFlashCamera() throws CameraAccessException {
            final CameraManager manager = manager();
            // With no camera service, there is no flash camera.
            if (manager == null) {
                return null;
            }
            String found = null;
            for (String id : manager.getCameraIdList()) {
                final CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                // A missing FLASH_INFO_AVAILABLE (null) counts as no flash.
                if (Boolean.TRUE.equals(characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    final Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                    // A back-facing flash camera is taken at once; otherwise the first flash
                    // camera in list order is kept.
                    if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                        return id;
                    }
                    if (found == null) {
                        found = id;
                    }
                }
            }
            return found;
        }
    }
}
