// Stand-in for Google Mobile Ads' bundled Guava Preconditions (zzgrc): serves no ad.
package com.google.android.gms.internal.ads;


public final class zzgrc
{
    public static void a(boolean ok)
    {
        if (!ok) {
            throw new IllegalArgumentException();
        }
    }

    public static void e(boolean ok, String template, Object arg)
    {
        if (!ok) {
            // Every "%s" in the template takes the argument here; Guava's checkArgument fills only
            // the first and leaves any later ones as written.
            throw new IllegalArgumentException(template.replace("%s", String.valueOf(arg)));
        }
    }
}
