// Stand-in for firebase-sessions 2.1+'s component interface (not in the served 2.0.7).
package sessions;

public interface SessionsProvider {
}
