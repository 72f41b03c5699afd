// Stand-in for core-ktx's View.allViews sequence block (a suspend lambda) as R8 named it.
package views;

import android.view.View;

public final class DescendantWalk {
    public DescendantWalk(View view, Object continuation) {
    }
}
