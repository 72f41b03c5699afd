// Stand-in for play-services-tasks' on-canceled completion listener (zzh, package-private): holds its lock and listener.
package callbacks;

public final class CancelCallback {
    public final Object lock = new Object();
    public Object listener;
}
