/*
 * Abstract drag geometry for a view inside a CoordinatorLayout: subclasses supply edges, offsets,
 * clamping, velocity checks and release handling, and two methods default to 0. The class also
 * carries unrelated static helpers in small groups: a cached session repository, Failure wrapping
 * and rethrowing, argument and bounds checks, parcel and byte encoding, component specs for
 * library versions, cursor column lookup, and platform and Koin lookups. The only shared state is
 * the static sharedSessionRepository, filled the first time initSharedRepository finds it null.
 */
package app.widget2;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import callbacks.ValueFactory;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.internal.ads.x9_2;
import com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor;
import com.valvanix.flashdroid.R;

import coroutines.Continuations;

import descriptors.WrappedDescriptor;

import app.diagnostics.InternalLog;

import org.koin.core.scope.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

import app.common.IndexedMessages;

import platform.SharedApp;

import pooling.ListenerHolder;

import registry.ComponentSpec;
import registry.ComponentSpecBuilder;
import registry.NamedFactory;
import com.google.firebase.components.Dependency;

import results.Failure;

import org.koin.core.registry.ScopeRegistry;

import sequences.SequenceIterator;

import serial.SerialDescriptor;

import sessions.SessionRepository;
import sessions.SessionsProvider;
import sessions.SessionsProviderImpl;

import startup.StartedApp;

import text.HexDigits;

import app.version.LibraryVersion;

import views.DescendantWalk;

public abstract class DragUtils {
    /**
     * Starts null and is set once by initSharedRepository; as a public static field, other code
     * can also replace it.
     */
    public static SessionRepository sharedSessionRepository;

    /**
     * Each abstract member below is implemented by a subclass for one drag direction; the base
     * class calls none of them.
     */
    public abstract int getViewEdge(View view);

    public abstract int getParentEdge(CoordinatorLayout parent);

    public abstract int getEdge();

    /**
     * A subclass without a drag range keeps the default of 0.
     */
    public int getDragRange(View view) {
        return 0;
    }

    public int getDefaultOffset() {
        return 0;
    }

    public abstract boolean checkVelocity(float velocity);

    public abstract boolean isCloseToEdge(View view);

    public abstract boolean isSignificant(float dx, float dy);

    public void onViewChanged(View view, int value) {
    }

    public abstract void applyState(int state);

    public abstract void onPositionChanged(View view, int x, int y);

    public abstract void onReleased(View view, float xVelocity, float yVelocity);

    public abstract boolean shouldDismiss(View view, float velocity);

    public abstract boolean canCapture(View view, int pointerId);

    public abstract void updateMargins(ViewGroup.MarginLayoutParams params, int first, int second);

    public abstract int getMargin(ViewGroup.MarginLayoutParams params);

    public abstract float getFraction(int position);

    public abstract int clampFirst(View view, int position);

    public abstract int clampSecond(View view, int position);

    public abstract int getMinOffset();

    public abstract int getMaxOffset();

    public abstract int getStartOffset();

    public abstract int getEndOffset();

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Maps a single-bit flag from 1 to 512 to its bit position from 0 to 9, so 64 gives 6. Any
     * other value, such as 3 or 0, is reported through InternalLog.argumentError and gets n = 0.
     */
    public static int indexOfFlag(int type) {
        int n;
        switch (type) {
            default: {
                InternalLog.argumentError(IndexedMessages.format(type, "type needs to be >= FIRST and <= LAST, type="));
                n = 0;
                break;
            }
            case 512: {
                n = 9;
                break;
            }
            case 256: {
                n = 8;
                break;
            }
            case 128: {
                n = 7;
                break;
            }
            case 64: {
                n = 6;
                break;
            }
            case 32: {
                n = 5;
                break;
            }
            case 16: {
                n = 4;
                break;
            }
            case 8: {
                n = 3;
                break;
            }
            case 4: {
                n = 2;
                break;
            }
            case 2: {
                n = 1;
                break;
            }
            case 1: {
                n = 0;
            }
        }
        return n;
    }

    /**
     * Looks up the shared session repository once and refreshes it when enabled.
     * Any failure is ignored.
     */
    public static final void initSharedRepository() {
        try {
            // The provider lookup runs only while the cache is empty; later calls reuse the cached
            // repository.
            if (sharedSessionRepository == null) {
                SharedApp app = SharedApp.getInstance();
                app.ensureActive();
                // The provider returned by the component container is cast to SessionsProviderImpl
                // so that its repositoryProvider can be read.
                SessionRepository sessionRepository = (SessionRepository) ((SessionsProviderImpl) (SessionsProvider) app.components.get(SessionsProvider.class)).repositoryProvider.get();
                sharedSessionRepository = sessionRepository;
            }
            SessionRepository repository = sharedSessionRepository;
            if (repository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedSessionRepository");
                throw null;
            }
            // A disabled repository is left as it is, with no refresh.
            if (repository.enabled) {
                repository.refresh();
                return;
            }
        }
        catch (Exception ignored) {}
    }

    /**
     * A Failure has its stored exception thrown unchanged through sneakyThrow. Any other value,
     * including null, returns normally.
     */
    public static final void rethrowIfFailure(Object obj) {
        try {
            if (obj instanceof Failure) {
                throw ((Failure) obj).exception;
            }
        }
        catch (Throwable throwable) {
            throw DragUtils.sneakyThrow(throwable);
        }
    }

    /**
     * Counterpart of rethrowIfFailure: it wraps the throwable so it can be passed around as a
     * value.
     */
    public static final Failure wrapThrowable(Throwable th) {
        return new Failure(th);
    }

    /** Writes a presence marker followed by the parcelable, or only 0 when it is null. */
    public static void writeOptional(Parcel parcel, Parcelable parcelable) {
        if (parcelable != null) {
            parcel.writeInt(1);
            // Flags 0 asks the parcelable for a plain write; the reader must check the leading int
            // before reading it.
            parcelable.writeToParcel(parcel, 0);
            return;
        }
        parcel.writeInt(0);
    }

    /**
     * Walks the descendants of the view lazily and makes sure each one carries a ListenerHolder
     * tag, creating one if it is missing. The walk stops at the first descendant whose holder
     * already has a listener, after calling InternalLog.unsupported.
     */
    public static final void releaseDescendants(View view) {
        DescendantWalk walk = new DescendantWalk(view, null);
        SequenceIterator iterator = new SequenceIterator();
        // Sets the walk as the iterator's first step; hasNext then runs the walk until it yields
        // the next view.
        iterator.nextStep = Continuations.create(iterator, iterator, walk);
        while (iterator.hasNext()) {
            View child = (View) iterator.next();
            ListenerHolder holder = (ListenerHolder) child.getTag(R.id.pooling_container_listener_holder_tag);
            if (holder == null) {
                holder = new ListenerHolder();
                child.setTag(R.id.pooling_container_listener_holder_tag, holder);
            }
            ArrayList listeners = holder.listeners;
            int lastIndex = CollectionsKt.getLastIndex(listeners);
            // getLastIndex is -1 for an empty list, so this branch runs only when the holder
            // already has a listener.
            if (-1 < lastIndex) {
                InternalLog.unsupported();
                break;
            }
        }
    }

    public static void checkNonNegative(int value, String name) {
        if (value < 0) {
            // The fixed text " cannot be negative but was: " is 29 characters, and an int takes at
            // most 11, so 40 extra characters hold the whole message.
            int capacity = name.length() + 40;
            String message = new StringBuilder(capacity).append(name).append(" cannot be negative but was: ").append(value).toString();
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Throws NullPointerException with the given message when value is null and returns otherwise;
     * checkValue below behaves the same way.
     */
    public static void requireValue(String message, Object value) {
        if (value != null) {
            return;
        }
        throw new NullPointerException(message);
    }

    public static void checkValue(String message, Object value) {
        if (value != null) {
            return;
        }
        throw new NullPointerException(message);
    }

    public static final void checkBounds(long size, long offset, long byteCount) {
        // OR-ing offset and byteCount gives a negative result when either is negative, so one test
        // covers both. Comparing size - offset with byteCount avoids the overflow that offset +
        // byteCount could cause. For example, size 10, offset 4 and byteCount 7 throw because 6 <
        // 7.
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * Clamps to plus or minus 4611686018427387903, which is 2^62 - 1. Long.MAX_VALUE returns that
     * bound, and 100 comes back unchanged.
     */
    public static long clamp(long value) {
        if (value < -4611686018427387903L) {
            return -4611686018427387903L;
        }
        if (value > 4611686018427387903L) {
            return 4611686018427387903L;
        }
        return value;
    }

    /**
     * The spec's factory is given the LibraryVersion built here. versionComponent below instead
     * requires a Context dependency and uses a NamedFactory that holds the extractor.
     */
    public static ComponentSpec libraryVersionComponent(String name, String version) {
        LibraryVersion libraryVersion = new LibraryVersion(name, version);
        ComponentSpecBuilder builder = ComponentSpec.builder(LibraryVersion.class);
        builder.type = 1;
        builder.factory = new ValueFactory(6, libraryVersion);
        return builder.build();
    }

    public static final boolean charsEqual(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        // Upper-case forms are compared first, then the lower-case forms of those upper-case
        // forms, which also catch pairs whose upper-case forms differ. For example, 'a' and 'A'
        // match in the first test.
        return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
    }

    /** Writes the selected bytes of the value, most significant first, as two hex characters each. */
    public static final void writeHexBytes(long value, byte[] destination, int destinationOffset, int startIndex, int endIndex) {
        // Bytes are numbered from the least significant, so startIndex 0 means byte 7, the top
        // byte at shift 56. endIndex is exclusive: startIndex 6 and endIndex 8 write byte 1 and
        // then byte 0 as four characters. If endIndex is not greater than startIndex, nothing is
        // written.
        int byteIndex = 7 - startIndex;
        int lastByte = 8 - endIndex;
        if (lastByte <= byteIndex) {
            while (true) {
                int current = (int) (value >> (byteIndex << 3) & 0xffL);
                // Each PAIRS entry holds the first hex character in bits 8 to 15 and the second in
                // bits 0 to 7, as the two stores below read it.
                int hex = HexDigits.PAIRS[current];
                int next = destinationOffset + 1;
                destination[destinationOffset] = (byte) (hex >> 8);
                destinationOffset += 2;
                destination[next] = (byte) hex;
                if (byteIndex == lastByte) {
                    return;
                }
                byteIndex--;
            }
        }
    }

    public static ComponentSpec versionComponent(String name, VersionExtractor extractor) {
        ComponentSpecBuilder builder = ComponentSpec.builder(LibraryVersion.class);
        builder.type = 1;
        builder.add(Dependency.required(Context.class));
        builder.factory = new NamedFactory(1, name, extractor);
        return builder.build();
    }

    public static final KClass findClassReference(SerialDescriptor descriptor) {
        if (descriptor instanceof WrappedDescriptor) {
            return findClassReference(((WrappedDescriptor) descriptor).original);
        }
        return null;
    }

    /**
     * Tries the plain name and then the backtick-quoted name, returning -1 when neither column
     * exists.
     */
    public static int getColumnIndex(Cursor cursor, String name) {
        int columnIndex = cursor.getColumnIndex(name);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        return cursor.getColumnIndex("`" + name + "`");
    }

    /**
     * The quoted lookup throws IllegalArgumentException when neither form names a column.
     */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        int columnIndex = cursor.getColumnIndex(name);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        return cursor.getColumnIndexOrThrow("`" + name + "`");
    }

    /** Reads the platform emoji consistency set by reflection; empty when unavailable or not all int arrays. */
    public static Set getEmojiConsistencySet() {
        try {
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null)
                    .invoke(null, null);
            if (result == null) {
                return Collections.EMPTY_SET;
            }
            Set set = (Set) result;
            // Every element is checked, and a single element that is not an int[] makes the whole
            // result empty.
            for (Object item : set) {
                if (!(item instanceof int[])) {
                    return Collections.EMPTY_SET;
                }
            }
            return set;
        } catch (Throwable e) {
            return Collections.EMPTY_SET;
        }
    }

    /**
     * When no application has been started, the problem is reported through stateError and null is
     * returned.
     */
    public static final Scope getRootScope(ComponentCallbacks callbacks) {
        x9_2 application = StartedApp.application;
        if (application != null) {
            return ((ScopeRegistry) application.r).getRootScope();
        }
        InternalLog.stateError("KoinApplication has not been started");
        return null;
    }

    public static final long readLong(int offset, byte[] bytes) {
        // Big-endian: bytes[offset] is the most significant byte. Eight bytes 00 00 00 00 00 00 01
        // 02 give 258. The array needs at least offset + 8 bytes.
        long high = (bytes[offset] & 0xffL) << 56 | (bytes[offset + 1] & 0xffL) << 48 | (bytes[offset + 2] & 0xffL) << 40
                | (bytes[offset + 3] & 0xffL) << 32 | (bytes[offset + 4] & 0xffL) << 24 | (bytes[offset + 5] & 0xffL) << 16
                | (bytes[offset + 6] & 0xffL) << 8;
        return bytes[offset + 7] & 0xffL | high;
    }

}
