// Stand-in for recyclerview's ViewBoundsCheck.Callback (package-private), under the names CrashlyticsAnalyticsBridge uses.
package app.recycler;

import android.view.View;

public interface ChildBoundsCallback {
    View getChildAt(int index);

    int getItemCount();

    int getFreeSpace();

    int getLeftOffset(View view);

    int getEndOffset(View view);
}
