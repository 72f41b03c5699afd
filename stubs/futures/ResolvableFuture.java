// Stand-in for androidx.concurrent's AbstractResolvableFuture: only the members ColorResolver's copied library code uses.
package futures;

public abstract class ResolvableFuture {
}
