package androidx.lifecycle;

import androidx.lifecycle.Lifecycle.State;

public final class x_2 {
    public State a;
    public u_2 b;

    public final void a(LifecycleOwner owner, n_2 event) {
        State newState = event.e();
        State currentState = this.a;
        // While b handles the event, a holds the lower of the old and new states. The new state is
        // stored afterwards.
        this.a = newState.compareTo(currentState) < 0 ? newState : currentState;
        b.a(owner, event);
        this.a = newState;
    }
}
