package com.valvanix.flashdroid;

import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app for a person: runs AppSession (MainActivity under Robolectric) in a window
 * (app.mode=gui, needs a display) or with commands on stdin (app.mode=cli). Not a test.
 */
public final class AppLauncher {
    private AppLauncher() {
    }

    public static void main(String[] args) {
        String mode = System.getProperty("app.mode", "gui");
        if ("gui".equals(mode)) {
            // An unset DISPLAY counts as no display, even when the JVM itself is not headless.
            if (GraphicsEnvironment.isHeadless() || System.getenv("DISPLAY") == null) {
                System.out.println("No display: starting in cli mode (commands on stdin).");
                mode = "cli";
            } else {
                // AWT must start before Robolectric's runner sets java.awt.headless=true.
                Toolkit.getDefaultToolkit();
            }
        }
        // AppSession reads app.mode, so the switch to cli has to be written back before it runs.
        System.setProperty("app.mode", mode);
        // Only AppSession.run is run, through JUnit, so RobolectricTestRunner builds the Android
        // environment for it.
        final Result result = new JUnitCore().run(Request.method(AppSession.class, "run"));
        for (Failure failure : result.getFailures()) {
            System.out.println("The app stopped: " + failure.getMessage());
            System.out.println(failure.getTrace());
        }
        // Exits with 1 when the run failed; System.exit also ends a Swing thread that is still
        // alive.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
