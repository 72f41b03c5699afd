// Stand-in for androidx.activity's BackEventCompat fields as R8 renamed them: a swipeEdge, b progress, c touchX, d touchY, e frameTimeMillis.
package k1;

public final class b_2 {
    public int a;
    public float b;
    public float c;
    public float d;
    public long e;
}
