// Stand-in for kotlin's CoroutineSingletons: only the members ColorResolver's copied library code uses.
package suspension;

public enum SuspensionState {
    COROUTINE_SUSPENDED
}
