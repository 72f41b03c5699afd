// Stand-in for androidx.savedstate's Recreator as R8 renamed it, for copied library code.
package x1;

public class a_2 {
    public a_2(d_2 owner, int kind) {
    }
}
