// Stand-in for androidx.lifecycle.ViewModel as R8 renamed it, for the copied lifecycle code.
package androidx.lifecycle;

public abstract class c1_2 {
}
