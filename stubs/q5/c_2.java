// Stand-in for Material's SwipeDismissBehavior.OnDismissListener as R8 renamed it (onDismiss -> o).
package q5;

import android.view.View;

public interface c_2 {
    void o(View view);
}
