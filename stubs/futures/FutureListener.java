// Stand-in for androidx.concurrent's AbstractResolvableFuture.Listener (package-private): only the members ColorResolver's copied library code uses.
package futures;

public final class FutureListener {
}
