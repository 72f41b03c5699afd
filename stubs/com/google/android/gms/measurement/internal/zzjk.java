// Stand-in for Play-services measurement's consent type (zzjk).
package com.google.android.gms.measurement.internal;

public enum zzjk
{
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION
}
