// Stand-in for androidx.lifecycle's SavedStateHandleSupport (R8 name t0_2), for the copied lifecycle code: f = the owner's SavedStateHandlesVM.
package androidx.lifecycle;

public final class t0_2 {
    public static Object f(ViewModelStoreOwner owner) {
        return null;
    }
}
