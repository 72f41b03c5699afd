/*
 * Lists screens as enum constants, each carrying a fixed path string; AnalyticsListener.onEvent
 * takes one of these together with an event name.
 */
package app.analytics;

public enum ScreenName {

  // ---------------------------------------------------------------------------------------------
  // Constants
  // ---------------------------------------------------------------------------------------------

  HOME("home"),
  ABOUT("about"),
  AD_APP_OPEN("ad_appOpen"),
  AD_REWARDED("ad_rewarded"),
  AD_INTERSTITIAL("ad_interstitial"),
  SETTINGS("settings"),
  HELP("help");

  // ---------------------------------------------------------------------------------------------
  // Fields
  // ---------------------------------------------------------------------------------------------

  public final String path;

  /**
   * Each constant's path is set once here and exposed through a public final field.
   */
  ScreenName(String path) {
    this.path = path;
  }
}
