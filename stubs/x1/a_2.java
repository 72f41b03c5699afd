// Stand-in for androidx.savedstate's Recreator as R8 renamed it, for copied library code.
package x1;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;

public class a_2 implements LifecycleEventObserver {
    public a_2(SavedStateRegistryOwner owner, int kind) {
    }

    /**
     * Ignores every event; androidx's Recreator expects only ON_CREATE and then removes itself.
     */
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    }
}
