// Stand-in for Kotlin's internal CombinedContext (ComponentFactory kind 18): two contexts joined.
package chain;

public final class CombinedChain implements ChainContext {
    public final ChainContext first;
    public final ChainContext rest;

    public CombinedChain(ChainContext first, ChainContext rest) {
        this.first = first;
        this.rest = rest;
    }

    @Override
    public ChainContext plus(ChainContext context) {
        // Kotlin's plus first drops any element with the same key; this keeps duplicates.
        return new CombinedChain(context, this);
    }

    @Override
    public ChainContext minusKey(Object key) {
        return new CombinedChain(first.minusKey(key), rest.minusKey(key));
    }

    @Override
    public Object get(Object key) {
        Object found = first.get(key);
        return found != null ? found : rest.get(key);
    }
}
