// Stand-in for androidx.core NestedScrollView's members that TaggedHolder's copied library code uses
// (j = fling, s = the private mScroller, the private verticalScrollFactorCompat).
package viewcompat;

import android.content.Context;
import android.widget.OverScroller;

public class ScrollViewFields
{
    public final OverScroller s;
    public float verticalScrollFactorCompat;

    public ScrollViewFields(Context context)
    {
        s = new OverScroller(context);
    }

    public void j(int velocityY)
    {
        // Starts from scroll 0,0 and posts no redraw, unlike NestedScrollView.fling, which starts
        // at the current scroll.
        s.fling(0, 0, 0, velocityY, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }
}
