// Stand-in for Play-services measurement's logging context (zzjs).
package com.google.android.gms.measurement.internal;

public class zzjs
{
}
