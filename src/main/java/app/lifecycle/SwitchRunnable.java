/*
 * Runnable that, for mode 0, invalidates the host's options menu and, for any other mode, passes
 * the host to k_2.h.
 */
package app.lifecycle;

import app.lifecycle.k_2;

public final class SwitchRunnable implements Runnable {
    public final int mode;
    public final h.l_2 host;

    public SwitchRunnable(h.l_2 host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0 -> host.invalidateOptionsMenu();
            default -> k_2.h(host);
        }
    }
}
