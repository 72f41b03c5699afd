// Stand-in for androidx.lifecycle.LifecycleRegistry as R8 renamed it (addObserver -> a, handleLifecycleEvent -> e), for the copied lifecycle code.
package androidx.lifecycle;

import java.util.ArrayList;

public class y {
    private final ArrayList<u_2> observers = new ArrayList<>();

    public void a(u_2 observer) {
        observers.add(observer);
    }

    public void e(n_2 event) {
        for (u_2 observer : new ArrayList<>(observers)) {
            observer.a(null, event);
        }
    }
}
