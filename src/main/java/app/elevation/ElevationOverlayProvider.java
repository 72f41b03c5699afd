/*
 * Resolves the theme values for elevation overlays once, at construction: whether overlays are
 * enabled, the overlay, accent and surface colors, and the display density. Each color attribute
 * is read as a TypedValue. A resource reference is resolved through the context, otherwise the raw
 * data is used, and an attribute that does not resolve leaves its color at 0. The enabled flag
 * defaults to false when its attribute is absent.
 */
package app.elevation;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

import com.valvanix.flashdroid.R;

public final class ElevationOverlayProvider {
    /**
     * Math.round(5.1000000000000005) is 5, so the constant holds 5.
     */
    public static final int ELEVATION_DP = (int) Math.round(5.1000000000000005d);
    public final int accentColor;
    public final float density;
    public final boolean overlayEnabled;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlayProvider(Context context) {
        boolean enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        // Stays null unless colorSurface resolves, which leaves surface at 0.
        Integer resolveThemeAttribute = null;
        TypedValue overlayValue = MaterialAttributes.resolve(context, R.attr.elevationOverlayColor);
        // A resource reference is resolved to its color, otherwise the raw value is the color
        Integer overlayColorValue = overlayValue != null
                ? (overlayValue.resourceId != 0 ? context.getColor(overlayValue.resourceId) : overlayValue.data)
                : null;
        int surface = 0;
        int overlay = overlayColorValue != null ? overlayColorValue.intValue() : 0;
        TypedValue accentValue = MaterialAttributes.resolve(context, R.attr.elevationOverlayAccentColor);
        Integer accentColorValue = accentValue != null
                ? (accentValue.resourceId != 0 ? context.getColor(accentValue.resourceId) : accentValue.data)
                : null;
        int accent = accentColorValue != null ? accentColorValue.intValue() : 0;
        TypedValue surfaceValue = MaterialAttributes.resolve(context, R.attr.colorSurface);
        if (surfaceValue != null) {
            resolveThemeAttribute = surfaceValue.resourceId != 0 ? context.getColor(surfaceValue.resourceId) : surfaceValue.data;
        }
        if (resolveThemeAttribute != null) {
            surface = resolveThemeAttribute.intValue();
        }
        // Display density of this context's resources, stored as read.
        float displayDensity = context.getResources().getDisplayMetrics().density;
        this.overlayEnabled = enabled;
        this.overlayColor = overlay;
        this.accentColor = accent;
        this.surfaceColor = surface;
        this.density = displayDensity;
    }
}
