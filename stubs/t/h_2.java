// Stand-in for androidx.concurrent's AbstractResolvableFuture as R8 renamed it (set -> n, setException -> o).
package t;

/**
 * Both methods always return false, while set and setException return true when the call completes
 * the future.
 */
public class h_2 {
    public boolean n(Object value) {
        return false;
    }

    public boolean o(Throwable failure) {
        return false;
    }
}
