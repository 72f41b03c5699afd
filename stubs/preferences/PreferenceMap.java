// Stand-in for DataStore's MutablePreferences (private map): only the members ColorResolver's copied library code uses.
package preferences;

import java.util.HashMap;
import java.util.Map;

public final class PreferenceMap {
    public final Map entries = new HashMap();
}
