// Stand-in for Google Mobile Ads' ad listener binder (IAdListener): hears of no ad.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public interface zzbk {
    void H(int errorCode) throws RemoteException;
}
