// Stand-in for kotlin.jvm.functions.Function0 as R8 renamed it (invoke -> get), for the merged lambdas of app.widget2.DeferredTask.
package functions;

public interface ValueSupplier {
    Object get();
}
