// Stand-in for androidx.fragment FragmentManager's package-private LaunchedFragmentInfo.
package fragments;

public class PendingActivityResult
{
    public String who;
    public int requestCode;
}
