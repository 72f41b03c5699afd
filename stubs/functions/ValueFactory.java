// Stand-in for kotlin's Function0 as a lazy initializer: only the members ColorResolver's copied library code uses.
package functions;

public interface ValueFactory {
}
