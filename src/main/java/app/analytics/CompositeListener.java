/*
 * Fans each AnalyticsListener call out to a list of sinks in list order, passing the same
 * arguments to each.
 */
package app.analytics;

import app.analytics2.DefaultAnalyticsUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * {@link AnalyticsListener} that delegates to other {@link AnalyticsListener} instances.
 */
public final class CompositeListener implements AnalyticsListener {

  /**
   * Held by reference, so later changes to this list change which sinks receive calls.
   */
  public final ArrayList<AnalyticsSink> listeners;

  public CompositeListener(ArrayList<AnalyticsSink> listeners) {
    this.listeners = listeners;
  }

  @Override
  public void onInit(DefaultAnalyticsUser userScope) {
    for (AnalyticsSink listener : listeners) {
      listener.onInit(userScope);
    }
  }

  @Override
  public void onEvent(ScreenName screenName, String eventName) {
    // A null screen throws here before any sink is called.
    Objects.requireNonNull(screenName);
    for (AnalyticsSink listener : listeners) {
      listener.onEvent(screenName, eventName);
    }
  }

  @Override
  public void onFlush() {
    for (AnalyticsSink listener : listeners) {
      listener.onFlush();
    }
  }

  @Override
  public void onProperties(HashMap properties) {
    // The map is passed as is, so every sink gets the same map instance.
    for (AnalyticsSink listener : listeners) {
      listener.onProperties(properties);
    }
  }
}
