// Stand-in for firebase-components' CycleDetector.Dep (private): only the members ColorResolver's copied library code uses.
package components;

public final class InterfaceKey {
    public final com.google.firebase.components.Qualified type;
    public final boolean set;

    public InterfaceKey(com.google.firebase.components.Qualified type, boolean set) {
        this.type = type;
        this.set = set;
    }
}
