// Stand-in for recyclerview's RecyclerView.LayoutParams with its package-private decoration insets (mDecorInsets).
package app.recycler;

import android.graphics.Rect;
import android.view.ViewGroup;

public class RecyclerLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect decorInsets = new Rect();

    public RecyclerLayoutParams(int width, int height) {
        super(width, height);
    }
}
