// Stand-in for Play-services measurement's flag registry zzfy (holds no flags).
package com.google.android.gms.measurement.internal;

import java.util.ArrayList;
import java.util.List;

public final class zzfy
{
    public static final List a = new ArrayList();
    public static final zzfx<Long> D = new zzfx<>(0L);
    public static final zzfx<Long> E = new zzfx<>(0L);
    public static final zzfx<Long> v0 = new zzfx<>(0L);
    public static final zzfx<Boolean> N0 = new zzfx<>(false);
    public static final zzfx<String> u = new zzfx<>("");
}
