// Stand-in for appcompat's AppCompatDelegate.SerialExecutor as R8 renamed it (scheduleNext -> a).
package h;

public class q_2 {
    public void a() {
    }
}
