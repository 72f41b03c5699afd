package androidx.lifecycle;

public final class x_2 {
    public o_2 a;
    public u_2 b;

    public final void a(w_2 owner, n_2 event) {
        o_2 newState = event.e();
        o_2 currentState = this.a;
        // While b handles the event, a holds the lower of the old and new states. The new state is
        // stored afterwards.
        this.a = newState.compareTo(currentState) < 0 ? newState : currentState;
        b.a(owner, event);
        this.a = newState;
    }
}
