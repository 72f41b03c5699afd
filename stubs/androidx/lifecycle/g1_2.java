// Stand-in for androidx.lifecycle.ViewModelStore as R8 renamed it (clear -> a), for the copied lifecycle code.
package androidx.lifecycle;

public class g1_2 {
    public void a() {
    }
}
