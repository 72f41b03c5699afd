// Stand-in for firebase-common's merged component-factory lambdas as R8 named them (kind 1: a LibraryVersion read from the Context by an extractor).
package registry;

public final class NamedFactory {
    public NamedFactory(int kind, String name, Object extractor) {
    }
}
