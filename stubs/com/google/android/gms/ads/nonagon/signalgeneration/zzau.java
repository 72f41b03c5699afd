// Stand-in for Google Mobile Ads' signal generator (zzau): loads no web view: serves no ad.
package com.google.android.gms.ads.nonagon.signalgeneration;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class zzau
{
    public Object A;
    public final AtomicBoolean R = new AtomicBoolean();
    public final AtomicInteger S = new AtomicInteger();

    public void O4()
    {
    }
}
