// Stand-in for kotlin.Pair as R8 renamed it; the copied code only builds empty arrays of it.
package l8;

public final class e_2 {
}
