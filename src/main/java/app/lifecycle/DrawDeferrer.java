/*
 * Defers one action until the host's decor view next draws, and detaches itself as an
 * OnDrawListener once a t_2 flag is set or ten seconds pass. execute stores the action and then
 * either requests a redraw or posts a StartupRunnable to the next animation frame. onDraw runs and
 * clears the stored action, and run removes the listener.
 */
package app.lifecycle;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.StartupRunnable;

import java.util.concurrent.Executor;

import app.lifecycle.t_2;

import kotlin.jvm.internal.Intrinsics;

public final class DrawDeferrer implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public final h.l_2 activity;
    public final long deadline;
    /**
     * Each execute overwrites pendingAction, so only the latest action runs at the next draw.
     */
    public Runnable pendingAction;
    public boolean drawn;

    public DrawDeferrer(h.l_2 activity) {
        this.activity = activity;
        // The deadline is ten seconds of uptime after construction: built at uptime 5000 ms it is
        // 15000 ms, after which an onDraw with no pending action detaches the listener.
        deadline = SystemClock.uptimeMillis() + 10000L;
    }

    @Override
    public final void execute(Runnable action) {
        action.getClass();
        pendingAction = action;
        View decorView = activity.getWindow().getDecorView();
        decorView.getClass();
        if (drawn) {
            // invalidate may only be called on the main thread, so other threads use
            // postInvalidate instead.
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            decorView.postOnAnimation(new StartupRunnable(3, this));
        }

    }

    @Override
    public final void onDraw() {
        Runnable action = pendingAction;
        if (action != null) {
            action.run();
            pendingAction = null;
            t_2 state = (t_2) activity.v.getValue();
            boolean reported;
            synchronized (state.b) {
                reported = state.c;
            }

            // stop listening once the drawn state has been reported
            if (reported) {
                drawn = false;
                // Removal is posted to run() because ViewTreeObserver does not allow an
                // OnDrawListener to be removed from inside onDraw.
                activity.getWindow().getDecorView().post((Runnable) this);
            }
        } else if (SystemClock.uptimeMillis() > deadline) {
            drawn = false;
            activity.getWindow().getDecorView().post((Runnable) this);
        }

    }

    @Override
    public final void run() {
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
