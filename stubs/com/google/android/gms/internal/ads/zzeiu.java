// Stand-in for Google Mobile Ads' signal store (zzeiu); it runs no work: serves no ad.
package com.google.android.gms.internal.ads;


import java.util.concurrent.Executor;

public final class zzeiu
{
    public Executor q = command -> { };
}
