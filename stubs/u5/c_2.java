// Stand-in for Crashlytics' EventMetadata as R8 renamed it; Crashlytics is not served.
package u5;

import java.util.Map;

public class c_2 {
    public c_2(String sessionId, long timestamp, Map keys) {
    }
}
