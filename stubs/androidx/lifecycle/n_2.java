// Stand-in for androidx.lifecycle.Lifecycle.Event as R8 renamed it (getTargetState -> e), with the events the copied code reads.
package androidx.lifecycle;

public enum n_2 {
    ON_START, ON_STOP, ON_DESTROY;

    public final o_2 e() {
        switch (this) {
            case ON_START:
                return o_2.STARTED;
            case ON_STOP:
                return o_2.CREATED;
            default:
                return o_2.DESTROYED;
        }
    }
}
