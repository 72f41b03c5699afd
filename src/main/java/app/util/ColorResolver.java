/*
 * Groups unrelated Android helpers with a set of subclass hooks. The static helpers cover hiding
 * the system bars, passing surrounding text to an input method, logging gated by a level,
 * launching an about screen, reading parcels, finishing a coroutine call, checking permissions and
 * app ops, checking component dependencies, and reading theme and preference values. The logging
 * helpers all share the static logLevel threshold. The instance methods are either abstract or
 * return no-op defaults (null or false), so a subclass overrides only the ones it uses.
 */
package app.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.Process;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.util.TypedValue;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.view.ActionMode;

import androidx.appcompat.app.ActionBar.LayoutParams;
import android.content.Context;

import animation.AnimatedElement;

import com.valvanix.android.lib.material.MaterialAboutActivity;
import com.valvanix.flashdroid.MainActivity;

import compat.ContextApi29;

import components.ComponentNode;
import components.ComponentSpec;
import components.DependencyException;
import components.DependencySpec;
import components.InterfaceKey;
import com.google.firebase.components.Qualified;

import kotlin.coroutines.Continuation;

import coroutines.DispatchFailure;
import coroutines.FailedCompletion;
import coroutines.Initializer;

import kotlin.NoWhenBranchMatchedException;

import failures.Failures;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import futures.FutureListener;
import futures.FutureWaiter;
import androidx.concurrent.futures.AbstractResolvableFuture;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import lazy.LazyHolder;
import kotlin.LazyThreadSafetyMode;
import lazy.PublicationLazy;
import lazy.SynchronizedLazy;
import lazy.UninitializedValue;
import lazy.UnsafeLazy;

import androidx.appcompat.view.ActionMode.Callback;

import androidx.datastore.preferences.core.Preferences.Key;
import preferences.PreferenceMap;

import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;

import scopes.ScopeCoroutine;

import snackbar.SnackbarManager;

import suspension.SuspensionState;

import systembars.SystemBarsCompat;

import typechecks.TypeChecks;

public abstract class ColorResolver {
    /**
     * A message is logged only when its level is at or above this threshold. With the default 5,
     * the Android constants verbose (2) and debug (3) are dropped, while warning (5) and error (6)
     * pass.
     */
    public static int logLevel = 5;

    /**
     * Picks the hiding path by API level: 35 and up, then 30 to 34, and older releases fall back
     * to the decor view's visibility flags.
     */
    public static void hideSystemUi(Window window) {
        if (Build.VERSION.SDK_INT >= 35) {
            SystemBarsCompat.hideApi35(window);
        } else if (Build.VERSION.SDK_INT >= 30) {
            SystemBarsCompat.hideApi30(window);
        } else {
            View decorView = window.getDecorView();
            // ORing into the current flags keeps the visibility bits already set; the layout bits
            // (1792) come with those that hide the status and navigation bars.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 1792
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }


    /**
     * Writes into extras under the EditorInfoCompat keys, creating the bundle if it is absent.
     * Non-null text is copied into a SpannableStringBuilder, and null text is stored as a null
     * entry. The selection values are stored unchecked.
     */
    public static void setSurroundingText(EditorInfo editorInfo, CharSequence charSequence, int selectionHead, int selectionEnd) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", charSequence != null ? new SpannableStringBuilder(charSequence) : null);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
    }


    /**
     * For example, with logLevel 5, isLoggable(3) is false and isLoggable(6) is true.
     */
    public static boolean isLoggable(int level) {
        return logLevel <= level;
    }

    /**
     * Builds an explicit intent for MaterialAboutActivity, sets fixed display extras and starts it
     * from the given activity.
     */
    public static final void openAboutActivity(MainActivity mainActivity) {
        Intent intent = new Intent(mainActivity, MaterialAboutActivity.class);
        if (isNotEmpty("")) {
            intent.putExtra("about_activity_proversionid", "");
        }
        intent.putExtra("about_activity_lightTheme", false);
        intent.putExtra("about_activity_appstorename", 1);
        intent.putExtra("about_activity_title_centered", false);
        mainActivity.startActivity(intent);
    }

    /**
     * Expects the writer to put an int marker before the object. A nonzero marker lets the creator
     * read the object that follows; zero returns null and reads nothing more.
     */
    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel);
        }
        return null;
    }

    /**
     * The concrete no-op, null and false defaults from here down let subclasses skip hooks they do
     * not need.
     */
    public void onStop() {
    }

    public ActionMode createActionModeCallback(Callback callback) {
        return null;
    }

    public boolean hasPendingState() {
        return false;
    }

    public boolean shouldRetry() {
        return false;
    }

    public SynchronousResult createNavigator(Context baseActivity, Object obj) {
        return null;
    }

    public boolean shouldHandleBack() {
        return false;
    }

    /**
     * Invokes the provider with the receiver and scope. Both the suspended marker and
     * COMPLETING_ALREADY return the marker to the caller. Any other result finishes through
     * makeCompleting and afterCompleting, then either rethrows a failure's cause or returns the
     * unboxed value.
     */
    public static final Object callCoroutine(ScopeCoroutine scope, ScopeCoroutine receiver, Function2 provider) {
        Object coroutine_SUSPENDED;
        ScopeCoroutine unconfinedLaunch = receiver;
        try {
            // Never runs; lets the checked DispatchFailure be caught below.
            if (false) {
                throw (DispatchFailure) null;
            }
            // Checks that the provider is a two-argument function before invoking it with the
            // receiver and scope.
            TypeChecks.checkFunctionArity(2, provider);
            coroutine_SUSPENDED = provider.invoke(unconfinedLaunch, scope);
        } catch (DispatchFailure e) {
            // A dispatch failure resumes the scope with the failure first and is then rethrown
            // directly, skipping the completion path below.
            scope.resumeWithState(new FailedCompletion(false, e.cause));
            throw sneakyThrow(e.cause);
        } catch (Throwable th) {
            // Any other throwable becomes a failed result, so it passes through makeCompleting
            // like a normal value.
            coroutine_SUSPENDED = new FailedCompletion(false, th);
        }
        SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
        if (coroutine_SUSPENDED == suspended) {
            return suspended;
        }
        // If completion is already underway elsewhere, the caller sees the suspended marker
        // instead of a value.
        Object handleCoroutineException = scope.makeCompleting(coroutine_SUSPENDED);
        if (handleCoroutineException == Initializer.COMPLETING_ALREADY) {
            return suspended;
        }
        scope.afterCompleting();
        // A failed completion surfaces as its original cause, not as the wrapper.
        if (handleCoroutineException instanceof FailedCompletion) {
            throw sneakyThrow(((FailedCompletion) handleCoroutineException).cause);
        }
        return Initializer.unboxState(handleCoroutineException);
    }

    public static void logVerbose(String tag, String message) {
        if (isLoggable(2)) {
            Log.v(tag, message);
        }
    }

    public abstract boolean isReady();

   public static void logWarning(String tag, String message) {
           if (isLoggable(5)) {
            Log.w(tag, message);
        }
    }


    /**
     * Returns 0 when allowed. Returns -1 when the runtime permission is denied (PERMISSION_DENIED)
     * or no package is found for the uid. Returns -2 when the permission is granted but its app op
     * is not allowed.
     */
    public static int checkAppOpPermission(Context context, String permission) {
        int myPid = Process.myPid();
        int myUid = Process.myUid();
        String packageName = context.getPackageName();
        if (context.checkPermission(permission, myPid, myUid) == -1) {
            return -1;
        }
        // A null op means no app op guards this permission, so passing the runtime check alone
        // gives 0.
        String permissionToOp = AppOpsManager.permissionToOp(permission);
        if (permissionToOp != null) {
            // Without a package name, the first package registered for this uid is used.
            if (packageName == null) {
                String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                if (packagesForUid == null || packagesForUid.length <= 0) {
                    return -1;
                }
                packageName = packagesForUid[0];
            }
            int myUid2 = Process.myUid();
            String packageName2 = context.getPackageName();
            int noteProxyOpNoThrow;
            // Taken when the uid and package both match the current process; otherwise the op is
            // noted as a proxy for the package.
            if (myUid2 == myUid && Objects.equals(packageName2, packageName)) {
                if (Build.VERSION.SDK_INT >= 29) {
                    AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
                    int callingUid = Binder.getCallingUid();
                    // A missing AppOpsManager counts as mode 1, which is not allowed and ends as
                    // -2. Only when the calling uid is allowed (mode 0) is the app's own uid
                    // checked as well.
                    noteProxyOpNoThrow = appOpsManager == null ? 1 : appOpsManager.checkOpNoThrow(permissionToOp, callingUid, packageName);
                    if (noteProxyOpNoThrow == 0) {
                        String opPackageName = ContextApi29.getOpPackageName(context);
                        noteProxyOpNoThrow = appOpsManager != null ? appOpsManager.checkOpNoThrow(permissionToOp, myUid, opPackageName) : 1;
                    }
                } else {
                    noteProxyOpNoThrow = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(permissionToOp, packageName);
                }
            } else {
                noteProxyOpNoThrow = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(permissionToOp, packageName);
            }
            // Every mode other than 0 (allowed) maps to -2.
            if (noteProxyOpNoThrow != 0) {
                return -2;
            }
        }
        return 0;
    }

    /**
     * Expects min <= max: clamp(15, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0.
     */
    public static int clamp(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    public static void logDebug(String tag, String message) {
        if (isLoggable(3)) {
            Log.d(tag, message);
        }
    }

   /**
    * Validates without reordering the list. It fails when one value interface has two providers,
    * and throws DependencyException when the dependencies form a cycle. A normal return means
    * neither problem was found.
    */
   public static void resolveDependencyOrder(ArrayList arrayList) {
        HashMap hashMap = new HashMap(arrayList.size());
        HashSet hashSet = new HashSet();

       for (Iterator it = arrayList.iterator(); it.hasNext(); ) {
            ComponentSpec component = (ComponentSpec) it.next();
            ComponentNode node = new ComponentNode(component);
            for (Qualified providedInterface : (Set<Qualified>) component.providedInterfaces) {
                // Type 0 marks a value provider. The key's flag keeps value and set providers of
                // one interface in separate buckets, so only value buckets reject a second
                // provider.
                boolean isValue = component.type == 0;
                InterfaceKey key = new InterfaceKey(providedInterface, !isValue);
                if (!hashMap.containsKey(key)) {
                    hashMap.put(key, new HashSet());
                }
                Set set2 = (Set) hashMap.get(key);
                if (!set2.isEmpty() && isValue) {
                    // On a duplicate, Failures.fail is called and the method returns before any
                    // cycle check.
                    Failures.fail("Multiple components provide ", providedInterface, ".");
                    return;
                }
                set2.add(node);
            }
        }
        // Only dependencies with injection 0 become graph edges. A dependency with no provider is
        // skipped silently.
        for (Set set3 : (Collection<Set>) hashMap.values()) {
            Iterator it2 = set3.iterator();
            while (it2.hasNext()) {
                ComponentNode node = (ComponentNode) it2.next();
                for (DependencySpec dependency : (Set<DependencySpec>) node.component.dependencies) {
                    if (dependency.injection == 0) {
                        // The set flag of the lookup key is true only for dependency kind 2,
                        // matching how provider keys were built above.
                        Set providers = (Set) hashMap.get(new InterfaceKey(dependency.interfaceType, dependency.kind == 2));
                        if (providers == null) {
                            continue;
                        }
                        Iterator it3 = providers.iterator();
                        while (it3.hasNext()) {
                            ComponentNode provider = (ComponentNode) it3.next();
                            node.dependencies.add(provider);
                            provider.dependents.add(node);
                       }
                    }
                }
            }
        }
        // A component providing several interfaces sits in several buckets, so the set collapses
        // it to one node.
        Iterator it4 = hashMap.values().iterator();
        while (it4.hasNext()) {
            hashSet.addAll((Set) it4.next());
        }
        // Starts from nodes with no dependents. Removing one can free its dependencies in turn, as
        // in Kahn's topological sort.
        HashSet hashSet2 = new HashSet();
        Iterator it5 = hashSet.iterator();
        while (it5.hasNext()) {
            ComponentNode node = (ComponentNode) it5.next();
            if (node.dependents.isEmpty()) {
                hashSet2.add(node);
            }
        }
        // Repeatedly remove nodes nobody depends on; leftovers form a cycle.
        int processed = 0;
        while (!hashSet2.isEmpty()) {
            // Any ready node may go next; only the final count matters here.
            ComponentNode removed = (ComponentNode) hashSet2.iterator().next();
            hashSet2.remove(removed);
            processed++;
            Iterator it6 = removed.dependencies.iterator();
            while (it6.hasNext()) {
                ComponentNode dependencyNode = (ComponentNode) it6.next();
                dependencyNode.dependents.remove(removed);
                if (dependencyNode.dependents.isEmpty()) {
                    hashSet2.add(dependencyNode);
                }
            }
        }
        // Every component removed means no cycle. If A and B depend on each other, neither becomes
        // ready: processed stays 0 against a size of 2, and the method throws.
        if (processed == arrayList.size()) {
            return;
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it7 = hashSet.iterator();
        while (it7.hasNext()) {
            ComponentNode node = (ComponentNode) it7.next();
            // Only nodes that still have both dependents and dependencies are reported. A leaf
            // that a cycle depends on has no dependencies and is excluded.
            if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                arrayList2.add(node.component);
            }
        }
        throw new DependencyException("Dependency cycle detected: " + Arrays.toString(arrayList2.toArray()));
    }



    public static void logError(String tag, String message) {
        if (isLoggable(6)) {
            Log.e(tag, message);
        }
    }

    public static void logErrorWithCause(String tag, String message, Throwable throwable) {
        if (isLoggable(6)) {
            Log.e(tag, message, throwable);
        }
    }


    /**
     * Follows references while resolving, then returns the raw data field. If the attribute cannot
     * be resolved, the new TypedValue keeps its default data of 0.
     */
    public static int resolveThemeAttr(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.data;
    }
    /**
     * Byte arrays are returned as fresh copies, so a caller cannot change the array held in the
     * map. A missing or null entry returns the given default.
     */
    public static final Object getCopiedValue(PreferenceMap preferences, Key key, Serializable serializable) {
        Object obj = preferences.entries.get(key);
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            obj = Arrays.copyOf(bArr, bArr.length);
        }
        return obj == null ? serializable : obj;
    }
    /**
     * Integer division truncates: 1572864 bytes gives "1MiB", and anything under 1048576 gives
     * "0MiB".
     */
    public static String formatMegabytes(long bytes) {
        return (bytes / 1048576) + "MiB";
    }
    /**
     * Null and zero-length text both count as empty.
     */
    public static boolean isNotEmpty(CharSequence charSequence) {
        return charSequence != null && charSequence.length() >= 1;
    }

    /**
     * Ordinal 0 gives a synchronized lazy, 1 a publication lazy, 2 an unsafe lazy. Any other
     * ordinal throws NoWhenBranchMatchedException.
     */
    public static LazyHolder createStrategy(LazyThreadSafetyMode mode, Function0 factory) {
        // The publication and unsafe lazies receive the factory and the UninitializedValue marker
        // through their fields. The synchronized lazy takes the factory in its constructor.
        UninitializedValue defaultLockStrategy = UninitializedValue.INSTANCE;
        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    UnsafeLazy lazyVarImpl = new UnsafeLazy();
                    lazyVarImpl.initializer = factory;
                    lazyVarImpl.value = defaultLockStrategy;
                    return lazyVarImpl;
                }
                throw new NoWhenBranchMatchedException();
            }
            PublicationLazy lazyVarImpl2 = new PublicationLazy();
            lazyVarImpl2.initializer = factory;
            lazyVarImpl2.value = defaultLockStrategy;
            return lazyVarImpl2;
        }
        return new SynchronizedLazy(factory);
    }

    /**
     * The abstract hooks from here down have no shared behaviour here; each subclass defines them.
     */
    public abstract void applyScale(AnimatedElement element, float value);

    public abstract void attachListener(SnackbarManager manager);

    public abstract void bindView(View view, LayoutParams layoutParams);

    public abstract boolean canMerge(AbstractResolvableFuture recommendation, FutureListener thumbnail, FutureListener date);

    public abstract boolean canMoveItem(AbstractResolvableFuture recommendation, FutureWaiter from, FutureWaiter to);

    public abstract void clearSelection();

    public abstract Intent buildIntent(Context baseActivity, Object input);

    public abstract int getLayoutId();

    public abstract float measureWidth(AnimatedElement element);

    public abstract Context getHostContext();

    public abstract Object loadData(Continuation continuation);

    public abstract boolean matchesValue(AbstractResolvableFuture recommendation, Object event, Object intent);

    public abstract void onSelectionChanged(FutureWaiter previous, FutureWaiter current);

    public abstract void onUncaughtError(FutureWaiter scope, Thread thread);

    public abstract void prepareUi();

    public abstract boolean dispatchKeyCode(int keyCode, KeyEvent event);

    /**
     * Returns false by default, reporting every key event as not handled.
     */
    public boolean handleKeyEvent(KeyEvent keyEvent) {
        return false;
    }

    public abstract void refreshContent();

    public abstract void reportError(Throwable error);

    public abstract void setAnimated(boolean animated);

    public abstract void setEnabledState(boolean enabled);

    public abstract void setFullscreen(boolean fullscreen);

    public abstract void setVisibleState(boolean visible);

    public abstract void showMessage(String message);

    public abstract void showSubtitle(CharSequence charSequence);

    public abstract View getContentView();

    public abstract Object fetchUri(Uri uri, Continuation continuation);

    public abstract Object handleUriEvent(Uri uri, InputEvent inputEvent, Continuation continuation);

    public abstract Object handleIntentResult(Intent data, int resultCode);

    /**
     * The unchecked cast to T lets a checked throwable escape without a throws clause. It always
     * throws, and its return type only lets callers write "throw sneakyThrow(...)" so the compiler
     * sees the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
