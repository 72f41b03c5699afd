// Stand-in for fragment's FragmentManager.execPendingActions (package-private): runs nothing.
package fragments;

public final class FragmentTransactions {
    public boolean runPending(boolean allowStateLoss) {
        return false;
    }
}
