// Stand-in for appcompat's DropDownListView (package-private): a ListView with only the members TaskRunner's copied library code uses.
package widgets;

import android.content.Context;
import android.widget.ListView;

public class DropDownList extends ListView {
    public Runnable pendingUpdate;

    public DropDownList(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
