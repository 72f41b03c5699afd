// Stand-in for Kotlin's CoroutineContext as the copied fold lambdas of ComponentFactory (kinds 10-18) use it.
package chain;

public interface ChainContext {
    ChainContext plus(ChainContext context);

    ChainContext minusKey(Object key);

    Object get(Object key);
}
