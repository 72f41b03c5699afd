/*
 * Holds one mutable ViewModelStore reference, null until something assigns it.
 */
package app.lifecycle;

import androidx.lifecycle.ViewModelStore;

public final class ViewModelHolder {
    public ViewModelStore store;
    public ViewModelHolder() {
    }
}
