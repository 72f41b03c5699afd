// Stand-in for kotlin's byte-to-lowercase-hex table (internal): each entry packs the high digit in bits 8-15 and the low digit in bits 0-7.
package text;

public final class HexDigits {
    public static final int[] PAIRS = new int[256];

    static {
        String digits = "0123456789abcdef";
        for (int i = 0; i < 256; i++) {
            PAIRS[i] = digits.charAt(i >> 4) << 8 | digits.charAt(i & 0xf);
        }
    }
}
