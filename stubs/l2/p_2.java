// Stand-in for datatransport's TransportRuntime as R8 renamed it: a = getInstance, d = its uploader (d.d = logAndUpdateState).
package l2;

public class p_2 {
    private static final p_2 INSTANCE = new p_2();
    public final Uploader d = new Uploader();

    public static p_2 a() {
        return INSTANCE;
    }

    public static class Uploader {
        public void d(com.google.android.datatransport.runtime.TransportContext transportContext, int attemptNumber) {
        }
    }
}
