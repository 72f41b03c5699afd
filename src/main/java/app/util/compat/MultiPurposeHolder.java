/*
 * Packs many unrelated roles into one final class that implements several callback, provider and
 * listener interfaces at once. Each constructor sets kind and stores its inputs in the three
 * untyped slots data, buffer and extra. Every method casts those slots back to the types that one
 * particular constructor stored, so a method must only be used on an instance built by the
 * matching constructor. Only get, b, onUploadComplete, l and toString branch on kind; the other
 * methods depend on the caller. Roles include a timed cue list with caption setup, ten-element
 * long array holders combined by mergeInto and encoded by computePoint, styled-attribute and font
 * lookup, upload-completion handling, per-period allocation counting, transport context building
 * and encoding, a wait for an analytics callback, and activity-result cleanup.
 */
package app.util.compat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import app.lifecycle.TaskRunnable;
import activity.ResultRegistry;
import app.analytics3.BundleListener;
import app.analytics3.NamedEventListener;
import app.scope.Provider;
import com.google.android.datatransport.runtime.time.UptimeClock;
import androidx.collection.LruCache;
import app.diagnostics.InternalLog;
import drawables.DrawableManager;
import com.google.android.datatransport.runtime.time.WallTimeClock;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import encoding.StreamEncoderContext;
import events.AnalyticsBridge;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.content.res.FontResourcesParserCompat.FamilyResourceEntry;
import fontres.ResourcesHelper;
import fontres.TypefaceLoader;
import com.google.android.datatransport.Priority;
import location.LocationState;
import logging.Logger;
import com.google.android.datatransport.runtime.ProtoEncoderDoNotUse;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import androidx.activity.result.ActivityResult;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import androidx.appcompat.content.res.AppCompatResources;
import tasks.DispatchRunnable;
import text.ValueHolder;
import com.google.android.datatransport.runtime.TransportContext;
import transport.EventRuntime;
import upload.ContextComponent;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;

import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.client.zzu;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.nonagon.signalgeneration.zzab;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.an;
import com.google.android.gms.internal.ads.gq;
import com.google.android.gms.internal.ads.hx;
import com.google.android.gms.internal.ads.km;
import com.google.android.gms.internal.ads.ls;
import com.google.android.gms.internal.ads.m9_2;
import com.google.android.gms.internal.ads.pt;
import com.google.android.gms.internal.ads.x9_2;
import com.google.android.gms.internal.ads.zzaal;
import com.google.android.gms.internal.ads.zzaam;
import com.google.android.gms.internal.ads.zzaan;
import com.google.android.gms.internal.ads.zzaex;
import com.google.android.gms.internal.ads.zzagh;
import com.google.android.gms.internal.ads.zzama;
import com.google.android.gms.internal.ads.zzanq;
import com.google.android.gms.internal.ads.zzaqb;
import com.google.android.gms.internal.ads.zzbg;
import com.google.android.gms.internal.ads.zzbhe;
import com.google.android.gms.internal.ads.zzcad;
import com.google.android.gms.internal.ads.zzcen;
import com.google.android.gms.internal.ads.zzcw;
import com.google.android.gms.internal.ads.zzcx;
import com.google.android.gms.internal.ads.zzdbf;
import com.google.android.gms.internal.ads.zzdbs;
import com.google.android.gms.internal.ads.zzdhc;
import com.google.android.gms.internal.ads.zzdmb;
import com.google.android.gms.internal.ads.zzdmc;
import com.google.android.gms.internal.ads.zzeiu;
import com.google.android.gms.internal.ads.zzekj;
import com.google.android.gms.internal.ads.zzelt;
import com.google.android.gms.internal.ads.zzemg;
import com.google.android.gms.internal.ads.zzer;
import com.google.android.gms.internal.ads.zzfik;
import com.google.android.gms.internal.ads.zzfir;
import com.google.android.gms.internal.ads.zzfjr;
import com.google.android.gms.internal.ads.zzfki;
import com.google.android.gms.internal.ads.zzfmu;
import com.google.android.gms.internal.ads.zzgq;
import com.google.android.gms.internal.ads.zzgrc;
import com.google.android.gms.internal.ads.zzguc;
import com.google.android.gms.internal.ads.zzguf;
import com.google.android.gms.internal.ads.zzhiv;
import com.google.android.gms.internal.ads.zziko;
import com.google.android.gms.internal.ads.zzis;
import com.google.android.gms.internal.ads.zzpq;
import com.google.android.gms.internal.ads.zzv;
import com.google.android.gms.internal.ads.zzzl;
import com.google.android.gms.internal.ads.zzzr;
import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzgz;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzlr;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzom;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzpj;
import com.google.android.gms.measurement.internal.zzr;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.xmlpull.v1.XmlPullParserException;

public final class MultiPurposeHolder implements UploadCallback,
        DataCallback,
        zzama,
        zzfik,
        zzab,
        zzdhc,
        zzfmu,
        zzdmc,
        zzaan,
        zzzr,
        Provider,
        NamedEventListener,
        BundleListener
{

    /**
     * Meaning depends on the constructor used. For the cue list (kind 4), data holds the cues,
     * buffer their start and end times, and extra the sorted times. For kind 12, all three hold
     * ten-element long arrays. For the styled-attribute holder (kind 24), data is the Context,
     * buffer the TypedArray, and extra later caches a TypedValue.
     */
    public Object buffer;
    public Object data;
    public Object extra;

    // Selects which of the merged roles this instance plays.
    public int kind;

    public static MultiPurposeHolder sInstance;

    /**
     * Each cue contributes two entries to buffer: its start at index 2i and its end at 2i+1. extra
     * receives all of those times sorted, with duplicates kept. Example: cues spanning 0–5 and 2–3
     * give buffer [0, 5, 2, 3] and extra [0, 2, 3, 5].
     */
    public MultiPurposeHolder(ArrayList cueInfos) {
        kind = 4;
        // The list is copied before wrapping, so later changes to the caller's list cannot shift
        // the cues out of step with the times in buffer, which f indexes in parallel.
        data = Collections.unmodifiableList(new ArrayList<>(cueInfos));
        int size = cueInfos.size();
        // Two slots per cue. An empty list gives empty arrays, so f then returns an empty list and
        // a() returns 0.
        buffer = new long[size + size];
        for (int index = 0; index < cueInfos.size(); index++) {
            zzanq cueInfo = (zzanq) cueInfos.get(index);
            long[] cueTimes = (long[]) buffer;
            long startTime = cueInfo.b;
            int timeIndex = index + index;
            cueTimes[timeIndex] = startTime;
            cueTimes[timeIndex + 1] = cueInfo.c;
        }
        long[] cueTimes = (long[]) buffer;
        // The sort runs on a copy. buffer keeps the per-cue pairing that f relies on, while extra
        // becomes the ordered time list served by g and a().
        long[] sortedTimes = Arrays.copyOf(cueTimes, cueTimes.length);
        extra = sortedTimes;
        Arrays.sort(sortedTimes);
    }

    /**
     * Stores the runnable alongside a copy-on-write list and a HashMap. None of the methods in
     * this class cast these slots back for kind 20.
     */
    public MultiPurposeHolder(Runnable task) {
        kind = 20;
        buffer = new CopyOnWriteArrayList();
        extra = new HashMap();
        data = task;
    }

    /**
     * Each of the other holder's data, buffer and extra must be a long array. Arrays.copyOf to
     * length 10 pads a shorter array with zeros or drops entries past the tenth, so the copy never
     * shares an array with the original.
     */
    public MultiPurposeHolder(MultiPurposeHolder other) {
        kind = 12;
        data = Arrays.copyOf((long[]) other.data, 10);
        buffer = Arrays.copyOf((long[]) other.buffer, 10);
        extra =  Arrays.copyOf((long[]) other.extra, 10);
    }

    /**
     * buffer is a fresh lock object that onBundle synchronizes on, and data is the bridge that
     * events are logged through. extra stays null except while onBundle is waiting.
     */
    public MultiPurposeHolder(AnalyticsBridge bridge) {
        kind = 27;
        buffer = new Object();
        data = bridge;
    }

    /**
     * The holder owns the TypedArray until recycle2 releases it. The getters below read it and
     * resolve resource ids through the Context.
     */
    public MultiPurposeHolder(Context context, TypedArray a) {
        kind = 24;
        data = context;
        buffer = a;
    }

    /**
     * data and extra both start at the same head node. toString skips the head's own value, and
     * buffer is the name printed before the braces.
     */
    public MultiPurposeHolder(String name) {
        kind = 17;
        extra = data = new ValueHolder(0, false );
        buffer = name;
    }

    /**
     * Keeps the Context and LocationManager with a fresh LocationState in extra. None of the
     * methods in this class read these slots for kind 18.
     */
    public MultiPurposeHolder(Context context, LocationManager service) {
        kind = 18;
        extra = new LocationState();
        data = context;
        buffer = service;
    }

    /**
     * buffer gets one empty output slot per caption format in the list; setupCaptions fills these
     * later. extra is a zzgq reader built around this holder, and parseUserData feeds it.
     */
    public MultiPurposeHolder(List list) {
        kind = 5;
        data = list;
        buffer = new zzagh[list.size()];

        zzgq reader = new zzgq(new ls(7, this));
        extra = reader;

        reader.a(3);
    }

    /**
     * The argument order puts extra first and data second. buffer receives the zzfir, which b()
     * later returns unchanged whatever the kind.
     */
    public MultiPurposeHolder(Object extra, Object data, zzfir result, int kind) {
        this.kind = kind;
        this.data = data;
        buffer = result;
        this.extra = extra;
    }

    /**
     * Starts from three zeroed ten-element arrays through the kind 12 path, then fills them from
     * the point via mergeInto.
     */
    public MultiPurposeHolder(gq point) {
        this(12);
        mergeInto(this, point);
    }

    /**
     * extra is the owner; its c field receives every allocation call. data maps each allocation
     * handed out to a periodId, and buffer is the periodId charged for every allocation made
     * through this holder.
     */
    public MultiPurposeHolder(zzis owner, zzpq periodId) {
        kind = 14;
        extra = owner;
        data = new HashMap();
        buffer = periodId;
    }

    /**
     * Fills data, extra and buffer from first, second and name, in that order. This differs from
     * the positional four-argument constructor, so callers must match the slot each method reads.
     */
    public MultiPurposeHolder(int kind, Object first, Object second, String name) {
        this.kind = kind;
        data = first;
        extra = second;
        buffer = name;
    }

    /**
     * Leaves buffer and extra null. setContext must run before buildComponent to fill extra, and
     * buffer stays null unless assigned directly.
     */
    public MultiPurposeHolder(m9_2 component, int kind) {
        this.kind = kind;
        data = component;
    }

    /**
     * Keeps the source with two empty concurrent maps in buffer and extra. None of the methods in
     * this class read these slots for kind 29.
     */
    public MultiPurposeHolder(x9_2 source) {
        kind = 29;
        data = source;
        buffer = new ConcurrentHashMap();
        extra = new ConcurrentHashMap();
    }

    /**
     * Stores the values positionally as data, buffer and extra. The int constructor below resolves
     * to this one, because a long array cannot match the zzfir, zzpg or String parameters of the
     * other four-argument constructors.
     */
    public MultiPurposeHolder(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        data = first;
        buffer = second;
        extra = third;
    }

    /**
     * extra is the zzpg service, buffer the app id and data the payload. onUploadComplete reads
     * data as an ArrayList for kind 2 and as a zzpj row on its default branch.
     */
    public MultiPurposeHolder(zzpg service, String appId, Object payload, int kind) {
        this.kind = kind;
        buffer = appId;
        data = payload;
        extra = service;
    }

    /**
     * Kind 22 gets three null slots and keeps kind 22. Any other value yields three zeroed
     * ten-element long arrays and kind 12, so the passed number is otherwise discarded. Example:
     * new MultiPurposeHolder(5) ends with kind 12, not 5.
     */
    public MultiPurposeHolder(int kind) {
        this(kind == 22 ? null : new long[10], kind ==  22 ? null : new long[10], kind ==  22 ? null : new long[10], kind == 22 ? 22 : 12);
    }

    /**
     * Reads the styled attributes with 0 as the default style resource and wraps the resulting
     * TypedArray. The caller must eventually call recycle2 on the returned holder.
     */
    public static MultiPurposeHolder obtain(Context context, AttributeSet attributes, int[] set, int defStyleAttr) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributes, set, defStyleAttr, 0);
        return new MultiPurposeHolder(context, obtainStyledAttributes);
    }

    /**
     * Calls zzhiv.e three times, with the holder's data, buffer and extra as first arguments. The
     * other arguments come from builder.a's arrays and builder.b. Both holders are expected to
     * carry the ten-element long arrays of kind 12.
     */
    public static void mergeInto(MultiPurposeHolder holder, gq builder) {
        MultiPurposeHolder mapping = builder.a;
        zzhiv.e((long[]) holder.data, (long[]) mapping.data, builder.b);
        zzhiv.e((long[]) holder.buffer, (long[]) mapping.buffer, (long[]) mapping.extra);
        zzhiv.e((long[]) holder.extra,  (long[]) mapping.extra, builder.b);
    }

    /**
     * The payload reaches the reader only when userData.B() reports 9 or more, and the three
     * values taken in order by b(), b() and K() equal 434, 1195456820 and 3. Any other combination
     * is ignored after those values have been taken.
     */
    public final void parseUserData(long timeUs, zzer userData) {
        int i;
        if (userData.B() >= 9) {
            int startCode = userData.b();
            int identifier = userData.b();
            int typeCode = userData.K();
             i = startCode;
            if (i == 434) {
                i = identifier;
                if (i == 1195456820 && typeCode == 3) {
                    ((zzgq) extra).b(timeUs, userData);
                }
            }
        }
    }

    // Inverts z, then packs y with the low bit of x stored in the top bit of the last byte.
    public final byte[] computePoint() {
        // Reads extra as z, and data and buffer as the two inputs combined with zInverse at the
        // end. All three are ten-element long arrays, as kind 12 sets up.
        long[] zInverse = new long[10];
        long[] x = new long[10];
        long[] y = new long[10];
        long[] z2 = new long[10];
        long[] z9 = new long[10];
        long[] z11 = new long[10];
        long[] z2Pow5 = new long[10];
        long[] z2Pow10 = new long[10];
        long[] z2Pow20 = new long[10];
        long[] z2Pow50 = new long[10];
        long[] z2Pow100 = new long[10];
        long[] t0 = new long[10];
        long[] t1 = new long[10];
        long[] z = (long[]) extra;

        // Apart from the t0 and t1 temporaries, each named array is written once and read later.
        // Reordering steps changes what the later zzhiv.e calls see.
        zzhiv.f(z2, z);
        zzhiv.f(t1, z2);
        zzhiv.f(t0, t1);
        zzhiv.e(z9, t0, z);
        zzhiv.e(z11, z9, z2);
        zzhiv.f(t0, z11);
        zzhiv.e(z2Pow5, t0, z9);
        zzhiv.f(t0, z2Pow5);
        zzhiv.f(t1, t0);
        zzhiv.f(t0, t1);
        zzhiv.f(t1, t0);
        zzhiv.f(t0, t1);
        zzhiv.e(z2Pow10, t0, z2Pow5);
        // Two zzhiv.f calls plus four loop passes of two make ten in a row. Because each pair
        // writes t0 then t1, the last result lands in t1, which the next step reads.
        zzhiv.f(t0, z2Pow10);
        zzhiv.f(t1, t0);
        for (int i = 2; i < 10; i += 2) {
            zzhiv.f(t0, t1);
            zzhiv.f(t1, t0);
        }
        zzhiv.e(z2Pow20, t1, z2Pow10);
        // The loop runs for i2 = 2, 4, …, 18, which is nine passes. With the two calls before it,
        // that makes twenty calls ending in t1.
        zzhiv.f(t0, z2Pow20);
        zzhiv.f(t1, t0);
        for (int i2 = 2; i2 < 20; i2 += 2) {
            zzhiv.f(t0, t1);
            zzhiv.f(t1, t0);
        }
        zzhiv.e(t0, t1, z2Pow20);
        // Here t1 is written first, so two calls plus four passes, ten in all, leave the result in
        // t0.
        zzhiv.f(t1, t0);
        zzhiv.f(t0, t1);
        for (int i3 = 2; i3 < 10; i3 += 2) {
            zzhiv.f(t1, t0);
            zzhiv.f(t0, t1);
        }
        zzhiv.e(z2Pow50, t0, z2Pow10);
        // Two calls plus 24 passes give fifty calls, ending in t1.
        zzhiv.f(t0, z2Pow50);
        zzhiv.f(t1, t0);
        for (int i4 = 2; i4 < 50; i4 += 2) {
            zzhiv.f(t0, t1);
            zzhiv.f(t1, t0);
        }
        zzhiv.e(z2Pow100, t1, z2Pow50);
        // Two calls plus 49 passes give one hundred calls, ending in t0 because this run writes t1
        // first.
        zzhiv.f(t1, z2Pow100);
        zzhiv.f(t0, t1);
        for (int i5 = 2; i5 < 100; i5 += 2) {
            zzhiv.f(t1, t0);
            zzhiv.f(t0, t1);
        }
        zzhiv.e(t1, t0, z2Pow100);
        // Fifty more calls, ending in t1, which is then combined with z2Pow50.
        zzhiv.f(t0, t1);
        zzhiv.f(t1, t0);
        for (int i6 = 2; i6 < 50; i6 += 2) {
            zzhiv.f(t0, t1);
            zzhiv.f(t1, t0);
        }
        zzhiv.e(t0, t1, z2Pow50);
        // Five single calls write t1, t0, t1, t0 and t1 in turn, so the last result is in t1. The
        // final zzhiv.e combines it with z11 into zInverse.
        zzhiv.f(t1, t0);
        zzhiv.f(t0, t1);
        zzhiv.f(t1, t0);
        zzhiv.f(t0, t1);
        zzhiv.f(t1, t0);
        zzhiv.e(zInverse, t1, z11);
        // The same zInverse is applied to both data and buffer. x is used only for one bit, and y
        // supplies the encoded bytes.
        zzhiv.e(x, (long[]) data, zInverse);
        zzhiv.e(y, (long[]) buffer, zInverse);
        byte[] encoded = zzhiv.h(y);
        int length = encoded.length - 1;
        // zzhiv.h runs a second time here, for x, and only bit 0 of its first byte matters. When
        // that bit is 0, the XOR leaves the last byte unchanged.
        encoded[length] = (byte) (encoded[length] ^ ((((byte) (zzhiv.h(x)[0] & 1)) << 7)));
        return encoded;
    }

    /**
     * getClass acts as a null check, throwing NullPointerException before extra changes. Returns
     * this so the call can be chained before buildComponent.
     */
    public MultiPurposeHolder setContext(Context context) {
        context.getClass();
        extra = context;
        return this;
    }

    /**
     * Kind 23 builds an EventRuntime. Every other kind builds a JobInfoScheduler, which assumes the
     * three fields are the providers that constructor set.
     */
    @Override
    public Object get() {
        switch (kind) {
            case 23:
                // Every call asks each provider for its value again, so each call builds a new
                // runtime from whatever the providers return at that moment.
                return new EventRuntime(new WallTimeClock(), new UptimeClock(), (WorkScheduler) ((Provider) data).get(), (Uploader) ((Provider) buffer).get(), (WorkInitializer) ((Provider) extra).get());
            default:
                return new JobInfoScheduler((Context) ((Provider) data).get(),
                        (EventStore) ((Provider) buffer).get(),
                        (SchedulerConfig) ((Provider) extra).get());

        }
    }

    /**
     * data is the signal store, extra the pinger and buffer the key string. Always returns null;
     * the database work is done by the runnable handed to the store's q executor.
     */
    @Override
    public Object e_3(Object obj) {
        zzeiu signalStore = (zzeiu) data;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        zzu pinger = (zzu) extra;
        String str = (String) buffer;

        // getClass throws NullPointerException if data is null, before anything is queued.
        signalStore.getClass();
        signalStore.q.execute(new DispatchRunnable(sQLiteDatabase, str, pinger, 18));

        return null;
    }

    /**
     * Returns the cues active at timeUs, using the half-open interval start <= timeUs < end from
     * buffer. Example: with buffer [0, 5, 2, 3] and timeUs 3, the first cue is active, but the
     * second is not because 3 < 3 fails.
     */
    @Override
    public final ArrayList f(long timeUs) {
        ArrayList<zzcx> cues = new ArrayList<>();
        ArrayList<zzanq> unpositioned = new ArrayList<>();

        for (int i = 0; i < ((List) data).size(); i++) {
            long[] cueTimes = (long[]) buffer;
            if (cueTimes[i + i] <= timeUs && timeUs < cueTimes[i + i + 1]) {
                zzanq cueInfo = (zzanq) ((List) data).get(i);
                zzcx cue = cueInfo.a;
                // -3.4028235E38f is -Float.MAX_VALUE. Cues with that value in e are held back and
                // rebuilt below; all others are returned exactly as stored.
                if (cue.e == -3.4028235E38f) {
                    unpositioned.add(cueInfo);
                } else {
                    cues.add(cue);
                }
            }
        }

        // Held-back cues are put in the order of the g_2.t comparator, so the numbering below
        // follows that order.
        Collections.sort(unpositioned, com.google.android.gms.internal.ads.g_2.t);

        for (int i2 = 0; i2 < unpositioned.size(); i2++) {
            zzcx cue = unpositioned.get(i2).a;

            // The builder's fields are not paired with the cue's by letter: b takes d, c takes b,
            // j takes l, and so on. This exact pairing must be kept if either type changes.
            zzcw cueBuilder = new zzcw(0);
            cueBuilder.a = cue.a;
            cueBuilder.b = cue.d;
            cueBuilder.c = cue.b;
            cueBuilder.d = cue.c;
            cueBuilder.g = cue.g;
            cueBuilder.h = cue.h;
            cueBuilder.i = cue.i;
            cueBuilder.j = cue.l;
            cueBuilder.k = cue.m;
            cueBuilder.l = cue.j;
            cueBuilder.m = cue.k;
            cueBuilder.n = cue.n;
            cueBuilder.o = cue.o;
            cueBuilder.p = cue.p;
            // Numbers the rebuilt cues -1, -2, -3 and onward in sorted order, and sets f to 1.
            // Positioned cues come first in the result, rebuilt ones after them.
            cueBuilder.e = (-1) - i2;
            cueBuilder.f = 1;

            cues.add(cueBuilder.b());
        }

        return cues;
    }

    /**
     * Returns entry i of the sorted time list. i must be from 0 to a() - 1, as checked through
     * zzgrc.a. Example: with extra [0, 2, 3, 5], g(2) returns 3.
     */
    @Override
    public final long g(int i) {
        zzgrc.a(i >= 0);
        zzgrc.a(i < ((long[]) extra).length);

        return ((long[]) extra)[i];
    }

    /**
     * Passes data, buffer and extra to target.t as zzcad, String and String, in that order.
     */
    @Override
    public void e(Object listener)
    {
       zzdbf target = (zzdbf) listener;
       target.t(((zzcad) data), ((String) buffer), ((String) extra));
    }

    /**
     * The allocation must have been recorded by a_4; otherwise the removed value is null and
     * getClass throws NullPointerException. The counter for that periodId in the owner's n map is
     * decremented under the counter's own lock.
     */
    public void releaseKey(zzaal allocation) {
        zzpq periodId = (zzpq) ((HashMap) data).remove(allocation);
        periodId.getClass();
        pt counter = (pt) ((zzis) extra).n.get(periodId);

        // A periodId with no counter in owner.n is not counted in either direction.
        if (counter != null) {
            synchronized (counter) {
                counter.d--;
            }
        }
    }

    /**
     * Gets the allocation from owner.c, records the periodId it is charged to, then increments
     * that periodId's counter. Example: two calls with the counter's d at 0 leave it at 2, and
     * releasing one through c brings it back to 1.
     */
    @Override
    public synchronized zzaal a_4() {
        zzis owner = (zzis) extra;
        zzaal allocation = owner.c.a_4();

        ((HashMap) data).put(allocation, (zzpq) buffer);

        pt counter = (pt) owner.n.get((zzpq) buffer);

        if (counter != null) {
            synchronized (counter) {
                counter.d++;
            }
        }

        return allocation;
    }

    /**
     * Every kind, including 10, returns buffer as a zzfir. buffer must hold one, or the cast
     * throws ClassCastException.
     */
    @Override
    public zzfir b() {
        zzfir result = null;
        switch (kind) {
            case 10:
                result = (zzfir) buffer;
                break;
            default:
                result = (zzfir) buffer;
                break;
        }
        return result;
    }

    /**
     * Passes the allocation to owner.c first, then drops its record and its counter charge. Both
     * steps run under this holder's lock, as in a_4 and k.
     */
    @Override
    public synchronized void c(zzaal allocation) {
        zzis owner = (zzis) extra;
        owner.c.c(allocation);

        releaseKey(allocation);
    }

    /**
     * Kind 1 records an upload status for the row in extra, and kind 2 forwards straight to the
     * zzpg service. Every other kind treats data as a queued-upload row and updates the queue.
     */
    @Override
    public void onUploadComplete(String appId, int status, Throwable error, byte[] response, Map headers) {
        switch (kind) {
            case 1:
                {
                    zzlj scheduler = (zzlj) data;
                    scheduler.p();
                    zzom row = (zzom) extra;
                    int responseCode = status;
                    zzlr uploadStatus;
                    // Kind 1 counts 200, 204 and 304 as success, but only when no exception comes
                    // with them. A 200 with a non-null error is a failure.
                    if ((status == 200 || status == 204 || status == 304) && error == null) {
                        zzgu log = ((zzic) scheduler.p).u;
                        zzic.m(log);
                        log.C.b("[sgtm] Upload succeeded for row_id", row.p);
                        uploadStatus = zzlr.SUCCESS;
                    } else {
                        zzgu log = ((zzic) scheduler.p).u;
                        zzic.m(log);
                        log.x.d("[sgtm] Upload failed for row_id. response, exception", row.p, responseCode, error);
                        // The status is turned into text and compared exactly with each
                        // comma-separated entry, so an entry padded with spaces never matches. A
                        // match yields BACKOFF; no match yields FAILURE.
                        if (Arrays.asList(zzfy.u.a(null).split(",")).contains(String.valueOf(responseCode))) {
                            uploadStatus = zzlr.BACKOFF;
                        } else {
                            uploadStatus = zzlr.FAILURE;
                        }
                    }
                    AtomicReference result = (AtomicReference) buffer;
                    zznl service = ((zzic) scheduler.p).p();
                    long rowId = row.p;
                    // The update carries the status value, the row id and the row's u field, and
                    // is handed to the service as a runnable.
                    zzaf statusUpdate = new zzaf(uploadStatus.p, rowId, row.u);
                    service.p();
                    service.q();
                    zzr appInfo = service.F(true);
                    service.D(new DispatchRunnable(service, appInfo, statusUpdate, 8));
                    zzgu log = ((zzic) scheduler.p).u;
                    zzic.m(log);
                    log.C.c("[sgtm] Updated status for row_id", rowId, uploadStatus);
                    // The value is set before notifyAll while holding the reference's monitor, so
                    // a thread waiting on the same AtomicReference wakes up and reads the new
                    // status.
                    synchronized (result) {
                        result.set(uploadStatus);
                        result.notifyAll();
                    }
                    return;
                }
            // Kind 2 hands everything to the service's y method, with true as the first argument
            // and data as the list. The holder does no status handling of its own.
            case 2:
                ((zzpg) extra).y(true, status, error, response, (String) buffer, (ArrayList) data);
                return;
            default:
                {
                    // data is a zzpj whose a field is the queued row id. service.c().p() and l0()
                    // run before either outcome is handled.
                    long rowId = ((zzpj) data).a;
                    zzpg service = (zzpg) extra;
                    String uploadAppId = (String) buffer;
                    service.c().p();
                    service.l0();
                    try {
                        // A missing body becomes empty so the failure message can still build a
                        // preview.
                        if (response == null) {
                            response = new byte[0];
                        }
                        // Unlike kind 1, only 200 and 204 count as success here, so a 304 takes
                        // the retry path.
                        if ((status == 200 || status == 204) && error == null) {
                            UploadStore store = service.r;
                            zzpg.U(store);
                            store.deleteQueuedUpload(rowId);
                            service.a().C.c("Successfully uploaded batch from upload queue. appId, status", uploadAppId, status);
                            zzgz network = service.q;
                            zzpg.U(network);
                            // After a success, if network.t() holds and the same app still has
                            // queued uploads, service.t starts the next one at once and N() is
                            // skipped.
                            if (network.t()) {
                                UploadStore queue = service.r;
                                zzpg.U(queue);
                                if (queue.hasQueuedUploads(uploadAppId)) {
                                    service.t(uploadAppId);
                                    return;
                                }
                            }
                            service.N();
                            return;
                        }
                        // The preview keeps at most the first 32 characters. It is logged only
                        // when error is null; otherwise the error itself is logged.
                        String body = new String(response, StandardCharsets.UTF_8);
                        String preview = body.substring(0, Math.min(32, body.length()));
                        service.a().z.d("Network upload failed. Will retry later. appId, status, error", uploadAppId, status,
                                error == null ? preview : (Object) error);
                        UploadStore store = service.r;
                        zzpg.U(store);
                        // The row stays queued with its retry count raised, and N() runs as it
                        // does on the success path.
                        store.incrementUploadRetry(rowId);
                        service.N();
                    } finally {
                        service.J = false;
                        service.O();
                    }
                    return;
                }
        }
    }

    /**
     * For the cue role, this is the length of the sorted time list, twice the cue count; an empty
     * cue list gives 0.
     */
    @Override
    public int a() {
        return ((long[]) extra).length;
    }

    /**
     * Builds one hx per track, for indexes 0 to trackGroup.a - 1, each with the matching
     * defaultValue entry, so defaultValue needs at least trackGroup.a entries. data, buffer and
     * extra go to every hx unchanged.
     */
    @Override
    public an i(int page, zzbg trackGroup, int[] defaultValue) {
        km defaults = zzguf.q;
        zzguc builder = new zzguc(4);
        for (int i = 0; i < trackGroup.a; i++) {
            builder.c(new hx(page, trackGroup, i, (zzzl) data, defaultValue[i], (String) buffer, (String) extra));
        }
        return builder.f();
    }

    /**
     * Counts down only for the event named "_ae", and only while onBundle has a latch in extra. At
     * other times extra is null and the call does nothing.
     */
    @Override
    public void onEvent(Bundle params, String event) {
        CountDownLatch latch = (CountDownLatch) extra;
        if (latch != null && "_ae".equals(event)) {
            latch.countDown();
        }
    }

    /**
     * Passes straight through to owner.c under this holder's lock. This method itself changes no
     * allocation records or counters.
     */
    @Override
    public synchronized void h() {
        ((zzis) extra).c.h();
    }

    /**
     * After passing the chain to owner.c.k, walks it via node.c() and releases each node's h()
     * allocation. Every allocation in the chain must therefore have been recorded by a_4.
     */
    @Override
    public synchronized void k(zzaam node) {
        ((zzis) extra).c.k(node);

        while (node != null) {
            releaseKey(node.h());
            node = node.c();
        }
    }

    /**
     * Kind 10 shows the overlay taken from data through zzt.C.b.a and ignores any exception. Every
     * other kind drives the adapter and turns its failures into zzdmb.
     */
    @Override
    public final void l(boolean immersive, Context context, zzdbs listener) throws zzdmb {
        switch (kind) {
            case 10:
                try {
                    zzcen overlaySource = (zzcen) data;
                    zzt.C.b.a(context, (AdOverlayInfoParcel) overlaySource.p.get(), true, ((zzelt) extra).e);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            default:
                try {
                    zzfki adapter = (zzfki) ((zzekj) data).b;
                    adapter.b(immersive);
                    // Compares extra's c.r with the integer read through zzbd.e.c.a(zzbhe.f1). At
                    // or above it, the context is wrapped with ObjectWrapper and passed to t1;
                    // below it, f() is called without the context.
                    if (((zzemg) extra).c.r >= ((Integer) zzbd.e.c.a(zzbhe.f1)).intValue()) {
                        try {
                            adapter.a.t1(ObjectWrapper.wrap(context));
                        } catch (Throwable cause) {
                            // Any Throwable from the adapter is wrapped so the single catch below
                            // can report it. The zzdmb thrown there carries the original Throwable
                            // as its cause, not the wrapper.
                            throw new zzfjr(cause);
                        }
                    } else {
                        try {
                            adapter.a.f();
                        } catch (Throwable cause) {
                            throw new zzfjr(cause);
                        }
                    }
                } catch (zzfjr failure) {
                    zzo.e("Cannot show interstitial.");
                    throw new zzdmb(failure.getCause());
                }
                break;
        }
    }

    /**
     * Collects the names of missing required parts; data, the extras, may be null. Example: with
     * backendName and priority both unset, InternalLog.fail receives "Missing required properties:
     * backendName priority" and null is returned.
     */
    public TransportContext build() {
        String str = "";
        if (buffer == null) {
            str = " backendName";
        }
        if (extra == null) {
            str = str.concat(" priority");
        }
        if (str.isEmpty()) {
            return TransportContext.builder().setBackendName((String) buffer).setExtras((byte[]) data).setPriority((Priority) extra).build();
        }
        InternalLog.fail("Missing required properties:".concat(str));
        return null;
    }

    /**
     * Uses data as the class-to-encoder map, buffer as the second map and extra as the fallback
     * encoder. If no encoder is registered for the type, EncodingException is thrown instead of
     * encoding.
     */
    public void encode(ProtoEncoderDoNotUse message, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        StreamEncoderContext encoderContext = new StreamEncoderContext(byteArrayOutputStream, (HashMap) data, (HashMap) buffer, (ObjectEncoder) extra);
        // Only an encoder registered for ProtoEncoderDoNotUse itself is looked up. One registered for
        // a subclass is not used.
        ObjectEncoder encoder = (ObjectEncoder) ((HashMap) data).get(ProtoEncoderDoNotUse.class);
        if (encoder != null) {
            encoder.encode(message, encoderContext);
            return;
        }
        throw new EncodingException("No encoder for " + String.valueOf(ProtoEncoderDoNotUse.class));
    }

    /**
     * Logs the bundle through the bridge, then waits up to 500 ms on a fresh latch that onEvent
     * counts down. Holding buffer's monitor keeps concurrent calls from replacing each other's
     * latch, so they wait one after another.
     */
    @Override
    public void onBundle(Bundle bundle) {
        synchronized (buffer) {
            Logger logger = Logger.DEFAULT;
            logger.debug("Logging event _ae to Firebase Analytics with params " + bundle);
            // The latch is stored before logEvent, so an onEvent that arrives while logEvent is
            // still running already finds it.
            extra = new CountDownLatch(1);
            ((AnalyticsBridge) data).logEvent(bundle);
            logger.debug("Awaiting app exception callback from Analytics...");

            try {
                // Example: a callback after 200 ms makes await return true and logs the debug
                // line. None within 500 ms returns false and logs the warning. Either way, the
                // method continues.
                if (((CountDownLatch) extra).await(500, TimeUnit.MILLISECONDS)) {
                    logger.debug("App exception callback received from Analytics listener.");
                } else {
                    logger.warn(null,"Timeout exceeded while awaiting app exception callback from Analytics listener.");
                }
            } catch (InterruptedException unused) {
                // An interrupt is logged, and the method goes on to clear the latch as it does for
                // the other outcomes.
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null);
            }

            // Cleared in every case, so onEvent calls that arrive after the wait do nothing.
            extra = null;
        }
    }

    /**
     * For a nonzero resource id, prefers AppCompatResources and uses its result when non-null.
     * Otherwise, including an inline color with no id, the TypedArray's own value is returned.
     */
    public ColorStateList getColorStateList(int index) {
        TypedArray array = (TypedArray) buffer;
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colors = AppCompatResources.getColorStateList((Context) data, resourceId);
                if (colors != null) {
                    return colors;
                }
            }
        }
        return array.getColorStateList(index);
    }

    /**
     * With a nonzero resource id, the AppCompatResources result is returned even if it is null.
     * The TypedArray is used only when there is no value or the id is 0.
     */
    public Drawable getDrawable(int index) {
        TypedArray array = (TypedArray) buffer;
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                return AppCompatResources.getDrawable((Context) data, resourceId);
            }
        }
        return array.getDrawable(index);
    }

    /**
     * Returns null when the attribute has no value or no resource id. Otherwise fetches through
     * the shared DrawableManager while holding its lock, passing true as the third argument.
     */
    public Drawable getDrawableIfKnown(int index) {
        if (((TypedArray) buffer).hasValue(index)) {
            int resourceId = ((TypedArray) buffer).getResourceId(index, 0);
            if (resourceId != 0) {
                DrawableManager manager = DrawableManager.getInstance();
                Context context = (Context) data;
                Drawable drawable;
                synchronized (manager) {
                    drawable = manager.delegate.getDrawable(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    /**
     * Returns null for a resource id of 0 or a restricted context. extra is created once and
     * reused as the TypedValue for every lookup on this holder. A cached typeface is returned and
     * also posted to the callback on the main looper; a fresh load is posted only on success.
     */
    public Typeface getFont(int index, int style, com.google.android.gms.internal.ads.q1_2 callback) {
        int resourceId = ((TypedArray) buffer).getResourceId(index, 0);
        Typeface typeface = null;
        if (resourceId != 0) {
            if ((TypedValue) extra == null) {
                extra = new TypedValue();
            }
            Context context = (Context) data;
            TypedValue value = (TypedValue) extra;
            ThreadLocal tempValue = ResourcesHelper.tempValue;
            if (!context.isRestricted()) {
                Resources resources = context.getResources();
                // Passing true resolves references, so value.string is the final path. A null
                // string means the resource is not a font, and NotFoundException is thrown.
                resources.getValue(resourceId, value, true);
                CharSequence string = value.string;
                if (string == null) {
                    throw new Resources.NotFoundException("Resource \"" + resources.getResourceName(resourceId) + "\" ("
                            + Integer.toHexString(resourceId) + ") is not a Font: " + value);
                }
                String path = string.toString();
                // Paths outside "res/" are not loaded: callback.a() is called and null is
                // returned.
                if (!path.startsWith("res/")) {
                    callback.a();
                } else {
                    int assetCookie = value.assetCookie;
                    LruCache fontCache = TypefaceLoader.cache;
                    // The cache key includes style, so the same font file is cached separately for
                    // each style requested.
                    Typeface cached = (Typeface) fontCache.get(TypefaceLoader.cacheKey(resources, resourceId, path, assetCookie, style));
                    if (cached != null) {
                        new Handler(Looper.getMainLooper()).post(new TaskRunnable(11, callback, cached));
                        typeface = cached;
                    } else {
                        try {
                            // The .xml check ignores case. An XML family goes to createFromEntry,
                            // whose result is returned as is without touching the cache here.
                            if (path.toLowerCase().endsWith(".xml")) {
                                FamilyResourceEntry entry = FontResourcesParserCompat.parse(resources.getXml(resourceId), resources);
                                if (entry == null) {
                                    Log.e("ResourcesCompat", "Failed to find font-family tag");
                                    callback.a();
                                    return typeface;
                                }
                                return TypefaceLoader.createFromEntry(context, entry, resources, resourceId, path, value.assetCookie, style, callback);
                            }
                            int fileAssetCookie = value.assetCookie;
                            Typeface loaded = TypefaceLoader.impl.createFromFontFile(context, resources, resourceId, path);
                            // Only a non-null result is cached. On null, callback.a() is called
                            // and null is returned.
                            if (loaded != null) {
                                fontCache.put(TypefaceLoader.cacheKey(resources, resourceId, path, fileAssetCookie, style), loaded);
                            }
                            if (loaded != null) {
                                new Handler(Looper.getMainLooper()).post(new TaskRunnable(11, callback, loaded));
                            } else {
                                callback.a();
                            }
                            return loaded;
                        } catch (XmlPullParserException e) {
                            Log.e("ResourcesCompat", "Failed to parse xml resource ".concat(path), e);
                        } catch (IOException e) {
                            Log.e("ResourcesCompat", "Failed to read xml resource ".concat(path), e);
                        }
                        callback.a();
                    }
                }
                return typeface;
            }
        }
        return null;
    }

    /**
     * Kind 17 prints the name, then the values after the head node in braces, separated by ", ".
     * Example: name Foo with values 1 and null gives "Foo{1, null}", and no values give "Foo{}".
     * Other kinds use Object.toString.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 17:
                StringBuilder builder = new StringBuilder(32);
                builder.append((String) buffer);
                builder.append('{');

                ValueHolder holder = (ValueHolder) ((ValueHolder) data).next;
                String separator = "";
                while (holder != null) {
                    Object obj = holder.value;
                    builder.append(separator);

                    // An array is wrapped in a one-element Object array so deepToString renders
                    // nested contents, then the outer brackets are cut off. Example: int[]{1, 2}
                    // becomes "[[1, 2]]" and is appended as "[1, 2]".
                    if (obj != null && obj.getClass().isArray()) {
                        String deepToString = Arrays.deepToString(new Object[]{obj});
                        builder.append(deepToString,1,deepToString.length() - 1 );
                    } else {
                        builder.append(obj);
                    }
                    holder = (ValueHolder) holder.next;
                    separator = ", ";
                }
                builder.append('}');
                return builder.toString();
        }
        return super.toString();
    }

    /**
     * Releases the TypedArray. After this, none of the attribute getters may be used on this
     * holder.
     */
    public void recycle2() {
        ((TypedArray) buffer).recycle();
    }

    /**
     * Rejects null with NullPointerException, so build() reports backendName as missing only when
     * this was never called.
     */
    public void setBackendName(String backendName) {
        if (backendName != null) {
            buffer = backendName;
        } else {
            throw new NullPointerException("Null backendName");
        }
    }

    /**
     * Removes the key in buffer from the registry in data. The request-code mappings are removed
     * unless the key is still in launchedKeys, the callback is removed, and any parsed or raw
     * pending result is logged and dropped.
     */
    public void clearPending() {
        ResultRegistry registry = (ResultRegistry) data;
        String str = (String) buffer;

        Bundle bundle = registry.pendingResults;
        LinkedHashMap linkedHashMap = registry.parsedPendingResults;
        // A key still in launchedKeys keeps both its key-to-code and code-to-key entries.
        if (!registry.launchedKeys.contains(str)) {
            Integer num = (Integer) registry.keyToRequestCode.remove(str);
            if (num != null) {
                registry.requestCodeToKey.remove(num);
            }
        }

        registry.keyToCallback.remove(str);
        Object obj = null;

        if (linkedHashMap.containsKey(str)) {
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + str + ": " + String.valueOf(linkedHashMap.get(str)));
            linkedHashMap.remove(str);
        }

        if (bundle.containsKey(str)) {
            // From SDK 34 a type-checked lookup is used. Older versions read the value and throw
            // it away when it is not an ActivityResult.
            if (Build.VERSION.SDK_INT >= 34) {
                obj = bundle.getParcelable(str, ActivityResult.class);
            } else {
                Class<ActivityResult> cls = ActivityResult.class;
                obj = bundle.getParcelable(str);
                if (!cls.isInstance(obj)) {
                    obj = null;
                }
            }

            // On older SDKs, obj is null when the stored value is not an ActivityResult, and the
            // log then prints null. The entry is removed either way.
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + str + ": " + ((ActivityResult) obj));
            bundle.remove(str);
        }

        // Runs after all the removals above, so a key still tied to a lifecycle has already lost
        // its callback and pending results when InternalLog.abort() is reached.
        if (registry.keyToLifecycle.get(str) == null) {
            return;
        }

        InternalLog.abort();
    }

    /**
     * extra must be set through setContext first. zziko.b is given extra and Context.class before
     * the component is built from data, extra and buffer.
     */
    public ContextComponent buildComponent() {
        zziko.b((Context) extra, Context.class);
        return new ContextComponent((m9_2) data, (Context) extra, (String) buffer);
    }

    /**
     * For each output slot made by the list constructor: calls idGenerator.a() and b(), and opens
     * output idGenerator.d on the extractor with 3. It then checks that the matching format's MIME
     * is one of the two caption types below, and stores the configured output in that slot.
     */
    public final void setupCaptions(zzaex extractorOutput, zzaqb idGenerator) {

        for (int i = 0; i < ((zzagh[]) buffer).length; i++) {
            idGenerator.a();
            idGenerator.b();

            zzagh output = extractorOutput.m(idGenerator.d, 3);
            zzv format = (zzv) ((List) data).get(i);

            String str = format.m;
            // Any other MIME type goes to zzgrc.e as false, with a message naming that type.
            boolean supported = "application/cea-608".equals(str) || "application/cea-708".equals(str);

            zzgrc.e(supported, "Invalid closed caption MIME type provided: %s", str);

            com.google.android.gms.internal.ads.zzt formatBuilder = new com.google.android.gms.internal.ads.zzt();

            // idGenerator.b() is called again before idGenerator.e is read as the format id.
            idGenerator.b();

            formatBuilder.a = idGenerator.e;
            // The builder receives "video/mp2t" through d and the caption MIME through e, plus the
            // list format's e, d, J and p fields.
            formatBuilder.d("video/mp2t");
            formatBuilder.e(str);
            formatBuilder.e = format.e;
            formatBuilder.d = format.d;
            formatBuilder.I = format.J;
            formatBuilder.o = format.p;

            // output.e receives the finished format before the output is stored in its slot.
            output.e(new com.google.android.gms.internal.ads.zzv(formatBuilder));

            ((zzagh[]) buffer)[i] = output;
        }
    }
}
