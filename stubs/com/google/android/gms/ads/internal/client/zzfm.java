// Stand-in for Google Mobile Ads' lite initializer: holds only the initialization listener.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.zzbqn;

public final class zzfm {
    public zzbqn p;
}
