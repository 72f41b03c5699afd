// Stand-in for the package-private fields of Material's SwipeDismissBehavior as R8 renamed them (a = viewDragHelper, b = listener), which its copied SettleRunnable reads.
package q5;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior.OnDismissListener;

public class SwipeDismissBehavior {
    public ViewDragHelper a;
    public OnDismissListener b;
}
