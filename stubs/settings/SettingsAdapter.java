// Stand-in for preference's PreferenceGroupAdapter (package-private updatePreferences): updates nothing.
package settings;

public final class SettingsAdapter {
    public void update() {
    }
}
