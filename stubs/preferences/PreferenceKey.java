// Stand-in for DataStore's Preferences.Key: only the members ColorResolver's copied library code uses.
package preferences;

public final class PreferenceKey {
}
