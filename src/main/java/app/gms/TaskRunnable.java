/*
 * Runs one of several unrelated deferred actions chosen by type, casting target to what that type
 * expects: reporting on GMS connections, resetting a drag state, fading out a scrollbar, updating
 * a StaggeredGridLayoutManager, expiring a stored App Set ID, and by default one step of a
 * flashlight blink loop. The blink case reposts the FlashController's own blinkRunnable, so the
 * loop continues until an exception or a mode without a repost ends it.
 */
package app.gms;

import android.os.Handler;
import android.util.Log;

import recycler.StaggeredGridLayoutManager;

import app.logging.Logger;
import app.logs.LogLevel;

import flash.FlashController;

import com.google.android.gms.internal.appset.zzl;

import drag.DragHelper;

import recycler.ScrollbarFader;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    public TaskRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                ((com.google.android.gms.common.api.internal.zabq) target).e();
                return;
            }

            // Reports ConnectionResult code 4 through the coordinator's callbacks.
            case 1: {
               ((com.google.android.gms.common.api.internal.zact) target).v.notifyFailure(new com.google.android.gms.common.ConnectionResult(4, null, null));
                return;
            }

            // Resets the drag helper to drag state 0.
            case 2: {
                ((DragHelper) target).setDragState(0);
                return;
            }

            case 3: {
                ScrollbarFader holder = (ScrollbarFader) target;
                android.animation.ValueAnimator animator = holder.fadeAnimator;
                int state = holder.animationState;
                // Only states 1 and 2 start the fade-out; in state 1 the running animation is
                // cancelled first, and any other state leaves the animator alone.
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                } else {
                    animator.cancel();
                }
                // Moves to state 3 before restarting the animator.
                holder.animationState = 3;
                // The fade starts from the animator's current value, e.g. 0.6 animates to 0 over
                // 500 ms, so a cancelled animation doesn't jump.
                float current = ((Float) animator.getAnimatedValue()).floatValue();
                animator.setFloatValues(current, 0.0F); // finish fade
                animator.setDuration((long) 500);
                animator.start();
                return;
            }

            case 4: {
                ((StaggeredGridLayoutManager) target).D0();
                return;
            }

            case 5: {
                android.content.Context context = ((com.google.android.gms.internal.appset.zzl) target).a;
                long currentTimeMillis;
                android.content.SharedPreferences preferences = zzl.b(context);
                // A missing timestamp reads as -1 and means the ID is never expired here.
                long lastUsedTime = preferences.getLong("app_set_id_last_used_time", -1L);
                if (lastUsedTime != -1L) {
                    long AppSetIdExpirationTimeMs = 33696000000L;
                    currentTimeMillis = lastUsedTime + AppSetIdExpirationTimeMs;
                } else {
                    currentTimeMillis = -1L;
                }
                // The ID is cleared only when the stored time plus the fixed expiry period lies in
                // the past.
                if (currentTimeMillis != -1L && System.currentTimeMillis() > currentTimeMillis) {
                    // Clear the previous App Set Id
                    if (!zzl.b(context).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
                    }
                    // The last-used time is removed from the app_set_id_storage preferences even
                    // if clearing the ID failed; each failed commit is only logged.
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        String packageName2 = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName2.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName2) : new String("Failed to clear app set ID last used time for App "));
                    }
                }
                return;
            }

            default: {
                // Default: one blink step that sets the backend to the opposite of lightOn and
                // reposts flash.blinkRunnable with a delay chosen by mode.
                FlashController flash = (FlashController) target;
                Handler handler = flash.handler;
                TaskRunnable runnable = flash.blinkRunnable;
                long delay;
                try {
                    flash.backend.setEnabled(!flash.lightOn);

                    switch (flash.mode) {
                        case 1:
                            // Mode 1 repeats every 75 ms whatever lightOn is.
                            handler.postDelayed(runnable, 75L);
                            return;

                        case 2:
                            // Mode 2 waits 100 ms when lightOn is true and 1500 ms otherwise.
                            if (true == flash.lightOn) {
                                handler.postDelayed(runnable, 100L);
                            } else {
                                handler.postDelayed(runnable, 1500L);
                            }
                            return;

                        case 3:
                            if (flash.lightOn) {
                                // While lightOn, step advances through 0..8 and wraps, e.g. 8
                                // becomes 9 and resets to 0; SIGNAL_PATTERN[step] then picks 360
                                // ms when true, else 120 ms.
                                flash.step++;
                                if (flash.step > 8) {
                                    flash.step = 0;
                                }

                                delay = FlashController.SIGNAL_PATTERN[flash.step] ? 360L : 120L;
                                handler.postDelayed(runnable, delay);
                                return;

                            } else {
                                // While off, the gap is 360 ms after steps 2 and 5, 840 ms after
                                // step 8, and 120 ms otherwise.
                                switch (flash.step) {
                                    case 2:
                                    case 5:
                                        delay = 360L;
                                        break;

                                    case 8:
                                        delay = 840L;
                                        break;

                                    default:
                                        delay = 120L;
                                        break;
                                }
                                handler.postDelayed(runnable, delay);
                            }
                            return;

                    }
                    // Other modes toggle once and don't repost, which ends the loop.
                    return;

                } catch (Exception e) {
                    Logger logger = Logger.INSTANCE;
                    String msg = e.getMessage() != null ? e.getMessage() : "";
                    // A failure is logged and nothing is reposted, so the blink loop stops.
                    Logger.log(LogLevel.ERROR, "CameraFlashManager", msg, e);
                    return;
                }
            }

        }
    }

}
