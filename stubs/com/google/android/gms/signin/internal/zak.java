// Stand-in for play-services-base's zak, SignInResponse (not a dependency): the fields read.
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

public final class zak {
    /** The sign-in result. */
    public ConnectionResult q;
    /** The account resolution. */
    public zav r;

    private zak() {
    }
}
