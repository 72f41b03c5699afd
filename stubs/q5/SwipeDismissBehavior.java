// Stand-in for the package-private fields of Material's SwipeDismissBehavior as R8 renamed them (a = viewDragHelper, b = listener), which its copied SettleRunnable reads.
package q5;

import com.google.android.material.behavior.SwipeDismissBehavior.OnDismissListener;

public class SwipeDismissBehavior {
    public p0.b_2 a;
    public OnDismissListener b;
}
