// Stand-in for Material's BottomSheetBehavior internals (package-private viewDragHelper, state, setStateInternal): only the members TaskRunner's copied library code uses.
package sheets;

import androidx.customview.widget.ViewDragHelper;

public final class SheetBehavior {
    public ViewDragHelper O;
    public int N;

    /**
     * Only records the state; BottomSheetBehavior.setStateInternal also notifies its callbacks.
     */
    public void D(int state) {
        N = state;
    }
}
