package app.lifecycle;

import androidx.lifecycle.g1_2;

public final class ViewModelHolder {
    /**
     * Null until assigned from outside; nothing here sets it.
     */
    public g1_2 store;
    public ViewModelHolder() {
    }
}
