// Stand-in for play-services-base's api.internal.ConnectionCallbacks (not a dependency): type only.
package com.google.android.gms.common.api.internal;

public interface ConnectionCallbacks {
}
