/*
 * Pairs an observer with its lifecycle state and passes one event to it.
 */
package androidx.lifecycle;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.Lifecycle.State;

public final class ObserverWithState {
    public State a;
    public LifecycleEventObserver b;

    public final void a(LifecycleOwner owner, Event event) {
        State newState = event.getTargetState();
        State currentState = this.a;
        // During the callback, the state is the lower of the old and target states. For example,
        // going from RESUMED to STARTED shows STARTED, while going up keeps the old state until
        // the callback returns.
        this.a = newState.compareTo(currentState) < 0 ? newState : currentState;
        b.onStateChanged(owner, event);
        this.a = newState;
    }
}
