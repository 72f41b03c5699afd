/*
 * Ad loader whose requests never load an ad. Both request methods end in w1, which logs that
 * Google Play services is missing or out of date. It then posts a TaskRunner of kind 0 through
 * zzf.b, and that runner reports failure code 1 to the listener held by the client. The e and f
 * methods return null and g returns false.
 */
package app.tasks;

import com.google.android.gms.ads.internal.client.zzbp;
import com.google.android.gms.ads.internal.client.zzfi;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.util.client.zzf;
import com.google.android.gms.ads.internal.util.client.zzo;

public final class LiteAdLoader extends zzbp
{
    public final zzfi client;

    public LiteAdLoader(final zzfi client) {
        super();
        this.client = client;
    }

    @Override
    public final void g0(final zzm zzm) {
        // The int argument is 1 here, but w1 ignores both of its arguments, so every call behaves
        // the same.
        this.w1(zzm, 1);
    }

    @Override
    public final void w1(final zzm zzm, final int i) {
        zzo.c("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        zzf.b.post(new TaskRunner(0, this));
    }

    @Override
    public final String e() {
        return null;
    }

    @Override
    public final String f() {
        return null;
    }

    @Override
    public final boolean g() {
        return false;
    }
}
