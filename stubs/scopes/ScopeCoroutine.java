// Stand-in for kotlinx.coroutines' ScopeCoroutine (internal): only the members ColorResolver's copied library code uses.
package scopes;

public abstract class ScopeCoroutine {
    public abstract void resumeWithState(Object state);

    public abstract Object makeCompleting(Object state);

    public abstract void afterCompleting();
}
