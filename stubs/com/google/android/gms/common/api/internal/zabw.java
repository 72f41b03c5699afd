// Stand-in for play-services-base's zabw, the update-complete callback base (not a dependency): type only.
package com.google.android.gms.common.api.internal;

public abstract class zabw {
}
