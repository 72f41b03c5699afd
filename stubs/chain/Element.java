// Stand-in for Kotlin's CoroutineContext.Element (ComponentFactory kinds 10-18).
package chain;

public interface Element extends ChainContext {
    Object getKey();
}
