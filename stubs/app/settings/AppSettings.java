// Stand-in for Crashlytics' internal Settings: holds nothing.
package app.settings;

public final class AppSettings {
}
