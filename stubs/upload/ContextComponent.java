// Stand-in for a Google Mobile Ads Dagger component bound to a context: builds nothing, serves no ad.
package upload;

import android.content.Context;

import com.google.android.gms.internal.ads.m9_2;

public final class ContextComponent
{
    public ContextComponent(m9_2 parent, Context context, String name)
    {
    }
}
