// Stand-in for firebase-components' Component.Builder as R8 named it (type = 1 for a set value, factory, add = a dependency).
package registry;

public final class ComponentSpecBuilder {
    public int type;
    public Object factory;

    /**
     * Drops the dependency, unlike Component.Builder, which records it.
     */
    public ComponentSpecBuilder add(com.google.firebase.components.Dependency dependency) {
        return this;
    }

    public ComponentSpec build() {
        return new ComponentSpec();
    }
}
