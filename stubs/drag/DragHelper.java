// Stand-in for customview's ViewDragHelper internals (setDragState is package-private); only
// copied library code (app.gms.TaskRunnable kind 2) uses it.
package drag;

public class DragHelper {
    public int dragState;

    public void setDragState(int state) {
        dragState = state;
    }
}
