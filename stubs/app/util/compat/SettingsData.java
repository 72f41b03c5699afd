// Stand-in for Crashlytics' internal CurrentTimeProvider.
package app.util.compat;

public interface SettingsData
{
}
