/*
 * Runs an interactive session as a single Robolectric test. After setting up the device and
 * starting MainActivity, run loops over a queue filled by a stdin reader thread and, in gui mode,
 * by Swing listeners: strings are commands and int arrays are touches. Each pass applies the
 * input, advances the main looper, follows activities the app started or finished, reports new
 * permission requests and redraws. Window roots come from the platform's WindowManagerGlobal,
 * sorted by window type. render records each root with its offset, and touch and dump reuse those
 * offsets, so they always follow the latest render.
 */
package com.valvanix.flashdroid;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.TextView;

import java.awt.BorderLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app running for a person (started by AppLauncher; its name keeps it out of `mvn test`):
 * MainActivity on a Robolectric device with a camera that has a flash unit (none with
 * app.flash=false). The main looper runs between inputs; the screen is drawn into a window
 * (gui) or into target/screenshots/app.png after each stdin command (cli).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppSession {
    /**
     * The camera permission's name, used when a refusal switches on the rationale flag.
     */
    private static final String CAMERA = Manifest.permission.CAMERA;
    private static final String HELP = "Commands: dump | click ID-or-TEXT | tap X Y | text S | back | menu"
            + " | grant | deny | shot [NAME] | quit";
    /**
     * Height in pixels of the status strip drawn under the screen; the bitmap height, the LED
     * circle, the label text and the window size are all derived from it.
     */
    private static final int BAR = 48;

    /**
     * Holds String commands and int[] touches of the form {action, x, y}. It is unbounded, filled
     * by the stdin thread and by Swing listeners, and emptied only by run on the test thread.
     */
    private final BlockingQueue<Object> input = new LinkedBlockingQueue<>();
    private Application app;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    // Screens of the app opened over MainActivity (the About screen), the newest first.
    private final Deque<ActivityController<? extends Activity>> opened = new ArrayDeque<>();
    private boolean cli;
    private boolean flash;
    private File shots;
    private JFrame window;
    private JLabel screen;
    /**
     * announced is the last request already reported, so the same object is not reported twice.
     * pending is the request still waiting for grant or deny, and is cleared once answered.
     */
    private ShadowActivity.PermissionsRequest announced;
    private ShadowActivity.PermissionsRequest pending;
    /**
     * The roots and their offsets from the last render, kept at matching indexes; touch and dump
     * map points through them.
     */
    private final List<View> drawnRoots = new ArrayList<>();
    private final List<int[]> drawnOffsets = new ArrayList<>();

    @Test
    public void run() throws Exception {
        // Set first, so the application and the activity are created with this screen
        // configuration; the default is a 400 by 720 dp hdpi screen.
        RuntimeEnvironment.setQualifiers(property("app.qualifiers", "w400dp-h720dp-hdpi"));
        app = RuntimeEnvironment.getApplication();
        cli = "cli".equals(System.getProperty("app.mode"));
        flash = Boolean.parseBoolean(property("app.flash", "true"));
        shots = new File(property("app.shots", "target/screenshots"));
        shots.mkdirs();
        // The camera is added before MainActivity is built, so the activity finds it from its
        // first start.
        if (flash) {
            giveFlash(app);
        }
        // The reader starts before the activity, so lines typed during start-up simply wait in the
        // queue.
        readStdin();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // 100 ms of looper time lets the work posted during start-up run before the first render.
        idle(100);
        System.out.println("FlashDroid is running (" + (flash ? "camera with a flash unit" : "no flash unit") + ").");
        System.out.println(HELP);
        if (cli) {
            render();
            System.out.println("ok started, screen in " + new File(shots, "app.png"));
        } else {
            openWindow();
        }
        while (true) {
            // Waits at most 16 ms, so even with no input the loop keeps advancing the looper and
            // redrawing, about sixty times a second.
            final Object command = input.poll(16, TimeUnit.MILLISECONDS);
            if (command instanceof String) {
                final String line = ((String) command).trim();
                if (line.equals("quit") || line.equals("exit")) {
                    break;
                }
                if (!line.isEmpty()) {
                    String answer;
                    try {
                        answer = handle(line);
                    } catch (Exception e) {
                        answer = "error " + e;
                    }
                    // After a command, its posted work runs first, then activities it started or
                    // finished are followed, and only then is the screen drawn, so the picture
                    // shows the command's result.
                    idle(50);
                    followActivities();
                    String shot = "app";
                    // shot NAME writes NAME.png instead of app.png; handle only reports the file
                    // name.
                    if (line.startsWith("shot ")) {
                        shot = line.substring(5).trim();
                    }
                    render(shot);
                    // Each answer ends with the torch state and the flash mode, so the result of a
                    // command can be read from a single output line.
                    System.out.println(answer + " | " + status());
                }
            } else if (command instanceof int[]) {
                // Touches print nothing; they only advance the looper and follow activities, and
                // in gui mode the redraw below shows the effect.
                touch((int[]) command);
                idle(16);
                followActivities();
            }
            idle(16);
            // Checked on every pass, so a request made by delayed work is still reported.
            announcePermissionRequest();
            if (!cli) {
                // gui redraws on every pass; cli draws only after commands, since each cli render
                // writes a file.
                render();
            }
        }
        System.out.println("bye");
        // window stays null in cli mode.
        if (window != null) {
            window.dispose();
        }
    }

    /**
     * Opens the app's own activities that it started (over MainActivity, which pauses), closes
     * the ones that finished, and tells what the app started outside itself.
     */
    private void followActivities() {
        // Closes finished screens from the top down and stops at the first one that is not
        // finishing.
        while (!opened.isEmpty() && opened.peek().get().isFinishing()) {
            opened.pop().pause().stop().destroy();
            // When the last opened screen closes, MainActivity's decor is shown again and the
            // activity resumes, undoing what the first push did.
            if (opened.isEmpty()) {
                activity.getWindow().getDecorView().setVisibility(View.VISIBLE);
                controller.resume();
            }
            // Lets the work of the activity now on top run before the next check.
            idle(50);
        }
        Intent intent;
        // Takes the intents the app started from the shadow's queue one at a time, so each is
        // handled once.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            final ComponentName component = intent.getComponent();
            // Permission requests also show up as started intents; they are skipped here because
            // announcePermissionRequest reports them.
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                continue; // answered with grant / deny
            }
            // Intents with no component, or aimed at another package, are only printed and never
            // launched.
            if (component == null || !component.getPackageName().equals(app.getPackageName())) {
                System.out.println("The app opens outside itself: " + intent + " " + intent.getExtras());
                continue;
            }
            try {
                final Class<? extends Activity> screen = Class.forName(component.getClassName()).asSubclass(Activity.class);
                // Only the first screen over MainActivity pauses and hides it; the hidden decor
                // then drops out of windowRoots, and so out of clicks, touches and dumps.
                if (opened.isEmpty()) {
                    controller.pause();
                    activity.getWindow().getDecorView().setVisibility(View.INVISIBLE);
                }
                // The newest screen goes on top of the deque, where the finishing check and the
                // menu command look with peek.
                opened.push(Robolectric.buildActivity(screen, intent).setup());
                System.out.println("The app opens " + screen.getSimpleName() + " (back returns).");
            } catch (ClassNotFoundException e) {
                System.out.println("No activity " + component.getClassName());
            }
            // Lets the new screen start up; if that starts another activity, this same loop picks
            // it up.
            idle(50);
        }
    }

    private static String property(String name, String fallback) {
        final String value = System.getProperty(name);
        // An empty value falls back to the default just like a missing one, so -Dapp.flash= keeps
        // the flash.
        return value == null || value.isEmpty() ? fallback : value;
    }

    /** A back camera "0" with a flash unit (MainScreenTest's device too). */
    static void giveFlash(Application app) {
        // The system feature is set, and camera 0 is registered with characteristics that report
        // an available flash and a back-facing lens.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        final CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        final ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
        shadow.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        final ShadowCameraManager cameras = Shadow.extract(app.getSystemService(Context.CAMERA_SERVICE));
        // The camera is registered on the application's CameraManager shadow, which is why run
        // calls this before building MainActivity.
        cameras.addCamera("0", characteristics);
    }

    private boolean torchOn() {
        if (!flash) {
            return false;
        }
        final ShadowCameraManager cameras = Shadow.extract(app.getSystemService(Context.CAMERA_SERVICE));
        try {
            // Camera 0 is the one giveFlash registers. When the shadow throws
            // NullPointerException, the case the catch names as never switched, the torch counts
            // as off.
            return cameras.getTorchMode("0");
        } catch (NullPointerException neverSwitched) {
            return false;
        }
    }

    private String status() {
        // The mode is added only when MainActivity has a flashController.
        return "torch " + (flash ? (torchOn() ? "ON" : "off") : "(no flash unit)")
                + (activity.flashController != null ? ", mode " + activity.flashController.mode : "");
    }

    private static void idle(long ms) {
        // Advances the main looper's clock by ms and runs the tasks that fall due within that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void readStdin() {
        final Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                String line;
                while ((line = in.readLine()) != null) {
                    input.add(line);
                }
                // At the end of stdin, cli quits, while gui keeps running so the window stays
                // usable with no console input.
                if (cli) {
                    input.add("quit");
                }
            } catch (IOException e) {
                // A read error ends the session in both modes.
                input.add("quit");
            }
        }, "stdin");
        // A daemon thread, so a reader still blocked on stdin does not keep the JVM alive after
        // run returns.
        reader.setDaemon(true);
        reader.start();
    }

    // ---- the camera permission, answered by the person

    private void announcePermissionRequest() {
        // getLastRequestedPermission keeps returning the same request, so comparing by identity
        // with announced reports each request once.
        final ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || request == announced) {
            return;
        }
        announced = request;
        // A new request replaces any unanswered one in pending.
        pending = request;
        System.out.println("The app asks for the camera permission: type grant or deny.");
        if (!cli) {
            // The dialog runs on the Swing thread and only queues grant or deny, so the answer is
            // applied on the test thread by run. Closing the dialog counts as deny.
            SwingUtilities.invokeLater(() -> {
                final int choice = JOptionPane.showConfirmDialog(window,
                        "Allow FlashDroid to use the camera (for its flash LED)?", "Permission",
                        JOptionPane.YES_NO_OPTION);
                input.add(choice == JOptionPane.YES_OPTION ? "grant" : "deny");
            });
        }
    }

    private String answerPermission(boolean granted) {
        // Only the pending request is answered, so a second grant or deny returns nothing asked.
        final ShadowActivity.PermissionsRequest request = pending;
        if (request == null) {
            return "nothing asked";
        }
        pending = null;
        // One result per requested permission, all the same: two permissions denied give {DENIED,
        // DENIED}.
        final int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        if (granted) {
            // The shadow's permission state changes before the callback, so permission checks made
            // inside onRequestPermissionsResult already see the answer.
            shadowOf(app).grantPermissions(request.requestedPermissions);
        } else {
            shadowOf(app).denyPermissions(request.requestedPermissions);
            // As on a device: after a refusal the app is told to explain next time.
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        }
        // The result always goes to MainActivity, even while another screen is open over it.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return granted ? "ok granted" : "ok denied";
    }

    // ---- commands

    private String handle(String line) throws IOException {
        // Splits the line into the command word and the rest, keeping the spaces in the rest; text
        // hello world gives arg hello world.
        final String[] words = line.split("\\s+", 2);
        final String arg = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "help":
                return HELP;
            case "dump":
                dump();
                return "ok dump";
            case "click":
                return click(arg);
            case "tap": {
                final String[] xy = arg.split("\\s+");
                // Missing or non-numeric coordinates throw, and run turns the exception into an
                // error answer.
                final int x = Integer.parseInt(xy[0]);
                final int y = Integer.parseInt(xy[1]);
                // A tap is a down and an up at the same point, 50 ms apart, routed through touch
                // the same way as a mouse click.
                touch(new int[] {MotionEvent.ACTION_DOWN, x, y});
                idle(50);
                touch(new int[] {MotionEvent.ACTION_UP, x, y});
                return "ok tap " + x + " " + y;
            }
            case "text": {
                // The virtual keyboard map turns characters into key events; getEvents returns
                // null when the characters cannot be typed, and then nothing is sent.
                final KeyEvent[] events = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(arg.toCharArray());
                if (events != null) {
                    for (KeyEvent event : events) {
                        // Keys go to the top window's root, so an open dialog receives the typing.
                        topRoot().dispatchKeyEvent(event);
                    }
                }
                return "ok text";
            }
            case "back":
                // Back also goes to the top window, so a dialog or an opened screen handles it
                // before MainActivity does.
                topRoot().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                topRoot().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                // Only MainActivity's finishing is reported here; an opened screen that finishes
                // is closed by followActivities after handle returns.
                return activity.isFinishing() ? "ok back: the app closed (type quit)" : "ok back";
            case "menu":
                (opened.isEmpty() ? activity : opened.peek().get()).openOptionsMenu();
                return "ok menu";
            case "grant":
                return answerPermission(true);
            case "deny":
                return answerPermission(false);
            case "shot":
                // The file itself is written by render in run, which reads the name from the
                // command line again.
                return "ok shot " + new File(shots, (arg.isEmpty() ? "app" : arg) + ".png");
            default:
                return "unknown command; " + HELP;
        }
    }

    private String click(String name) {
        final Resources res = app.getResources();
        // name is looked up as an id in the app package, then in the android package; 0 means it
        // is not an id, and matching goes by text instead.
        int id = res.getIdentifier(name, "id", app.getPackageName());
        if (id == 0) {
            id = res.getIdentifier(name, "id", "android");
        }
        final List<View> roots = windowRoots();
        // Windows are searched from the top down, so a view in a dialog wins over one under it. A
        // match that is not shown moves the search to the next lower window.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View target = id != 0 ? roots.get(i).findViewById(id) : null;
            if (target == null) {
                target = findByText(roots.get(i), name);
            }
            if (target != null && target.isShown()) {
                return performClick(target) ? "ok click " + name : "not clickable: " + name;
            }
        }
        return "no view " + name;
    }

    private static View findByText(View view, String text) {
        // A case-insensitive match on a TextView's text or on any view's content description,
        // searched depth first; the first match in child order wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().equalsIgnoreCase(text)) {
            return view;
        }
        if (view.getContentDescription() != null && view.getContentDescription().toString().equalsIgnoreCase(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                final View found = findByText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view, its row when it is in a list, or its nearest clickable parent. */
    private static boolean performClick(View view) {
        View child = view;
        ViewParent parent = view.getParent();
        // For a view inside an AdapterView, the click goes to the row through the list, passing
        // the list's direct child that contains the view, so the list's item listener fires.
        while (parent instanceof View) {
            if (parent instanceof AdapterView) {
                final AdapterView<?> list = (AdapterView<?>) parent;
                final int position = list.getPositionForView(child);
                return list.performItemClick(child, position, list.getItemIdAtPosition(position));
            }
            child = (View) parent;
            parent = parent.getParent();
        }
        View clickable = view;
        // Otherwise the click walks up to the nearest clickable ancestor and returns false when
        // there is none.
        while (clickable != null && !clickable.isClickable()) {
            clickable = clickable.getParent() instanceof View ? (View) clickable.getParent() : null;
        }
        return clickable != null && clickable.performClick();
    }

    private void touch(int[] event) {
        // The topmost window under the point gets it (the topmost one if none is).
        int index = drawnRoots.size() - 1;
        // Roots are checked in reverse drawn order, so the last one drawn, the highest window,
        // wins. Bounds use the offset from render: a 300×200 dialog at offset (50,260) takes y
        // from 260 to 459.
        for (int i = drawnRoots.size() - 1; i >= 0; i--) {
            final View root = drawnRoots.get(i);
            final int[] offset = drawnOffsets.get(i);
            if (event[1] >= offset[0] && event[1] < offset[0] + root.getWidth()
                    && event[2] >= offset[1] && event[2] < offset[1] + root.getHeight()) {
                index = i;
                break;
            }
        }
        // index is negative only when nothing has been drawn yet.
        if (index < 0) {
            return;
        }
        final int[] offset = drawnOffsets.get(index);
        final long now = SystemClock.uptimeMillis();
        // The point is shifted by the root's offset, so a press at (200,300) on that dialog
        // arrives as (150,40); the meta state is 0.
        final MotionEvent motion = MotionEvent.obtain(now, now, event[0], event[1] - offset[0], event[2] - offset[1], 0);
        drawnRoots.get(index).dispatchTouchEvent(motion);
        // The obtained event goes back to the pool once it has been dispatched.
        motion.recycle();
    }

    private View topRoot() {
        final List<View> roots = windowRoots();
        // Throws when no window is visible; run reports that as an error answer.
        return roots.get(roots.size() - 1);
    }

    @SuppressWarnings("unchecked")
    private static List<View> windowRoots() {
        // Reads the mViews list of WindowManagerGlobal's singleton by reflection; it holds the
        // root of every window added.
        final Object global = ReflectionHelpers.callStaticMethod(
                ReflectionHelpers.loadClass(AppSession.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        final List<View> roots = new ArrayList<>();
        for (View view : (List<View>) ReflectionHelpers.getField(global, "mViews")) {
            // Hidden roots and roots not yet laid out (width 0) are left out, such as
            // MainActivity's decor while another screen covers it.
            if (view.getVisibility() == View.VISIBLE && view.getWidth() > 0) {
                roots.add(view);
            }
        }
        // Bottom to top: the activity's window, then dialogs, then popups (a stable sort keeps
        // the order in which windows of one kind were added).
        roots.sort((a, b) -> Integer.compare(paramsOf(a).type, paramsOf(b).type));
        return roots;
    }

    private static WindowManager.LayoutParams paramsOf(View root) {
        // Roots without window params get default ones, whose type is TYPE_APPLICATION, so they
        // sort with the activity windows.
        return root.getLayoutParams() instanceof WindowManager.LayoutParams
                ? (WindowManager.LayoutParams) root.getLayoutParams() : new WindowManager.LayoutParams();
    }

    private void dump() {
        final List<View> roots = windowRoots();
        for (View root : roots) {
            System.out.println("window " + paramsOf(root).getTitle());
            dump(root, "  ");
        }
    }

    private void dump(View view, String indent) {
        // Invisible and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        final StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // Ids without a resource entry fall back to the plain number.
                line.append(" id=").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                line.append(" id=").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" text=\"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof Checkable) {
            line.append(((Checkable) view).isChecked() ? " checked" : " unchecked");
        }
        final int[] at = new int[2];
        // The window position plus the render offset gives canvas coordinates, the same ones tap
        // takes; before any render, only the window position is printed.
        view.getLocationInWindow(at);
        final int index = drawnRoots.indexOf(view.getRootView());
        if (index >= 0) {
            at[0] += drawnOffsets.get(index)[0];
            at[1] += drawnOffsets.get(index)[1];
        }
        line.append(" [").append(at[0]).append(',').append(at[1]).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        System.out.println(line);
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ");
            }
        }
    }

    // ---- drawing

    private void render() throws IOException {
        render(null);
    }

    /** Draws every window (dialogs centred, dimming below them) and the LED state below. */
    private void render(String shotName) throws IOException {
        final View decor = activity.getWindow().getDecorView();
        // At least 1 pixel each way, since a bitmap cannot be created with a zero size before
        // layout.
        final int width = Math.max(decor.getWidth(), 1);
        final int height = Math.max(decor.getHeight(), 1);
        // The extra BAR pixels below the screen hold the LED status strip.
        final Bitmap bitmap = Bitmap.createBitmap(width, height + BAR, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        // The drawn lists are rebuilt on every render, so touch and dump always use the latest
        // layout.
        drawnRoots.clear();
        drawnOffsets.clear();
        for (View root : windowRoots()) {
            final WindowManager.LayoutParams params = paramsOf(root);
            final int[] offset = new int[2];
            // Application-type windows other than the activity's own decor, such as dialogs, are
            // centred; every other window is placed at its location on screen.
            if (root != decor && params.type == WindowManager.LayoutParams.TYPE_APPLICATION) {
                offset[0] = (width - root.getWidth()) / 2;
                offset[1] = (height - root.getHeight()) / 2;
            } else {
                root.getLocationOnScreen(offset);
            }
            canvas.save();
            // The clip keeps every window off the status strip.
            canvas.clipRect(0, 0, width, height);
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                // Dims everything drawn so far: a dimAmount of 0.6 gives alpha 153.
                canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
            }
            canvas.translate(offset[0], offset[1]);
            root.draw(canvas);
            canvas.restore();
            drawnRoots.add(root);
            drawnOffsets.add(offset);
        }
        final boolean lit = torchOn();
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(40, 40, 40));
        canvas.drawRect(0, height, width, height + BAR, paint);
        paint.setColor(lit ? Color.rgb(255, 230, 0) : Color.rgb(90, 90, 90));
        canvas.drawCircle(BAR / 2f, height + BAR / 2f, BAR / 3f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(BAR / 2.5f);
        canvas.drawText(flash ? "Camera flash LED: " + (lit ? "ON" : "off") : "No flash unit on this device",
                BAR, height + BAR * 0.65f, paint);
        // A file is written in cli mode, or whenever a shot name is given.
        if (cli || shotName != null) {
            final File file = new File(shots, (shotName == null ? "app" : shotName) + ".png");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        if (screen != null) {
            // The pixels are copied into a BufferedImage on this thread, and the Swing thread only
            // sets the icon, so the bitmap can be recycled below before the icon is set.
            final int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            final BufferedImage image = new BufferedImage(bitmap.getWidth(), bitmap.getHeight(), BufferedImage.TYPE_INT_ARGB);
            image.setRGB(0, 0, bitmap.getWidth(), bitmap.getHeight(), pixels, 0, bitmap.getWidth());
            SwingUtilities.invokeLater(() -> screen.setIcon(new ImageIcon(image)));
        }
        bitmap.recycle();
    }

    private void openWindow() throws Exception {
        // invokeAndWait makes sure window and screen are set before render below checks screen.
        SwingUtilities.invokeAndWait(() -> {
            window = new JFrame("FlashDroid");
            screen = new JLabel();
            screen.setHorizontalAlignment(JLabel.LEFT);
            screen.setVerticalAlignment(JLabel.TOP);
            window.getContentPane().add(screen, BorderLayout.CENTER);
            final MouseAdapter mouse = new MouseAdapter() {
                @Override
                public void mousePressed(MouseEvent e) {
                    // The label's image is aligned to its top-left corner, so mouse coordinates on
                    // the label are canvas pixels, the same space touch expects.
                    input.add(new int[] {MotionEvent.ACTION_DOWN, e.getX(), e.getY()});
                }

                @Override
                public void mouseDragged(MouseEvent e) {
                    input.add(new int[] {MotionEvent.ACTION_MOVE, e.getX(), e.getY()});
                }

                @Override
                public void mouseReleased(MouseEvent e) {
                    input.add(new int[] {MotionEvent.ACTION_UP, e.getX(), e.getY()});
                }
            };
            screen.addMouseListener(mouse);
            screen.addMouseMotionListener(mouse);
            window.addKeyListener(new KeyAdapter() {
                @Override
                public void keyTyped(java.awt.event.KeyEvent e) {
                    // Escape becomes back, other control characters are ignored, and each
                    // printable character is sent as a text command.
                    if (e.getKeyChar() == java.awt.event.KeyEvent.VK_ESCAPE) {
                        input.add("back");
                    } else if (e.getKeyChar() >= ' ') {
                        input.add("text " + e.getKeyChar());
                    }
                }
            });
            window.addWindowListener(new WindowAdapter() {
                @Override
                public void windowClosing(WindowEvent e) {
                    // Closing only queues quit; run then ends its loop and disposes of the window,
                    // because the frame is set not to close itself.
                    input.add("quit");
                }
            });
            window.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
            // The frame is sized to the decor plus the status strip, with a fixed margin on each
            // side.
            window.setSize(activity.getWindow().getDecorView().getWidth() + 20,
                    activity.getWindow().getDecorView().getHeight() + BAR + 40);
            window.setVisible(true);
        });
        render();
    }
}
