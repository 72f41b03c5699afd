// Stand-in for androidx.lifecycle.SavedStateHandle as R8 renamed it: a = its impl, whose u is the saved-state provider.
package androidx.lifecycle;

public class q0 {
    public Impl a;

    public static class Impl {
        public Object u;
    }
}
