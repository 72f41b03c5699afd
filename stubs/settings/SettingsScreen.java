// Stand-in for an unidentified preference runnable owner: refreshes nothing.
package settings;

public final class SettingsScreen {
    public void refresh() {
    }
}
