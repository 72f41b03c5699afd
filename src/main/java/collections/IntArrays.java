package collections;

/** The store types 1..n as plain ints (what the StoreState numbers range over). */
public final class IntArrays {

    private IntArrays() {}

    /** The values 1 to n, in order. */
    public static int[] range(int n) {
        // range(3) gives [1, 2, 3]; n 0 gives an empty array and a negative n throws
        // NegativeArraySizeException.
        int[] values = new int[n];
        for (int i = 0; i < n; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static boolean matches(int value, int expected) {
        return value == expected;
    }
}
