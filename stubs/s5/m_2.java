// Stand-in for Crashlytics' CrashlyticsController as R8 renamed it: c = write a report, e = current session id, m = reporting coordinator, n = uncaught handler; Crashlytics is not served.
package s5;

public class m_2 {
    public s_2 n;
    public y5.c_2 m;

    public void c(String message, boolean flag) {
    }

    public String e() {
        return null;
    }
}
