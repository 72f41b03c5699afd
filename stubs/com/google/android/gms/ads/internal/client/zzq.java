// Stand-in for Google Mobile Ads' ad-request parcel factory: the request is passed on as it is.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public final class zzq {
    private zzq() {
    }

    public static Object a(Context context, zzek request) {
        return request;
    }
}
