// Stand-in for Google Mobile Ads' content-fetch settings: content fetching is off and fetches nothing.
package com.google.android.gms.ads.internal.util;

import com.google.android.gms.internal.ads.zzbee;

public final class zzj {
    public final Object a = new Object();
    public boolean b;
    public zzbee e;

    public boolean h() {
        return false;
    }

    public boolean i() {
        return false;
    }
}
