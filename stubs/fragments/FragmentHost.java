// Stand-in for androidx.fragment FragmentManager's package-private execPendingActions, reached by
// the copied mExecCommit runnable.
package fragments;

public class FragmentHost
{
    public final Manager manager = new Manager();

    /** The FragmentManager: runs no pending transaction here. */
    public static final class Manager
    {
        public void executePendingActions()
        {
        }
    }
}
