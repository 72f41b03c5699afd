// Stand-in for androidx.lifecycle.Lifecycle.State as R8 renamed it, with the states the copied code reaches, in the library's order.
package androidx.lifecycle;

public enum o_2 {
    DESTROYED, CREATED, STARTED
}
