// Stand-in for Crashlytics' CrashlyticsCore as R8 renamed it (g = controller); Crashlytics is not served.
package s5;

public class q_2 {
    public m_2 g;
}
