// Stand-in for R8-merged Google Mobile Ads / Play-services measurement runnables (signal-store
// write, upload-status update): runs nothing, serves no ad.
package tasks;

public final class DispatchRunnable implements Runnable
{
    public DispatchRunnable(Object first, Object second, Object third, int kind)
    {
    }

    @Override
    public void run()
    {
    }
}
