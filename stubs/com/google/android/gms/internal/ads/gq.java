// Stand-in for Google Mobile Ads' bundled Tink Ed25519 partial point (gq): serves no ad.
package com.google.android.gms.internal.ads;


import app.util.compat.MultiPurposeHolder;

public final class gq
{
    public MultiPurposeHolder a;
    public long[] b;
}
