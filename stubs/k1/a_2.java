// Stand-in for an unidentified androidx.activity internal (k1.a_2) that the copied ComponentActivity code builds.
package k1;

public final class a_2 {
}
