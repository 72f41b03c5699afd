// Stand-in for androidx.savedstate's SavedStateRegistry as R8 renamed it: h = isAllowingSavingState.
package y1;

public class a_2 {
    public boolean h;
}
