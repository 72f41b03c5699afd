// Stand-in for kotlinx.coroutines' DispatchException (internal): only the members ColorResolver's copied library code uses.
package coroutines;

public final class DispatchFailure extends RuntimeException {
    public Throwable cause;
}
