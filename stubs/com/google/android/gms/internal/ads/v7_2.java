// Stand-in for Google Mobile Ads' ad error (v7_2): serves no ad.
package com.google.android.gms.internal.ads;

public class v7_2
{
    public final String message;
    public final int code;

    public v7_2(String message, int code)
    {
        this.message = message;
        this.code = code;
    }
}
