package app.lifecycle;

/**
 * Immutable pair of ints, both fixed at construction.
 */
public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second, x8.l_2 callback) {
        super();
        this.first = first;
        this.second = second;
    }
}
