// Stand-in for fragment's Fragment animation info (package-private mAnimationInfo, private ensureAnimationInfo).
package fragments;

public final class ScreenFragment {
    public Object state;

    public Object ensureState() {
        if (state == null) {
            state = new Object();
        }
        return state;
    }
}
