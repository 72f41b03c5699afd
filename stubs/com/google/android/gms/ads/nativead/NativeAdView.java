// Stand-in for Google Mobile Ads' NativeAdView: it has no delegate, so it shows nothing: serves no ad.
package com.google.android.gms.ads.nativead;

import android.os.RemoteException;

public class NativeAdView
{
    public Delegate q;

    /** The remote native-ad view delegate. */
    public interface Delegate
    {
        void z4(Object content) throws RemoteException;
    }
}
