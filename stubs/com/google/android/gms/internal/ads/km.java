// Stand-in for Google Mobile Ads' bundled Guava ordering constant (km): serves no ad.
package com.google.android.gms.internal.ads;


public class km
{
}
