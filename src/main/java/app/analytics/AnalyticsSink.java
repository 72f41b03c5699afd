/*
 * Marker AnalyticsListener type; CompositeListener forwards every call to its instances.
 */
package app.analytics;

public interface AnalyticsSink extends AnalyticsListener {}
