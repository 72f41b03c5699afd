// Stand-in for Kotlin's EmptyCoroutineContext (ComponentFactory kind 18).
package chain;

public final class EmptyContext implements ChainContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {}

    @Override
    public ChainContext plus(ChainContext context) {
        return context;
    }

    @Override
    public ChainContext minusKey(Object key) {
        return this;
    }

    @Override
    public Object get(Object key) {
        return null;
    }
}
