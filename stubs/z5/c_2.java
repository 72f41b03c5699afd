// Stand-in for Crashlytics' ReportQueue as R8 renamed it (h = its transport holder); Crashlytics is not served.
package z5;

public class c_2 {
    public com.google.android.gms.internal.ads.e3 h;
}
