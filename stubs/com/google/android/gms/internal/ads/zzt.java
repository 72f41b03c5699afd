// Stand-in for Google Mobile Ads' bundled ExoPlayer Format.Builder (zzt): serves no ad.
package com.google.android.gms.internal.ads;


public final class zzt
{
    public String a;
    public int d;
    public String e;
    public int I;
    public java.util.List o;
    public String sampleMimeType;
    public String containerMimeType;

    public zzt d(String mimeType)
    {
        containerMimeType = mimeType;
        return this;
    }

    public zzt e(String mimeType)
    {
        sampleMimeType = mimeType;
        return this;
    }
}
