// Stand-in for androidx.lifecycle.LifecycleEventObserver as R8 renamed it (onStateChanged -> a), for the copied lifecycle code.
package androidx.lifecycle;

public interface u_2 {
    void a(LifecycleOwner owner, n_2 event);
}
