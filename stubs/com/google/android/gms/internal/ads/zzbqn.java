// Stand-in for Google Mobile Ads' initialization listener binder: hears that no adapter is ready.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public interface zzbqn {
    void F3(List statuses) throws RemoteException;
}
