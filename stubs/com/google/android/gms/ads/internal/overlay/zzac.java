// Stand-in for Google Mobile Ads' ad overlay: holds its activity and whether it may close; shows no ad.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;

public final class zzac {
    public boolean w;
    public Activity r;
}
