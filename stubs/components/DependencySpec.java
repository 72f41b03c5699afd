// Stand-in for firebase-components' Dependency: only the members ColorResolver's copied library code uses.
package components;

public final class DependencySpec {
    public int injection;
    public int kind;
    public com.google.firebase.components.Qualified interfaceType;
}
