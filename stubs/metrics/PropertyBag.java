// Stand-in for Mixpanel's persistent identity/super-property store.
package metrics;

import org.json.JSONObject;

public final class PropertyBag {
    public JSONObject superProperties;
    public String distinctId;
}
