// Stand-in for an R8 merge under an ads name (x9_2): Koin's Koin object, as copied Koin code reads it,
// and a Google Mobile Ads state holder (serves no ad).
package com.google.android.gms.internal.ads;


public class x9_2
{
    // Koin's fields as R8 renamed them (p logger, r scope registry, s instance registry), read by copied Koin code.
    public Object p;
    public Object r;
    public Object s;
}
