// Stand-in for play-services-base's ClientSettings (not a dependency): type only.
package com.google.android.gms.common.internal;

public final class ClientSettings {
    private ClientSettings() {
    }
}
