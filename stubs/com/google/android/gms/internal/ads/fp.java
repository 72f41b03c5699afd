// Stand-in for a Play-services measurement runnable that R8 placed in the ads package: holds its owner.
package com.google.android.gms.internal.ads;

public final class fp {
    public Object r;
}
