// Stand-in for recyclerview's DefaultItemAnimator.ChangeInfo (package-private): one change's holders and positions.
package recycler;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ItemChange {
    public ViewHolder oldHolder;
    public ViewHolder newHolder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;
}
