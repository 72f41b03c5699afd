// Stand-in for firebase-components' Deferred.DeferredHandler as R8 renamed it (handle -> d).
package k6;

public interface a_2 {
    void d(b_2 provider);
}
