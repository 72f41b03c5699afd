/*
 * Wraps one untyped target behind a numeric kind tag so that a single class can serve many
 * unrelated callbacks: fragment results, uploads, a cold value stream, JSON params, logging, ad
 * signal outcomes, task completion, menus, flings, swipe dismissal, analytics sessions, consent
 * state and cached settings. Each constructor fixes the kind and the type of the target. Every
 * method casts target to the type it needs, so calling a method on a holder built for another
 * purpose fails at its cast. Among the methods, only toString, o and c branch on kind, and
 * updateSession and checkSessionOnForeground both end by calling startSession.
 */
package app.version

import android.app.ActivityManager
import android.os.Bundle
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.util.JsonWriter
import android.util.Log
import android.util.Pair
import android.view.MenuItem
import android.view.View

import widget.MenuViewFields as ActionMenuView
import widget.ToolbarFields as Toolbar
import viewcompat.ScrollViewFields as NestedScrollView

import androidx.core.view.accessibility.AccessibilityViewCommand as AccessibilityCommand

import appbar.ToolbarMenuClickListener

import app.util.compat.ConsentStatus
import app.util.compat.SettingsData
import core.StateObserver

import defaults.DefaultSettingsTransform

import events.EventSink

import kotlinx.coroutines.flow.FlowCollector as StreamCollector
import kotlinx.coroutines.flow.Flow as ValueStream

import flowimpl.SafeStreamCollector

import fragments.FragmentActivityHost
import fragments.FragmentHost
import fragments.MenuItemHolder
import fragments.PendingActivityResult

import ioutil.StreamUtils

import app.ads.config.JsonSerializable

import androidx.appcompat.view.menu.MenuBuilder as MenuModel
import androidx.appcompat.view.menu.MenuBuilder.Callback as MenuModelCallback

import persistence.FileStore

import app.util.compat.UploadCallback as zzgm

import androidx.activity.result.ActivityResultCallback as ResultCallback
import androidx.activity.result.ActivityResult as ResultData

import settings.SettingsSnapshot

import taskutil.TaskHandle

import transforms.SettingsV3Transform

import viewcompat.FlingTarget
import viewcompat.ViewCompatHelper


import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.internal.client.zzbd
import com.google.android.gms.ads.internal.client.zzfe
import com.google.android.gms.ads.internal.overlay.zzm
import com.google.android.gms.ads.internal.util.client.zzf
import com.google.android.gms.ads.internal.util.client.zzl
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.internal.zzt
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.nonagon.signalgeneration.zzaa
import com.google.android.gms.ads.nonagon.signalgeneration.zzau
import com.google.android.gms.ads.nonagon.signalgeneration.zzbj
import com.google.android.gms.internal.ads.ls
import com.google.android.gms.internal.ads.v7_2
import com.google.android.gms.internal.ads.x9_2
import com.google.android.gms.internal.ads.zzbhe
import com.google.android.gms.internal.ads.zzbke
import com.google.android.gms.internal.ads.zzclh
import com.google.android.gms.internal.ads.zzdkb
import com.google.android.gms.internal.ads.zzgzl
import com.google.android.gms.internal.measurement.zzr
import com.google.android.gms.measurement.internal.zzht
import com.google.android.gms.measurement.internal.zzic
import com.google.android.gms.measurement.internal.zzjk
import com.google.android.gms.measurement.internal.zzjs
import com.google.android.gms.measurement.internal.zzoc
import com.google.android.gms.measurement.internal.zzpg
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.OnTokenCanceledListener
import taskutil.TaskSourceFields as TaskCompletionSource
import behavior.SwipeDismissFields as SwipeDismissBehavior

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.EnumMap
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.coroutines.coroutineContext

import org.json.JSONException
import org.json.JSONObject

/** The `flow {}` block that kind 26 runs. */
private typealias Provider = suspend StreamCollector<Any?>.() -> Unit

/**
 * kind decides which of the implemented interfaces is meaningful, and target is the one object
 * that interface's methods act on; both are vals and never change after construction.
 */
class TaggedHolder(@JvmField val kind: Int, @JvmField val target: Any?) : ResultCallback<Any?>, zzclh, zzr, zzgm, StateObserver,
    JsonSerializable, OnSuccessListener<Any?>, OnTokenCanceledListener, CustomEventBannerListener, CustomEventNativeListener,
    zzbke, EventSink, zzgzl, AccessibilityCommand, ValueStream<Any?>, MenuModelCallback, FlingTarget {

    /**
     * Kind 6 gets an empty EnumMap keyed by zzjk, which toString and the consent setters cast
     * target to; any other kind gets an empty HashSet.
     */
    constructor(kind: Int) : this(kind, when (kind) {
        6 -> EnumMap<zzjk, ConsentStatus>(zzjk::class.java)
        else -> HashSet<Any>()
    })

    /**
     * Kind 8 stores q as its target, which is the zzic that isDebugLoggable reads.
     */
    constructor(zzjs: zzjs, q: zzic) : this(8, q)

    /**
     * The inner holder's own target must be a TaskCompletionSource, as onSuccess expects; b is
     * only null-checked, so a null b throws NullPointerException.
     */
    constructor(b: TaskHandle, q: TaggedHolder) : this(12, q) { Objects.requireNonNull(b) }

    // 6
    constructor(map: EnumMap<zzjk, ConsentStatus>) : this(6, EnumMap<zzjk, ConsentStatus>(zzjk::class.java)) {
        (target as EnumMap<zzjk, ConsentStatus>).putAll(map)
    }

    // 24
    constructor(x9: x9_2) : this(24, HashMap<Any, Any>())

    // 1
    constructor(c: FileStore) : this(1, File((c.filesDir as File), "com.crashlytics.settings.json"))

    // 26
    constructor(p: Provider) : this(26, p)

    // 6
    override fun toString(): String {
        // Kinds other than 6 fall back to the default identity string.
        if (kind != 6) return super.toString()
        // The result is "1" followed by one symbol per zzjk constant, in declaration order, so its
        // length is always one more than the number of constants. With two constants and only the
        // first mapped to X, the result is "1", then X's symbol, then UNSET's symbol.
        val sb = StringBuilder("1")
        val map = target as EnumMap<zzjk, ConsentStatus>
        for (zzjk1 in zzjk.values()) {
            val e = map[zzjk1] ?: ConsentStatus.UNSET
            sb.append(e.symbol)
        }
        return sb.toString()
    }

    companion object {
        @JvmField
        @Volatile
        var instance: TaggedHolder? = null
    }

    /**
     * target must be a FragmentActivityHost; the delivered result is routed to the fragment that
     * was recorded when the request was launched.
     */
    override fun onActivityResult(o: Any?) {
        val result = o as ResultData
        // pollFirst takes the oldest launched request, and removes it even when its fragment can no
        // longer be found. With nothing pending, the result is logged and dropped.
        val record = (target as FragmentActivityHost).launchedFragments.pollFirst() as PendingActivityResult? ?: run {
            Log.w("FragmentManager", "No Activities were started for result for $this")
            return
        }
        val who = record.who
        val requestCode = record.requestCode
        val fragment = (target as FragmentActivityHost).fragmentStore.findByWho(who)
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment $who")
        } else {
            // Only the request code comes from the record; resultCode and data come from the
            // delivered ActivityResult.
            fragment.onActivityResult(requestCode, result.resultCode, result.data)
        }
    }

    /**
     * All five arguments, including the nullable error and body, are passed unchanged to A on the
     * zzpg target.
     */
    override fun onUploadComplete(s: String?, i: Int, e: Throwable?, bs: ByteArray?, map: Map<String, List<String>>?) {
        (target as zzpg).A(s, i, e, bs, map)
    }

    /**
     * Each collect runs the stored block again from the start, so the stream is cold; emissions go
     * through a SafeStreamCollector bound to the collecting coroutine's context.
     */
    override suspend fun collect(collector: StreamCollector<Any?>) {
        val safeCollector = SafeStreamCollector(collector, coroutineContext)
        try {
            (target as Provider).invoke(safeCollector)
        } finally {
            // Because release is called in finally, it runs whether the block completes, throws or
            // is cancelled.
            safeCollector.release()
        }
    }

    @Throws(IOException::class)
    override fun writeTo(writer: JsonWriter) {
        zzl.b
        writer.name("params").beginObject()
        val q = target as ByteArray
        val length = q.size
        // Flag 0 is Base64.DEFAULT, which wraps the encoded text with line breaks.
        val s = Base64.encodeToString(q, 0)
        // The test uses the raw byte count, not the encoded length. A 9999-byte body is sent
        // inline, while a 10000-byte body sends only the MD5 digest of its Base64 text, and that
        // digest is silently left out if zzf.d returns null.
        if (length < 10000) {
            writer.name("body").value(s)
        } else {
            val s1 = zzf.d(s, "MD5")
            if (s1 != null) {
                writer.name("bodydigest").value(s1)
            }
        }
        // bodylength is written on both paths and is always the raw byte count.
        writer.name("bodylength").value(length)
        writer.endObject()
    }

    /**
     * Picks one channel on the u of the zzht target's zzic by level i1, calling zzic.m on u before
     * each read, then logs s with the list items.
     */
    override fun l(i1: Int, s: String, list: List<*>, z: Boolean, z1: Boolean) {
        val q = target as zzht
        val gs = when (i1) {
            1 -> (q.p as zzic).u.also { zzic.m(it) }.B
            // For levels 2 and 5, z takes precedence: z true selects v (or y) whatever z1 is;
            // otherwise z1 false selects w (or z), and z1 true selects u (or x).
            2 -> (q.p as zzic).u.also { zzic.m(it) }.let { u ->
                if (z) u.v
                else if (!z1) u.w
                else u.u
            }
            4 -> (q.p as zzic).u.also { zzic.m(it) }.C
            5 -> (q.p as zzic).u.also { zzic.m(it) }.let { u ->
                if (z) u.y
                else if (!z1) u.z
                else u.x
            }
            else -> (q.p as zzic).u.also { zzic.m(it) }.A
        }

        // Lists of one to three items go to the call of matching arity; an empty list, or one with
        // four or more items, logs only s and drops the items.
        when (list.size) {
            1 -> gs.b(s, list[0])
            2 -> gs.c(s, list[0], list[1])
            3 -> gs.d(s, list[0], list[1], list[2])
            else -> gs.a(s)
        }
    }

    /**
     * Kind 20 handles a failed webview initialization for a zzau target by reporting the error,
     * sending an sgf event carrying the current S count, and possibly retrying. Every other kind
     * passes the message with code 5 to e0 on a zzdkb target.
     */
    override fun o(e: Throwable) {
        when (kind) {
            20 -> {
                val q = target as zzau
                zzt.C.h.d("SignalGeneratorImpl.initializeWebViewForSignalCollection", e)
                zzaa.d(q.A, "sgf", Pair("sgf_reason", e.message), Pair("se", "query_g"), Pair("ad_format", "BANNER"),
                    Pair("rtype", Integer.toString(6)), Pair("scar", "true"), Pair("sgi_rn", Integer.toString(q.S.get())))
                zzo.d("Failed to initialize webview for loading SDKCore. ", e)
                // A retry needs the Va flag on and R still false, and c sets R on success.
                // getAndIncrement counts this attempt, so with a Wa limit of 3, the failures that
                // see 0, 1 and 2 retry and the fourth does not.
                if (zzbd.e.c.a(zzbhe.Va) as Boolean && !q.R.get()) {
                    if (q.S.getAndIncrement() < (zzbd.e.c.a(zzbhe.Wa) as Int)) {
                        q.O4()
                    }
                }
            }
            else -> {
                val q = target as zzdkb
                // Locking on the zzdkb itself keeps these e0 calls from interleaving with other
                // code that locks the same object.
                synchronized(q) { q.e0(v7_2(e.message, 5)) }
            }
        }
    }

    /**
     * Success counterpart of o. Kind 20 logs, and only when Va is on does it send the sgs event
     * and set R, which stops later retries; other kinds pass the zzbj result with code 27 to e0.
     */
    override fun c(o: Any?) {
        // The cast runs for every kind, so a value that is not a zzbj fails here even on kind 20,
        // which never reads it.
        val zzbj1 = o as zzbj
        when (kind) {
            20 -> {
                zzo.a("Initialized webview successfully for SDKCore.")
                if (zzbd.e.c.a(zzbhe.Va) as Boolean) {
                    val q = target as zzau
                    zzaa.d(q.A, "sgs", Pair("se", "query_g"), Pair("ad_format", "BANNER"),
                        Pair("rtype", Integer.toString(6)), Pair("scar", "true"), Pair("sgi_rn", Integer.toString(q.S.get())))
                    q.R.set(true)
                }
            }
            else -> {
                val q = target as zzdkb
                synchronized(q) { q.e0(ls(27, zzbj1)) }
            }
        }
    }

    /**
     * On a kind 12 holder, this reaches through the inner holder to its TaskCompletionSource, so
     * success and token cancellation end in the same p call.
     */
    override fun onSuccess(o: Any?) {
        ((target as TaggedHolder).target as TaskCompletionSource<*>).a.p()
    }

    /** Kind 12's inner holder as the token listener: cancels the task of the source it holds. */
    override fun onCanceled() {
        (target as TaskCompletionSource<*>).a.p()
    }

    fun executePendingActions() {
        (target as FragmentHost).manager.executePendingActions()
    }

    /**
     * Kind 1 reads the settings file named in its constructor. A missing file, a read error and
     * malformed JSON all yield null, and only the log output tells these cases apart.
     */
    fun readCachedSettings(): JSONObject? {
        var stream: FileInputStream? = null
        // 3 is Log.DEBUG and 2 is Log.VERBOSE, so these messages appear only when the tag is
        // enabled at that level.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        try {
            val file = target as File
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                return null
            }
            stream = FileInputStream(file)
            return JSONObject(StreamUtils.readText(stream))
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            return null
        } finally {
            // stream is still null here when the file did not exist or FileInputStream threw, so
            // closeQuietly receives null on those paths.
            StreamUtils.closeQuietly(stream, "Error while closing settings cache file.")
        }
    }

    /**
     * target must be a SettingsData, so this cannot run on the kind 1 holder whose target is a
     * File. Only settings_version 3 uses the V3 transform; any other number, such as 2 or 4, logs
     * and uses defaults, and a missing or non-integer field throws JSONException from getInt.
     */
    @Throws(JSONException::class)
    fun parseSettings(jsonObject: JSONObject): SettingsSnapshot {
        val i = jsonObject.getInt("settings_version")
        return (if (i != 3) {
            Log.e("FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version $i. Using default settings values.", null)
            DefaultSettingsTransform(1)
        } else {
            SettingsV3Transform(1)
        }).build(target as SettingsData, jsonObject)
    }

    /**
     * All four arguments are ignored; l0 is called only when s on the zzm target is set.
     */
    override fun m(s: String?, i: Int, s1: String?, z: Boolean) {
        (target as zzm).s?.l0()
    }

    /**
     * P must be a holder whose target is the Toolbar, and without P the item is unhandled. Menu
     * providers are asked in order and the first that returns true ends the search. If none does,
     * the item goes to the window callback with feature id 0, and a null a0_3 gives false.
     */
    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val n = (target as ActionMenuView).P ?: return false
        val toolbar = (n as TaggedHolder).target as Toolbar
        return if ((toolbar.V.menuProviders as CopyOnWriteArrayList<*>).any { (it as MenuItemHolder).provider.handleSelection() }) true
        else toolbar.a0_3?.let { (it as ToolbarMenuClickListener).actionBar.windowCallback.onMenuItemSelected(0, item) } ?: false
    }

    override fun onMenuModeChange(menu: MenuModel) {
        (target as ActionMenuView).K?.onMenuModeChange(menu)
    }

    /**
     * Does nothing unless q1.b() is true. The session id is l in whole seconds, truncated, so an l
     * of 5999 gives 5. The id is recorded under _sid and stored, the pending flag is cleared, and
     * then a _s event carrying the id is logged.
     */
    fun startSession(l: Long) {
        val q = target as zzoc
        q.p()
        val q1 = q.p as zzic
        if (q1.b()) {
            val t = q1.t
            zzic.k(t)
            t.lastActivityTime.set(l)
            // elapsedRealtime is only logged; every stored value comes from l.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val u = q1.u
            zzic.m(u)
            u.C.b("Session started, time", elapsedRealtime)
            val l1: Long = l / 1000
            val zzlj = q1.B
            zzic.l(zzlj)
            zzlj.A(l, l1, "auto", "_sid")
            zzic.k(t)
            t.sessionId.set(l1)
            t.pendingSessionStart.set(false)
            val bundle = Bundle()
            bundle.putLong("_sid", l1)
            zzic.l(zzlj)
            zzlj.x(l, bundle, "auto", "_s")
            // TextUtils.isEmpty treats null as empty, so the _ssr event is sent only for a
            // non-empty rollout string.
            val a = t.featureRollouts.get()
            if (!TextUtils.isEmpty(a)) {
                val bundle1 = Bundle()
                bundle1.putString("_ffr", a)
                zzic.l(zzlj)
                zzlj.x(l, bundle1, "auto", "_ssr")
            }
        }
    }

    /**
     * On expiry, a start is marked pending and r().u() is called before lastActivityTime is
     * overwritten, so the expiry test sees the previous time.
     */
    fun updateSession(l1: Long) {
        val q = target as zzoc
        q.p()
        q.t()
        val q1 = q.p as zzic
        val t = q1.t
        zzic.k(t)
        if (t.isSessionExpired(l1)) {
            zzic.k(t)
            t.pendingSessionStart.set(true)
            q1.r().u()
        }
        zzic.k(t)
        t.lastActivityTime.set(l1)
        // The flag is read again rather than tied to the expiry test, because it may already be
        // true from checkSessionOnForeground or from an earlier startSession that skipped its work
        // because b() was false.
        if (t.pendingSessionStart.get()) {
            startSession(l1)
        }
    }

    /**
     * A zero velocity is refused. Otherwise any running fling is aborted first, and the velocity
     * is truncated toward zero before it is passed to j; for example, 250.9 becomes 250.
     */
    override fun startFling(f: Float): Boolean {
        if (f == 0f) return false
        stopFling()
        val nestedScrollView = target as NestedScrollView
        val intValue = f.toInt()
        nestedScrollView.j(intValue)
        return true
    }

    override fun stopFling() {
        (target as NestedScrollView).s.abortAnimation()
    }

    /**
     * Returns the target's vertical scroll factor with its sign flipped.
     */
    override fun scrollFactor(): Float = -(target as NestedScrollView).verticalScrollFactorCompat

    /**
     * Acts only when s(view) approves: the view is shifted one full width, made fully transparent,
     * and listener b is told. layoutDirection 1 means right-to-left. e 0 in right-to-left, or e 1
     * in left-to-right, moves the view left by its width; every other combination, including any
     * other e value, moves it right.
     */
    override fun perform(view: View, arguments: AccessibilityCommand.CommandArguments?): Boolean {
        val swipeDismissBehavior = target as SwipeDismissBehavior<*>
        return if (swipeDismissBehavior.s(view)) {
            val layoutDirection = view.layoutDirection
            val flag = (swipeDismissBehavior.e == 0 && layoutDirection == 1) || (swipeDismissBehavior.e == 1 && layoutDirection != 1)
            val width = if (flag) -view.width else view.width
            ViewCompatHelper.viewCache
            view.offsetLeftAndRight(width)
            view.alpha = 0.0f
            swipeDismissBehavior.b?.onDismiss(view)
            true
        } else {
            false
        }
    }

    /**
     * Both the expiry test and the new session use wall-clock time. Importance 100 is
     * IMPORTANCE_FOREGROUND, so a process in the background only gets the session marked pending,
     * which updateSession starts later.
     */
    fun checkSessionOnForeground() {
        val q = target as zzoc
        q.p()
        val q1 = q.p as zzic
        if (q1.t.also { zzic.k(it) }.isSessionExpired(System.currentTimeMillis())) {
            q1.t.also { zzic.k(it) }.pendingSessionStart.set(true)
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            if (info.importance == 100) {
                q1.u.also { zzic.m(it) }.C.a("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    /**
     * -30, -20, -10, 0 and 30 each map to their own status. Any other value, such as 10, stores
     * UNSET, which toString prints the same as an absent key.
     */
    fun setConsentSource(zzjk1: zzjk, i: Int) {
        val map = target as EnumMap<zzjk, ConsentStatus>
        val consentStatus = when (i) {
            -30 -> ConsentStatus.TCF
            -20 -> ConsentStatus.API
            -10 -> ConsentStatus.MANIFEST
            0 -> ConsentStatus.INITIALIZATION
            30 -> ConsentStatus.REMOTE_DEFAULT
            else -> ConsentStatus.UNSET
        }
        map.put(zzjk1, consentStatus)
    }

    /**
     * Unlike setConsentSource, this can store null, and toString prints a null value as UNSET.
     */
    fun setConsentStatus(zzjk1: zzjk, status: ConsentStatus?) {
        (target as EnumMap<zzjk, ConsentStatus?>).put(zzjk1, status)
    }

    fun setMediaContent(content: MediaContent?) {
        // Without a delegate the call returns silently. zzfe content is passed on, null clears the
        // content, any other content is only logged, and RemoteException is logged but not
        // rethrown.
        val nativeAdView = (target as NativeAdView).q ?: return
        try {
            if (content is zzfe) {
                nativeAdView.z4(content)
            } else if (content == null) {
                nativeAdView.z4(null)
            } else {
                zzo.a("Use MediaContent provided by NativeAd.getMediaContent")
            }
        } catch (e: RemoteException) {
            zzo.d("Unable to call setMediaContent on delegate", e)
        }
    }

    /**
     * target must be the zzic of a kind 8 holder; the tag comes from z() on u, checked at DEBUG
     * level.
     */
    fun isDebugLoggable(): Boolean {
        val q = target as zzic
        return Log.isLoggable(q.u.also { zzic.m(it) }.z(), 3)
    }
}
