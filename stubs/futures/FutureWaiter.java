// Stand-in for androidx.concurrent's AbstractResolvableFuture.Waiter (package-private): only the members ColorResolver's copied library code uses.
package futures;

public final class FutureWaiter {
}
