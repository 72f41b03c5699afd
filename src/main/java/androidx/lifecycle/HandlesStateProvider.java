/*
 * Saves and restores the saved state of handles kept in a handle store that is created lazily
 * through KindSupplier kind 0. b() merges any state still pending in c with the state taken from
 * the registry under a fixed key, marks it restored and forces the store into being. saveState()
 * writes that pending state plus each handle's non-empty state under its key, then clears the
 * restored flag so a later b() merges again.
 */
package androidx.lifecycle;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import androidx.core.os.BundleKt;

public final class HandlesStateProvider implements SavedStateRegistry.SavedStateProvider {
    public boolean b;
    public Bundle c;
    public final SavedStateRegistry a;
    public final l8.i d;

    public HandlesStateProvider(SavedStateRegistry registry, ViewModelStoreOwner owner) {
        this.a = registry;
        KindSupplier supplier = new KindSupplier(0, owner);
        d = new l8.i(supplier);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(new kotlin.Pair[0], 0));
        Bundle pendingState = c;
        if (pendingState != null) {
            bundle.putAll(pendingState);
        }

        for (Map.Entry entry : (Set<Map.Entry>) ((HandlesViewModel) d.getValue()).b.entrySet()) {
            String key = (String) entry.getKey();
            Bundle savedState = ((SavedStateRegistry.SavedStateProvider) ((q0) entry.getValue()).a.u).saveState();
            // Empty handle bundles are skipped, so they add no keys to the saved bundle.
            if (!savedState.isEmpty()) {
                bundle.putBundle(key, savedState);
            }
        }

        b = false;
        return bundle;
    }

    public final void b() {
        if (!b) {
            Bundle state = a.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle defaultState = BundleKt.bundleOf(Arrays.copyOf(new kotlin.Pair[0], 0));
            Bundle pendingState = c;
            if (pendingState != null) {
                defaultState.putAll(pendingState);
            }
            if (state != null) {
                // Registry state is put after pending state, so on a shared key the restored value
                // wins.
                defaultState.putAll(state);
            }
            c = defaultState;
            b = true;
            // Forces the lazy handle store to be created.
            HandlesViewModel handleStore = (HandlesViewModel) d.getValue();
        }
    }
}
