// Stand-in for Google Mobile Ads' bundled ExoPlayer Cue.Builder (zzcw): serves no ad.
package com.google.android.gms.internal.ads;


public final class zzcw
{
    public CharSequence a;
    public Object b;
    public Object c;
    public Object d;
    public float e;
    public int f;
    public int g;
    public float h;
    public int i;
    public int j;
    public float k;
    public float l;
    public float m;
    public boolean n;
    public int o;
    public int p;

    public zzcw(int unused)
    {
    }

    public zzcx b()
    {
        zzcx cue = new zzcx();
        cue.a = a;
        cue.d = b;
        cue.b = c;
        cue.c = d;
        cue.e = e;
        cue.g = g;
        cue.h = h;
        cue.i = i;
        cue.l = j;
        cue.m = k;
        cue.j = l;
        cue.k = m;
        cue.n = n;
        cue.o = o;
        cue.p = p;
        return cue;
    }
}
