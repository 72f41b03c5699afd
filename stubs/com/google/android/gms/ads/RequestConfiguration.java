// Stand-in for Google Mobile Ads' RequestConfiguration: only the content-rating order list, which holds no ratings here.
package com.google.android.gms.ads;

import java.util.Collections;
import java.util.List;

public final class RequestConfiguration {
    public static final List c = Collections.emptyList();
}
