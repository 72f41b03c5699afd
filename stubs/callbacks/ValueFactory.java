// Stand-in for firebase-common's merged component-factory lambdas as R8 named them (kind 6: supplies a fixed LibraryVersion).
package callbacks;

public final class ValueFactory {
    public ValueFactory(int kind, Object value) {
    }
}
