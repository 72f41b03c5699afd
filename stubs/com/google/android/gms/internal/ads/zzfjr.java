// Stand-in for Google Mobile Ads' mediation adapter failure (zzfjr): serves no ad.
package com.google.android.gms.internal.ads;


public class zzfjr extends Exception
{
    public zzfjr(Throwable cause)
    {
        super(cause);
    }
}
