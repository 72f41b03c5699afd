// Stand-in for Play-services measurement's log sink interface (zzr).
package com.google.android.gms.internal.measurement;

import java.util.List;

public interface zzr
{
    void l(int level, String message, List<?> args, boolean serviceSide, boolean remote);
}
