/*
 * Immutable pair of ints; both values are fixed once the constructor has run.
 */
package app.lifecycle;

import kotlin.jvm.functions.Function1;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second, Function1 callback) {
        super();
        this.first = first;
        this.second = second;
    }
}
