/*
 * Exposes one shared Settings2 instance, built with 28 at class initialization.
 */
package constants;

import app.util.compat.Settings2;

public abstract class SettingsHolder {
    public static final Settings2 defaultSettings = new Settings2(28);
}
