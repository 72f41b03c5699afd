// Stand-in for androidx.activity's ActivityResultContract.SynchronousResult: only the members ColorResolver's copied library code uses.
package results;

public final class ImmediateResult {
}
