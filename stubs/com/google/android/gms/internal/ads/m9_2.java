// Stand-in for Google Mobile Ads' Dagger component (m9_2): serves no ad.
package com.google.android.gms.internal.ads;


public class m9_2
{
}
