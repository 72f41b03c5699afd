// Stand-in for Google Mobile Ads' callback interface whose members R8 removed (zzbke): serves no ad.
package com.google.android.gms.internal.ads;

public interface zzbke
{
}
