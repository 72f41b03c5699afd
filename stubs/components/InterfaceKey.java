// Stand-in for firebase-components' CycleDetector.Dep (private): only the members ColorResolver's copied library code uses.
package components;

public final class InterfaceKey {
    public final QualifiedType type;
    public final boolean set;

    public InterfaceKey(QualifiedType type, boolean set) {
        this.type = type;
        this.set = set;
    }
}
