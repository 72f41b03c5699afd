// Stand-in for Google Mobile Ads' signal listener (zzdbf); it receives nothing: serves no ad.
package com.google.android.gms.internal.ads;


public interface zzdbf
{
    void t(zzcad info, String first, String second);
}
