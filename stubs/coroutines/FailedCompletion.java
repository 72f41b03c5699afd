// Stand-in for kotlinx.coroutines' CompletedExceptionally (internal): only the members ColorResolver's copied library code uses.
package coroutines;

public final class FailedCompletion {
    public final Throwable cause;

    public FailedCompletion(boolean handled, Throwable cause) {
        this.cause = cause;
    }
}
