// Stand-in for core's ListViewAutoScrollHelper package-private members: only those TaskRunner's copied library code uses.
package scrolling;

import android.widget.ListView;

import widgets.DropDownList;

public final class AutoScroller {
    public DropDownList target;
    public ListView list;
    public final RampScroller scroller = new RampScroller();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    /**
     * Always false here; AutoScrollHelper.shouldAnimate checks whether the target can still
     * scroll.
     */
    public boolean shouldAnimate() {
        return false;
    }
}
