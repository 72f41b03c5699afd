// Stand-in for androidx.savedstate's SavedStateRegistryOwner as R8 renamed it (its lifecycle's a = addObserver), for copied library code.
package x1;

public interface d_2 {
    Lifecycle getLifecycle();

    interface Lifecycle {
        void a(Object observer);
    }
}
