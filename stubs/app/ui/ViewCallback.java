// Stand-in for an unidentified library view-change callback.
package app.ui;

public interface ViewCallback {
    void notifyChanged(int change);
}
