// Stand-in for firebase-components' OptionalProvider as R8 renamed it: a = its deferred handler, b = its delegate, d = the empty provider.
package m5;

public class p_2 {
    public static final Object d = new Object();
    public com.google.firebase.inject.Deferred.DeferredHandler a;
    public Object b = d;
}
