// Stand-in for firebase-sessions 2.1+'s shared session repository (not in the served 2.0.7).
package sessions;

public final class SessionRepository {
    public boolean enabled;

    public void refresh() {
    }
}
