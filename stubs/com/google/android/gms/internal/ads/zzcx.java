// Stand-in for Google Mobile Ads' bundled ExoPlayer Cue (zzcx): serves no ad.
package com.google.android.gms.internal.ads;


public final class zzcx
{
    public CharSequence a;
    public Object b;
    public Object c;
    public Object d;
    public float e;
    public int g;
    public float h;
    public int i;
    public float j;
    public float k;
    public int l;
    public float m;
    public boolean n;
    public int o;
    public int p;
}
