/*
 * Abstract base giving each subclass one public mutable long timestamp.
 */
package app.model;

public abstract class TimedValue {
    public long timestamp;
}
