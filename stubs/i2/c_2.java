// Stand-in for datatransport's Priority as R8 renamed it.
package i2;

public enum c_2 {
    HIGHEST
}
