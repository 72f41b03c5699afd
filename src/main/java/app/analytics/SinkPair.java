package app.analytics;

import app.platform.ContextHolder;
import app.store.Store;

/**
 * Immutable pairing of a context holder with its store.
 */
public final class SinkPair {

  public final ContextHolder sink;
  public final Store store;

  public SinkPair(ContextHolder sink, Store store) {
    this.sink = sink;
    this.store = store;
  }
}
