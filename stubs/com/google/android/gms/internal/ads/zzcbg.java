// Stand-in for Google Mobile Ads' rewarded-ad load callback binder: hears of no ad.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzcbg {
    void y(int errorCode) throws RemoteException;
}
