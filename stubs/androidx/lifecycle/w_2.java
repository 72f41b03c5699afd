// Stand-in for androidx.lifecycle.LifecycleOwner as R8 renamed it, for the copied lifecycle code.
package androidx.lifecycle;

public interface w_2 {
}
