// Stand-in for play-services-base's zac, a queued API call of one type (not a dependency).
package com.google.android.gms.common.api.internal;

public abstract class zac extends zai {
    public zac(int type) {
    }
}
