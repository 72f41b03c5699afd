// Stand-in for firebase-components' DependencyCycleException: only the members ColorResolver's copied library code uses.
package components;

public final class DependencyException extends RuntimeException {
    public DependencyException(String message) {
        super(message);
    }
}
