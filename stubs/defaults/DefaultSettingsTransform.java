// Stand-in for Crashlytics' internal DefaultSettingsJsonTransform: reads no settings.
package defaults;

import app.util.compat.SettingsData;

import org.json.JSONObject;

import settings.SettingsJsonTransform;
import settings.SettingsSnapshot;

public class DefaultSettingsTransform implements SettingsJsonTransform
{
    public DefaultSettingsTransform(int unused)
    {
    }

    @Override
    public SettingsSnapshot build(SettingsData clock, JSONObject json)
    {
        return new SettingsSnapshot();
    }
}
