// Stand-in for androidx.lifecycle.Lifecycle.Event as R8 renamed it (getTargetState -> e), with the events the copied code reads.
package androidx.lifecycle;

public enum n_2 {
    ON_START, ON_STOP, ON_DESTROY;

    public final Lifecycle.State e() {
        switch (this) {
            case ON_START:
                return Lifecycle.State.STARTED;
            case ON_STOP:
                return Lifecycle.State.CREATED;
            default:
                return Lifecycle.State.DESTROYED;
        }
    }
}
