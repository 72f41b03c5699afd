// Stand-in for the FirebaseApp internals that firebase-sessions 2.1+ reads (checkNotDeleted, components); the served firebase-sessions 2.0.7 has no shared repository, so getInstance() throws.
package platform;

import java.util.Map;

public final class SharedApp {
    public Map<Class<?>, Object> components;

    public static SharedApp getInstance() {
        throw new IllegalStateException("No shared session repository in this firebase-sessions version");
    }

    /**
     * Never throws, unlike FirebaseApp.checkNotDeleted on a deleted app.
     */
    public void ensureActive() {
    }
}
