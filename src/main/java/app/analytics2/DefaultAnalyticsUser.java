/*
 * Immutable holder of app, display and accessibility settings that turns them into two ordered
 * property maps for analytics, one for the app and one for the user. Both maps are filled through
 * putNonNull, which leaves out null and blank values, so a key is present only when its value has
 * content. The constructor requires textScalingPlatform and viewScalingPlatform; equals and
 * hashCode treat flavor as nullable but call methods directly on most other fields.
 */
package app.analytics2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.LinkedHashMap;

/**
 * Analytics user and app properties.
 *
 * <p>This is an immutable object with value semantics.
 */
public final class DefaultAnalyticsUser {
    // App and system properties.
    public final String appName;
    /**
     * May be null: equals and hashCode both handle a null flavor.
     */
    public final String flavor;

    // Properties related to hardware/display.
    public final String windowSizeWidth;
    public final String windowSizeHeight;

    public final String textScaling;

    public final String textScalingPlatform;

    public final String viewScalingPlatform;

    // Is screen reader used by client device.
    public final Boolean usesScreenReader;
    /**
     * Goes into the app properties, not the user properties, under the key devicePreferredLang.
     */
    public final String devicePreferredLang;

    public DefaultAnalyticsUser(
            String appName,
            String flavor,
            String windowSizeWidth,
            String windowSizeHeight,
            String textScaling,
            String textScalingPlatform,
            String viewScalingPlatform,
            Boolean usesScreenReader,
            String devicePreferredLang) {
        // Only these two parameters are checked; hashCode still needs every field except flavor to
        // be non-null.
        if (textScalingPlatform == null) throw new NullPointerException();
        if (viewScalingPlatform == null) throw new NullPointerException();

        this.appName = appName;
        this.flavor = flavor;
        this.windowSizeWidth = windowSizeWidth;
        this.windowSizeHeight = windowSizeHeight;

        this.textScaling = textScaling;
        this.textScalingPlatform = textScalingPlatform;
        this.viewScalingPlatform = viewScalingPlatform;
        this.usesScreenReader = usesScreenReader;
        this.devicePreferredLang = devicePreferredLang;
    }

    /**
     * Adds value under key only if it has content: null is skipped, Boolean, Float, Double,
     * Integer and Long go in as they are, a String goes in unless StringsKt.isBlank finds it empty
     * or whitespace-only, and any other type is stored as its toString(). For example a String of
     * two spaces is dropped, "en" is stored, and a Short 5 is stored as the String "5".
     */
    public static void putNonNull(
            java.util.LinkedHashMap<String, Object> map, String key, Object value) {
        if (value != null) {
            if (value instanceof Boolean) {
                map.put(key, value);
            } else if (value instanceof Float) {
                map.put(key, value);
            } else if (value instanceof Double) {
                map.put(key, value);
            } else if (value instanceof Integer) {
                map.put(key, value);
            } else if (value instanceof Long) {
                map.put(key, value);
            } else if (value instanceof String) {
                value =
                        StringsKt.isBlank((String) value)
                                ? null
                                : value;
                if (value != null) {
                    map.put(key, value);
                }
            } else {
                map.put(key, value.toString());
            }
        }
    }

    public LinkedHashMap<String, Object> getAppProperties() {
        // LinkedHashMap keeps insertion order, so callers see the keys in the order of the calls
        // below.
        LinkedHashMap<String, Object> result = new LinkedHashMap<>();
        putNonNull(result, "appName", this.appName);
        // The key is appFlavor although the field is flavor; a null or blank flavor leaves the key
        // out.
        putNonNull(result, "appFlavor", this.flavor);
        putNonNull(result, "windowSizeW", this.windowSizeWidth);
        putNonNull(result, "windowSizeH", this.windowSizeHeight);
        putNonNull(result, "devicePreferredLang", this.devicePreferredLang);
        return result;
    }

    public LinkedHashMap<String, Object> getUserProperties() {
        LinkedHashMap<String, Object> result = new LinkedHashMap<>();
        // These three are always the empty string, which putNonNull treats as blank, so the map
        // never contains userId, userName or userEmail.
        putNonNull(result, "userId", "");
        putNonNull(result, "userName", "");
        putNonNull(result, "userEmail", "");
        putNonNull(result, "textScaling", this.textScaling);
        // Non-null by the constructor check, so this key is present unless the value is blank.
        putNonNull(result, "textScalingPlatform", this.textScalingPlatform);
        putNonNull(result, "viewScaling", this.viewScalingPlatform);
        // A Boolean is stored as is, so this key is absent only when usesScreenReader is null.
        putNonNull(result, "usesScreenReader", this.usesScreenReader);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DefaultAnalyticsUser)) return false;
        DefaultAnalyticsUser user = (DefaultAnalyticsUser) o;
        // flavor and the two platform fields are compared null-tolerantly through
        // Intrinsics.areEqual; the rest call equals on this object's field, which needs it
        // non-null.
        return this.appName.equals(user.appName)
                && Intrinsics.areEqual(this.flavor, user.flavor)
                && this.windowSizeWidth.equals(user.windowSizeWidth)
                && this.windowSizeHeight.equals(user.windowSizeHeight)
                && this.textScaling.equals(user.textScaling)
                && Intrinsics.areEqual(this.textScalingPlatform, user.textScalingPlatform)
                && Intrinsics.areEqual(this.viewScalingPlatform, user.viewScalingPlatform)
                && this.usesScreenReader.equals(user.usesScreenReader)
                && this.devicePreferredLang.equals(user.devicePreferredLang);
    }

    @Override
    public int hashCode() {
        int result = this.appName.hashCode();
        // Hashes a null flavor as 0, matching equals, which treats two null flavors as equal.
        result = 31 * result + (this.flavor == null ? 0 : this.flavor.hashCode());
        result = 31 * result + this.windowSizeWidth.hashCode();
        result = 31 * result + this.windowSizeHeight.hashCode();
        result = 31 * result + this.textScaling.hashCode();
        result = 31 * result + this.textScalingPlatform.hashCode();
        result = 31 * result + this.viewScalingPlatform.hashCode();
        result = 31 * result + this.usesScreenReader.hashCode();
        result = 31 * result + this.devicePreferredLang.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // userId, userName and userEmail are printed empty, matching the empty values
        // getUserProperties passes for them.
        sb.append("DefaultAnalyticsUser(userId=, userName=, userEmail=, ");
        sb.append("appName=").append(this.appName).append(", ");
        sb.append("flavor=").append(this.flavor).append(", ");
        sb.append("windowSizeWidth=").append(this.windowSizeWidth).append(", ");
        sb.append("windowSizeHeight=").append(this.windowSizeHeight).append(", ");
        sb.append("textScaling=").append(this.textScaling).append(", ");
        sb.append("textScalingPlatform=").append(this.textScalingPlatform).append(", ");
        sb.append("viewScalingPlatform=").append(this.viewScalingPlatform).append(", ");
        sb.append("usesScreenReader=").append(this.usesScreenReader).append(", ");
        sb.append("devicePreferredLang=").append(this.devicePreferredLang).append(")");
        return sb.toString();
    }
}
