// Stand-in for an unidentified library value holder: holds one value.
package app.holder;

public final class ValueHolder {
    public Object value;
}
