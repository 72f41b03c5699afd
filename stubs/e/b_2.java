// Stand-in for androidx.activity's ActivityResultCallback as R8 renamed it (onActivityResult -> b).
package e;

public interface b_2 {
    void b(Object result);
}
