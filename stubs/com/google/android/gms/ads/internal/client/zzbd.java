// Stand-in for Google Mobile Ads' flag reader (zzbd): every flag reads its default; serves no ad.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.zzbhe;

public final class zzbd
{
    public static final zzbd e = new zzbd();
    public final Reader c = new Reader();

    /** Reads a flag: its default value. */
    public static final class Reader
    {
        public Object a(zzbhe.Flag flag)
        {
            return flag.defaultValue;
        }
    }
}
