// Stand-in for Mixpanel's MPConfig: the endpoints and API key read from the manifest's meta-data.
package metrics;

import android.os.Bundle;

public final class MixpanelConfig {

    public String trackUrl;
    public String engageUrl;
    public String groupsUrl;
    public String flagsUrl;
    public final String apiKey;

    public MixpanelConfig(Bundle metaData) {
        apiKey = metaData.getString("com.mixpanel.android.MPConfig.APIKey");
        trackUrl = buildUrl("https://api.mixpanel.com/track/", apiKey);
        engageUrl = buildUrl("https://api.mixpanel.com/engage/", apiKey);
        groupsUrl = buildUrl("https://api.mixpanel.com/groups/", apiKey);
        flagsUrl = "https://api.mixpanel.com/flags/";
    }

    public static String buildUrl(String url, String apiKey) {
        return apiKey == null ? url : url + "?api_key=" + apiKey;
    }

    /** The session settings and the flush-on-background flag that Mixpanel's session tracking reads. */
    public int minSessionDuration;
    public int sessionTimeout;
    public boolean c;
}
