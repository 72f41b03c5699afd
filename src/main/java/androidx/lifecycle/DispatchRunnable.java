/*
 * Runnable with two modes set by its constructor. In mode 0 it hands one lifecycle event to a
 * registry at most once. In mode 1 it keeps a swipe-dismiss settle animation going frame by frame,
 * then tells the listener if the view is being dismissed. Fields r and s hold each mode's two
 * objects, and q is either the delivered flag or the dismiss flag.
 */
package androidx.lifecycle;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.Lifecycle.Event;

import com.google.android.material.behavior.SwipeDismissBehavior.OnDismissListener;

import q5.SwipeDismissBehavior;

public final class DispatchRunnable implements Runnable {
    public final int p;
    public final Object r;
    public final Object s;
    public boolean q;

    public DispatchRunnable(LifecycleRegistry registry, Event event) {
        p = 0;
        this.r = registry;
        this.s = event;
    }

    @Override
    public final void run() {
        switch (p) {
            case 0:
                // q stops the event from being handled twice if this runnable is run again.
                if (!q) {
                    ((LifecycleRegistry) this.r).handleLifecycleEvent((Event) this.s);
                    q = true;
                }
                return;
            default:
                {
                    View view = (View) this.r;
                    SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.s;
                    ViewDragHelper dragHelper = behavior.a;
                    if (dragHelper != null && dragHelper.continueSettling(true)) {
                        // Reposts itself for the next frame while settling continues, so the
                        // listener is only reached once settling ends.
                        view.postOnAnimation(this);
                    } else if (q) {
                        OnDismissListener listener = behavior.b;
                        if (listener != null) {
                            listener.onDismiss(view);
                        }
                    }
                    return;
                }
        }
    }

    public DispatchRunnable(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        p = 1;
        this.s = behavior;
        this.r = view;
        this.q = dismiss;
    }
}
