/*
 * Immutable value holding an impression prerequisite count, a click prerequisite count and a
 * notification-flow flag, set once in the constructor and read back through the accessors a(), b()
 * and c() it implements for zzw. equals, hashCode and toString are all built from these three
 * values.
 */
package app.ads.config;

import text.LogFormat;

import com.google.android.gms.ads.internal.util.client.zzw;

public final class OfflineAdConfig extends zzw {

    public final int impressionPrerequisite;

    public final int clickPrerequisite;

    public final boolean notificationFlowEnabled;

    public OfflineAdConfig(int impressionPrerequisite, int clickPrerequisite, boolean notificationFlowEnabled) {
        this.impressionPrerequisite = impressionPrerequisite;
        this.clickPrerequisite = clickPrerequisite;
        this.notificationFlowEnabled = notificationFlowEnabled;
    }

    @Override
    public final int a() {
        return this.impressionPrerequisite;
    }

    @Override
    public final int b() {
        return this.clickPrerequisite;
    }

    @Override
    public final boolean c() {
        return this.notificationFlowEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            // A null argument fails this instanceof test and so returns false.
            if (obj instanceof zzw) {
                zzw other = (zzw) obj;
                // Reads the other side through its accessors rather than its fields, so any zzw
                // with the same three values counts as equal, not only another OfflineAdConfig.
                if (this.impressionPrerequisite == other.a() && this.clickPrerequisite == other.b()
                        && this.notificationFlowEnabled == other.c()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The flag contributes 1231 for true and 1237 for false, the values Boolean.hashCode uses;
        // 0xf4243 is 1000003, the same multiplier that mixes the two ints.
        return (true != this.notificationFlowEnabled ? 1237 : 1231)
                ^ ((this.impressionPrerequisite ^ 0xf4243) * 1000003 ^ this.clickPrerequisite) * 1000003;
    }

    @Override
    public final String toString() {
        int impression = this.impressionPrerequisite;
        int click = this.clickPrerequisite;
        boolean notificationFlow = this.notificationFlowEnabled;
        // 59 is only a starting capacity; the builder grows if the text is longer.
        StringBuilder builder = new StringBuilder(59);
        LogFormat.appendPair(builder, "OfflineAdConfig{impressionPrerequisite=", impression, ", clickPrerequisite=", click);
        builder.append(", notificationFlowEnabled=");
        builder.append(notificationFlow);
        builder.append("}");
        return builder.toString();
    }
}
