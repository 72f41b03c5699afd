/*
 * Records a tapped row of the single-choice list in the owning dialog, so its positive button
 * reports that row's id, and moves the list selection there.
 */
package app.dialog;

import android.view.View;
import android.widget.AdapterView;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final MessageDialogFragment owner;

    public ListItemClickListener(MessageDialogFragment messageDialogFragment) {
        this.owner = messageDialogFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // onClick later maps this position to choiceIds[position].
        this.owner.selectedIndex = position;
        this.owner.choiceList.setSelection(position);
    }
}
