// Stand-in for androidx.activity's ActivityResultContract.SynchronousResult as R8 renamed it (p = value).
package f;

public final class a_2 {
    public Object p;
}
