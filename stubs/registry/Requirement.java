// Stand-in for firebase-components' Dependency as R8 named it (required = Dependency.required).
package registry;

public final class Requirement {
    public static Requirement required(Class<?> type) {
        return new Requirement();
    }
}
