/*
 * Pairs a ContextHolder with a ConfigValues store in two final public fields.
 */
package app.analytics;

import app.platform.ContextHolder;
import settings.ConfigValues;

public final class SinkPair {

  public final ContextHolder sink;
  public final ConfigValues store;

  public SinkPair(ContextHolder sink, ConfigValues store) {
    this.sink = sink;
    this.store = store;
  }
}
