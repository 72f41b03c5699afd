// Stand-in for Google Mobile Ads' ad show failure (zzdmb): serves no ad.
package com.google.android.gms.internal.ads;


public class zzdmb extends Exception
{
    public zzdmb(Throwable cause)
    {
        super(cause);
    }
}
