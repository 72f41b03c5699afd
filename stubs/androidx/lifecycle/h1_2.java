// Stand-in for androidx.lifecycle.ViewModelStoreOwner as R8 renamed it, for the copied lifecycle code.
package androidx.lifecycle;

public interface h1_2 {
}
