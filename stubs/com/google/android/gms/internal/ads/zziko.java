// Stand-in for Google Mobile Ads' bundled Dagger Preconditions (zziko): serves no ad.
package com.google.android.gms.internal.ads;


public final class zziko
{
    public static void b(Object value, Class<?> type)
    {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
