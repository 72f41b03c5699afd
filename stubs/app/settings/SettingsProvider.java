// Stand-in for Crashlytics' internal SettingsProvider: no member is used.
package app.settings;

public interface SettingsProvider {
}
