// Stand-in for firebase-sessions' (2.1+) default session configs, which its DataStore corruption handler returns (ConfigBuilder kind 4); the served 2.0.7 has none.
package v6;

public final class i {
    public static final i b = new i();

    private i() {}
}
