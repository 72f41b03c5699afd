// Stand-in for kotlin's NoWhenBranchMatchedException: only the members ColorResolver's copied library code uses.
package errors;

public final class NoWhenBranchException extends RuntimeException {
}
