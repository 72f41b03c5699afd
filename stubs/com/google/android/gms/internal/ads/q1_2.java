// Stand-in for androidx.core's ResourcesCompat.FontCallback under an ads name (R8 merge): b = onFontRetrieved's body.
package com.google.android.gms.internal.ads;

import android.graphics.Typeface;

public class q1_2 {
    public void b(Typeface typeface) {
    }

    /** callbackFailAsync: no font, so nothing to tell. */
    public void a() {
    }
}
