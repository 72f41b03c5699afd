// Stand-in for Crashlytics' internal Settings: holds no values.
package settings;

public class SettingsSnapshot
{
}
