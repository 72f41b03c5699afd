// Stand-in for recyclerview's RecyclerView.ViewHolder as the copied DefaultItemAnimator code uses it: its item view.
package recycler;

import android.view.View;

public class ItemHolder {
    public View itemView;
}
