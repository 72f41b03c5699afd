// Stand-in for recyclerview's DefaultItemAnimator change-animation listeners (anonymous, package-private): does nothing at start or end.
package recycler;

import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ChangeAnimationListener extends AnimatorListenerAdapter {
    public ChangeAnimationListener(ItemChangeAnimator animator, ItemChange change, ViewPropertyAnimator animation, View view, int which) {
    }
}
