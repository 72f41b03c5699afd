/*
 * Defines the fixed analytics events as enum constants, each holding a category, an action that
 * may be blank, and a name, and builds one underscore-joined event name from these parts in
 * buildName.
 */
package app.analytics;

import kotlin.text.StringsKt;

/**
 * Analytics events, each made of a category, an optional action and a name.
 */
public enum AnalyticsEvent {

  // ---------------------------------------------------------------------------------------------
  // Screens
  // ---------------------------------------------------------------------------------------------

  SCREEN_VIEW("screen", "", "view"),

  // ---------------------------------------------------------------------------------------------
  // app Ads
  // ---------------------------------------------------------------------------------------------

  AD_DISPLAY_APP_OPEN_AD("ad", "display", "app_open_ad"),

  /**
   * Tap events share category and action, so only the name part tells them apart in the built
   * name.
   */
  AD_BANNER_TAP("ad", "tap", "ad_banner"),
  AD_REWARDED_TAP("ad", "tap", "ad_rewarded"),
  AD_INTERSTITIAL_TAP("ad", "tap", "ad_interstitial"),

  // ---------------------------------------------------------------------------------------------
  // General app interactions
  // ---------------------------------------------------------------------------------------------

  APP_TAP_DRAWER_MENU("app", "tap", "drawer_menu");

  // ---------------------------------------------------------------------------------------------
  // Fields
  // ---------------------------------------------------------------------------------------------

  public final String category;
  /**
   * May be empty, as in SCREEN_VIEW; buildName then leaves this part out.
   */
  public final String action;
  public final String name;

  // ---------------------------------------------------------------------------------------------
  // Constructor
  // ---------------------------------------------------------------------------------------------

  AnalyticsEvent(String category, String action, String name) {
    this.category = category;
    this.action = action;
    this.name = name;
  }

  // ---------------------------------------------------------------------------------------------
  // String utils
  // ---------------------------------------------------------------------------------------------

  public final String buildName() {
    // A blank action drops its segment, so SCREEN_VIEW gives "screen_view" rather than
    // "screen__view"; otherwise all three parts are joined, so AD_BANNER_TAP gives
    // "ad_tap_ad_banner". An action of only whitespace also counts as blank.
    return StringsKt.isBlank(action)
        ? category + "_" + name
        : category + "_" + action + "_" + name;
  }
}
