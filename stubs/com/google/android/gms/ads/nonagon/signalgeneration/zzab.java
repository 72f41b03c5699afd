// Stand-in for a Google Mobile Ads signal-generation callback (zzab): serves no ad.
package com.google.android.gms.ads.nonagon.signalgeneration;

public interface zzab
{
    void e(Object listener);
}
