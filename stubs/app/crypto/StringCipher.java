// Stand-in for the app's decoder of its hidden strings: decodes nothing, it hands the encoded
// text back unchanged (so no hidden package name is ever matched).
package app.crypto;

public final class StringCipher {
    private StringCipher() {
    }

    public static String decrypt(String encoded, byte[] key, byte[] iv) {
        return encoded;
    }
}
