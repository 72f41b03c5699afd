// Stand-in for play-services-base's zav, ResolveAccountResponse (not a dependency): the fields read.
package com.google.android.gms.common.internal;

import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;

public final class zav {
    /** The account accessor's binder. */
    public IBinder q;
    /** The result of resolving the account. */
    public ConnectionResult r;

    private zav() {
    }
}
