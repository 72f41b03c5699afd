// Stand-in for androidx.core's ActivityRecreator (package-private): its two performStopActivity methods, never looked up here.
package recreate;

import java.lang.reflect.Method;

public final class ActivityRestarter {
    public static Method performStopWithReason;
    public static Method performStop;

    private ActivityRestarter() {
    }
}
