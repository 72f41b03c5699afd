// Stand-in for recyclerview's FastScroller internals (package-private fields); only copied library
// code (app.gms.TaskRunnable kind 3) uses it.
package recycler;

import android.animation.ValueAnimator;

public class ScrollbarFader {
    public ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
    public int animationState;
}
