// Stand-in for play-services-base's zacs, the sign-in coordinator's callbacks (not a dependency): its failure report.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

public interface zacs {
    /** zae: the sign-in failed with this result. */
    void notifyFailure(ConnectionResult result);
}
