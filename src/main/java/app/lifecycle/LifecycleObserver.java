/*
 * One LifecycleEventObserver that reacts to a different event per kind. Kind 0 cancels pending
 * input events on stop, kind 1 tears down on destroy, and other kinds flip a y1.a_2 flag between
 * start and stop. target holds the object each kind acts on and is cast in each branch.
 */
package app.lifecycle;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class LifecycleObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public LifecycleObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
            {
                Activity activity = (h.l_2) target;
                if (event == androidx.lifecycle.Lifecycle.Event.ON_STOP) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // peekDecorView returns null instead of creating a decor view, so an
                        // activity whose window never got one is left alone.
                        View decorView = window.peekDecorView();
                        if (decorView != null) {
                            decorView.cancelPendingInputEvents();
                        }
                    }
                }
                break;
            }
            case 1:
            {
                h.l_2 activity = (h.l_2) target;
                if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                    activity.q.b = null;
                    // activity.b().clear() runs only when the destroy is not part of a configuration
                    // change.
                    if (!activity.isChangingConfigurations()) {
                        activity.b().clear();
                    }

                    DrawDeferrer deferrer = activity.u;
                    Activity deferrerActivity = deferrer.activity;
                    // Dropping the deferrer's posted run() and its draw listener keeps either from
                    // firing against the destroyed activity's window.
                    deferrerActivity.getWindow().getDecorView().removeCallbacks(deferrer);
                    deferrerActivity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(deferrer);
                }
                break;
            }
            default:
            {
                y1.a_2 holder = (y1.a_2) target;
                if (event == androidx.lifecycle.Lifecycle.Event.ON_START) {
                    // holder.h is true only between ON_START and ON_STOP; other events leave it
                    // unchanged.
                    holder.h = true;
                } else if (event == androidx.lifecycle.Lifecycle.Event.ON_STOP) {
                    holder.h = false;
                }
                break;
            }
        }
    }
}
