// Stand-in for play-services-base's ApiKey (not a dependency): type only.
package com.google.android.gms.common.api.internal;

public final class ApiKey {
    private ApiKey() {
    }
}
