// Stand-in for androidx.activity's ActivityResultRegistry.CallbackAndContract as R8 renamed it (a = callback).
package e;

public final class d_2 {
    public b_2 a;
}
