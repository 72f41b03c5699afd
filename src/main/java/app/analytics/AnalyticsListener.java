package app.analytics;

import app.analytics2.DefaultAnalyticsUser;

import java.util.HashMap;

/** Receiver of analytics calls */
public interface AnalyticsListener {

  /**
   * Called once the user scope exists, before events are reported.
   */
  void onInit(DefaultAnalyticsUser userScope);

  /**
   * Reports an event on the given screen.
   */
  void onEvent(ScreenName screenName, String eventName);

  /**
   * Asks the listener to send any events it has buffered.
   */
  void onFlush();

  /**
   * Register analytics properties
   *
   * @param properties key-value pairs where the key represents the property name and the value
   * represents its value.
   */
  void onProperties(HashMap<String, Object> properties);
}
