// Stand-in for firebase-components' Component as R8 named it, for the copied LibraryVersionComponent code.
package registry;

public final class ComponentSpec {
    /**
     * The type is ignored; Component.builder records it as the provided interface.
     */
    public static ComponentSpecBuilder builder(Class<?> type) {
        return new ComponentSpecBuilder();
    }
}
