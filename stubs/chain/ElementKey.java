// Stand-in for Kotlin's ContinuationInterceptor.Key (ComponentFactory kind 18).
package chain;

public final class ElementKey {
    public static final ElementKey INSTANCE = new ElementKey();

    private ElementKey() {}
}
