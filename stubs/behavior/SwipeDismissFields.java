// Stand-in for Material SwipeDismissBehavior's members that TaggedHolder's copied library code uses
// (s = canSwipeDismissView, e = the package-private swipeDirection, b = the package-private listener).
package behavior;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class SwipeDismissFields<V extends View>
{
    public int e;
    public SwipeDismissBehavior.OnDismissListener b;

    public boolean s(View view)
    {
        return true;
    }
}
