// Stand-in for recyclerview's DefaultItemAnimator.ChangeInfo (package-private): one change's holders and positions.
package recycler;

public final class ItemChange {
    public ItemHolder oldHolder;
    public ItemHolder newHolder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;
}
