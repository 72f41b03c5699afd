// Stand-in for play-services-appset's zzl (AppSetIdClient implementation; not served): the context
// and the storage its expiry runnable (app.gms.TaskRunnable kind 5) reads.
package com.google.android.gms.internal.appset;

import android.content.Context;
import android.content.SharedPreferences;

public final class zzl {
    public final Context a;

    public zzl(Context context) {
        this.a = context;
    }

    public static SharedPreferences b(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }
}
