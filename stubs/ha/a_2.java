// Stand-in for Koin's GlobalContext as R8 renamed it (b = the started Koin), for copied Koin code.
package ha;

import com.google.android.gms.internal.ads.x9_2;

public final class a_2 {
    public static x9_2 b;
}
