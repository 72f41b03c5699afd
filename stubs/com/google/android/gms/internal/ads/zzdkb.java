// Stand-in for Google Mobile Ads' result holder (zzdkb): keeps the last result: serves no ad.
package com.google.android.gms.internal.ads;

public class zzdkb
{
    public Object result;

    public void e0(Object value)
    {
        result = value;
    }
}
