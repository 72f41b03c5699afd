// Stand-in for Crashlytics' internal SettingsJsonTransform.
package settings;

import app.util.compat.SettingsData;

import org.json.JSONObject;

public interface SettingsJsonTransform
{
    SettingsSnapshot build(SettingsData clock, JSONObject json);
}
