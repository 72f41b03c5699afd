// Stand-in for kotlin's Result.Failure (internal) as R8 named it.
package results;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
