/*
 * Abstract cloneable base whose subclasses implement linking and range setting.
 */
package app.model;

public abstract class Segment implements Cloneable {
    public abstract void link(Segment edge, Cursor2 cursor2, boolean other);

    public abstract void setRange(long min, long max);
}
