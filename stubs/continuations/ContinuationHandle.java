// Stand-in for kotlin's Continuation: only the members ColorResolver's copied library code uses.
package continuations;

public interface ContinuationHandle {
}
