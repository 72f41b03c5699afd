// Stand-in for Google Mobile Ads' ad loader binder (IAdLoader stub): loads no ad.
package com.google.android.gms.ads.internal.client;

public abstract class zzbp {
    public abstract void g0(zzm request);

    public abstract void w1(zzm request, int count);

    public abstract String e();

    public abstract String f();

    public abstract boolean g();
}
