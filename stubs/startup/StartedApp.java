// Stand-in for Koin's GlobalContext as R8 named it (application = its private _koin), for copied koin-android code.
package startup;

import com.google.android.gms.internal.ads.x9_2;

public final class StartedApp {
    public static x9_2 application;
}
