package about;

/**
 * The About screen's options, taken from the extras the activity was started with.
 */
public final class AboutInfo {
    public final String flavor;
    public final String proVersionId;
    public final boolean lightTheme;
    public final boolean showPrivacyPolicy;

    /**
     * Values are stored as given, without checks; strings may be null.
     */
    public AboutInfo(String flavor, String proVersionId, boolean lightTheme, boolean showPrivacyPolicy) {
        this.flavor = flavor;
        this.proVersionId = proVersionId;
        this.lightTheme = lightTheme;
        this.showPrivacyPolicy = showPrivacyPolicy;
    }
}
