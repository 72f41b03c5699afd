// Stand-in for Crashlytics' internal SettingsV3JsonTransform: reads no settings.
package transforms;

import app.util.compat.SettingsData;

import org.json.JSONObject;

import settings.SettingsJsonTransform;
import settings.SettingsSnapshot;

/**
 * Ignores the clock and JSON, unlike the library's settings parser.
 */
public class SettingsV3Transform implements SettingsJsonTransform
{
    public SettingsV3Transform(int unused)
    {
    }

    @Override
    public SettingsSnapshot build(SettingsData clock, JSONObject json)
    {
        return new SettingsSnapshot();
    }
}
