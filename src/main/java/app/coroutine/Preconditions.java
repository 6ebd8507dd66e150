/*
 * Static helpers plus an abstract base for metadata decoders. The check and throw helpers build
 * Kotlin-style exceptions and pass them to sanitizeStackTrace, so each trace starts at the caller.
 * Other groups handle coroutine delay and debug strings, measure and track a window's bottom inset
 * with a tagged layout listener, probe image type and orientation through parser lists, and nest
 * intents under the "sub_intent_key" extra. mergeIntents, unwrapIntent and
 * startActivityWithFallback all use that same nesting. savedNavigationHeight and putIBinderMethod
 * are static state shared by all callers.
 */
package app.coroutine;

import app.permission.AppPermissions;
import app.permission.ResultStarter;

import app.media.SizeChangeCallback;

import app.media.WindowLayoutListener;

import app.util.GlideHelper;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.metadata.MetadataInputBuffer;

import com.bumptech.glide.DeviceUtilsKt;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.garnevan.dkyqcl.config.AppConfigurator;
import com.google.android.exoplayer2.metadata.Metadata;

import common.CommonUtils;

import compat.IntentApi33;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import com.bumptech.glide.load.ImageHeaderParser;
import imageheader.OrientationReader;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import kotlin.KotlinNullPointerException;
import kotlin.Result;
import kotlin.UninitializedPropertyAccessException;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.sync.Empty;

import kotlin.Lazy;
import kotlin.Unit;

import com.google.android.exoplayer2.metadata.MetadataDecoder;

import okhttp3.HttpUrl;

import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.Util;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import readers.StreamReaderAdapter;

import text.TextUtil;

public abstract class Preconditions implements MetadataDecoder {
    /**
     * Identity constants: each Symbol's string is only a readable label, and the two Empty
     * wrappers hold LOCKED and UNLOCKED.
     */
    public static final Symbol UNLOCK_FAIL = new Symbol("UNLOCK_FAIL");
    /**
     * Cached by putBinder after the first successful reflective lookup. It stays null while the
     * lookup fails, so every call on an older platform tries the lookup again.
     */
    public static Method putIBinderMethod;
    public static final Symbol LOCKED = new Symbol("LOCKED");
    public static final Symbol UNLOCKED = new Symbol("UNLOCKED");
    public static final Empty LOCKED_WRAPPER = new Empty(LOCKED);
    public static final Empty UNLOCKED_WRAPPER = new Empty(UNLOCKED);
    public static final Symbol REMOVED_TASK = new Symbol("REMOVED_TASK");
    public static final Symbol CLOSED_EMPTY = new Symbol("CLOSED_EMPTY");
    /**
     * Written by getNavigationBarOffset whenever the measured gap fits within the navigation bar
     * allowance, and subtracted from larger gaps later. It is static, so every window shares one
     * value.
     */
    public static int savedNavigationHeight = 0;

    /**
     * Accepts only a buffer that starts at position 0 and is backed by an array at offset 0; that
     * condition goes to AppPermissions.checkArgument. A decode-only buffer returns null without
     * reaching decodeMetadata.
     */
    public Metadata decode(MetadataInputBuffer bufferStorage) {
        ByteBuffer byteBuffer =  bufferStorage.data;
        // getClass() throws NullPointerException when the buffer's data is null, before the layout
        // check runs.
        byteBuffer.getClass();
        AppPermissions.checkArgument(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0);
        return bufferStorage.isDecodeOnly() ? null : decodeMetadata(bufferStorage, byteBuffer);
    }

    /**
     * Subclasses decode the whole buffer; decode calls this only for buffers that are not
     * decode-only.
     */
    public abstract Metadata decodeMetadata(MetadataInputBuffer inputBuffer, ByteBuffer byteBuffer);

    public static void checkNotNullParameter(Object object, String paramName) {
        if (object == null) {
            // The message names the calling method found by createNullParameterMessage, and the
            // trace is trimmed so it starts at that caller.
            NullPointerException npe = new NullPointerException(createNullParameterMessage(paramName));
            sanitizeStackTrace(Preconditions.class.getName(), npe);
            throw npe;
        }
    }

    /**
     * If only one argument is non-null, that argument is returned; if newInt is null, host is
     * returned, so two nulls give null.
     */
    public static Intent mergeIntents(Intent host, Intent newInt) {
        if (host == null && newInt != null) {
            return newInt;
        } else if (newInt == null) {
            return host;
        }
        // newInt is stored in the innermost intent of host's chain rather than in host itself: for
        // a chain A to B, merging C gives A to B to C, and A is returned.
        unwrapIntent(host).putExtra("sub_intent_key", newInt);
        return host;
    }

    /**
     * Rejects a negative value, naming it in the message.
     */
    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            // Example: value -3 with name "count" gives "count cannot be negative but was: -3";
            // zero passes and is returned.
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal and a null never equals a non-null; in every other case
        // first.equals(second) decides.
        return first == null ? second == null : first.equals(second);
    }

    public static void checkNotNull(Object object) {
        if (object == null) {
            NullPointerException npe = new NullPointerException();
            sanitizeStackTrace(Preconditions.class.getName(), npe);
            throw npe;
        }
    }

    /**
     * Same null test as the other checks, but it raises IllegalStateException with "<expression>
     * must not be null".
     */
    public static void checkNotNullWithName(Object object, String expression) {
        if (object == null) {
            IllegalStateException ise = new IllegalStateException(expression.concat(" must not be null"));
            sanitizeStackTrace(Preconditions.class.getName(), ise);
            throw ise;
        }
    }

    public static void checkNotNullMessage(Object object, String message) {
        if (object == null) {
            NullPointerException npe = new NullPointerException(message);
            sanitizeStackTrace(Preconditions.class.getName(), npe);
            throw npe;
        }
    }

    /**
     * Same message as checkNotNullWithName, but raised as a NullPointerException.
     */
    public static void checkNotNullExpressionValue(Object object, String expression) {
        if (object == null) {
            NullPointerException npe = new NullPointerException(expression.concat(" must not be null"));
            sanitizeStackTrace(Preconditions.class.getName(), npe);
            throw npe;
        }
    }

    /**
     * Like checkNotNullParameter, but it raises IllegalArgumentException.
     */
    public static void checkArgumentNotNull(Object object, String paramName) {
        if (object == null) {
            IllegalArgumentException iae = new IllegalArgumentException(createNullParameterMessage(paramName));
            sanitizeStackTrace(Preconditions.class.getName(), iae);
            throw iae;
        }
    }

    /**
     * Finds the caller by scanning the current stack. It first skips leading frames such as
     * Thread.getStackTrace until the first Preconditions frame, then skips the run of
     * Preconditions frames; the next frame is the method that passed null. Example: getStackTrace,
     * createNullParameterMessage, checkNotNullParameter, Foo.bar gives "method Foo.bar, parameter
     * x". It needs to be called from Preconditions with a caller frame after it.
     */
    public static String createNullParameterMessage(String paramName) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        String className = Preconditions.class.getName();
        int i = 0;

        while (!stackTrace[i].getClassName().equals(className)) {
            i++;
        }

        while (stackTrace[i].getClassName().equals(className)) {
            i++;
        }

        StackTraceElement prevStackTraceElement = stackTrace[i];
        return "Parameter specified as non-null is null: " +
                "method " + prevStackTraceElement.getClassName() + "." + prevStackTraceElement.getMethodName() +
                ", parameter " + paramName;
    }

    /**
     * Always throws UninitializedPropertyAccessException, with a message that TextUtil.concat
     * builds around the property name.
     */
    public static final void throwUninitializedProperty(String propertyName) {
        String message = TextUtil.concat("lateinit property ", propertyName, " has not been initialized");
        UninitializedPropertyAccessException exception = new UninitializedPropertyAccessException(message);
        sanitizeStackTrace(Preconditions.class.getName(), exception);
        throw exception;
    }

    public static final Object delay(long timeMillis, Continuation continuation) {
        if (timeMillis <= 0) return Unit.INSTANCE; // don't delay
        // The cancellable continuation wraps the intercepted caller and is made cancellable before
        // any resume is scheduled.
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(DeviceUtilsKt.interceptContinuation(continuation), 1);
        cancellable.initCancellability();
        // Long.MAX_VALUE is never scheduled.
        if (timeMillis < Long.MAX_VALUE) {
            CoroutineContext.Element element = cancellable.getContext().get(ContinuationInterceptor.Key);
            Delay delay = element instanceof Delay ? (Delay) element : null;
            if (delay == null) {
                delay = DefaultExecutorKt.getDefaultDelay();
            }
            delay.scheduleResumeAfterDelay(timeMillis, cancellable);
        }
        // COROUTINE_SUSPENDED is passed up so the caller suspends until the scheduled resume; any
        // other result means the continuation has already resumed, and Unit is returned.
        Object result = cancellable.getResult();
        Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result == COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }

    /**
     * The DispatchedContinuation type uses its own toString. Others give "toString@hexhash". If
     * that string cannot be built, the class name stands in for toString.
     */
    public static final String toStringOrDefault(Continuation continuation) {
        // result holds either the built String or a Result.Failure from the catch; the cast below
        // chooses the class-name form when it is a failure.
        Object result;
        if (continuation instanceof kotlinx.coroutines.internal.DispatchedContinuation) {
            return continuation.toString();
        }
        try {
            String result2 = identityHashString(continuation);
            result = continuation + "@" + result2;
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        String resultStr = (String) (!(result instanceof Result.Failure) ? result : continuation.getClass().getName() + '@' + identityHashString(continuation));
        return resultStr;
    }

    public static final String identityHashString(Object object) {
        // Hex form of System.identityHashCode; for example, 255 gives "ff". It tags objects in
        // debug strings.
        return Integer.toHexString(System.identityHashCode(object));
    }

    /**
     * Returns the gap between the bottom of the decor view and the bottom of the visible frame,
     * measured past a baseline. A gap within the system navigation_bar_height plus
     * CommonUtils.getExtraInset becomes the baseline in savedNavigationHeight, and the method
     * returns 0. A larger gap returns the gap minus that baseline. Example with no extra inset and
     * a 126 px bar: bottom 2400 and visible bottom 2274 give a gap of 126, which is stored, and
     * the result is 0. A later visible bottom of 1400 gives a gap of 1000 and a result of 874.
     */
    public static int getNavigationBarOffset(Window window) {
        View decorView = window.getDecorView();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        int realScreenHeight = decorView.getBottom();
        int diff = Math.abs(realScreenHeight - rect.bottom);

        Lazy configurations = AppConfigurator.configurations;
        Context context = (Context) AppConfigurator.getConfiguration("application");
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // The dimen is read through the application context taken from AppConfigurator; if the
        // navigation_bar_height resource is missing, the bar counts as 0.
        int actualNavigationHeight = resourceId != 0 ? resources.getDimensionPixelSize(resourceId) : 0;

        if (diff <= CommonUtils.getExtraInset() + actualNavigationHeight) {
            savedNavigationHeight = diff;
            return 0;
        }

        return diff - savedNavigationHeight;
    }

    public static void addWindowLayoutListener(Activity activity, SizeChangeCallback sizeChangeCallback) {
        Window window = activity.getWindow();
        // FLAG_LAYOUT_NO_LIMITS is cleared before the first offset is measured.
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        FrameLayout contentView = window.findViewById(android.R.id.content);

        // The starting offset goes into a one-element array, so the listener receives a mutable
        // holder instead of a copied int.
        int[] navigationBarHeight = { getNavigationBarOffset(window) };

        WindowLayoutListener listener = new WindowLayoutListener(window, navigationBarHeight, sizeChangeCallback);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        // Tag key -8 holds the listener so that removeWindowLayoutListener can find it and detach
        // it later.
        contentView.setTag(-8, listener);
    }

    public static void removeWindowLayoutListener(Window window) {
        View contentView = window.findViewById(android.R.id.content);
        // A window with no content view has nothing registered, so nothing is removed.
        if (contentView == null) {
            return;
        }

        Object listener = contentView.getTag(-8);
        // Only a tagged OnGlobalLayoutListener is detached, and the tag is then cleared, so a
        // second call finds nothing to do.
        if (listener instanceof ViewTreeObserver.OnGlobalLayoutListener) {
            ViewTreeObserver viewTreeObserver = contentView.getViewTreeObserver();
            viewTreeObserver.removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) listener);
            contentView.setTag(-8, null);
        }
    }

    /**
     * Always throws KotlinNullPointerException, with the trace trimmed so it starts at the caller.
     */
    public static void throwKotlinNullPointer() {
        NullPointerException npe = new KotlinNullPointerException();
        sanitizeStackTrace(Preconditions.class.getName(), npe);
        throw npe;
    }

    /**
     * Follows "sub_intent_key" extras down the chain and returns the deepest intent; an intent
     * without the extra is returned unchanged. From API 33 the lookup uses
     * IntentApi33.getSubIntent, and before that getParcelableExtra.
     */
    public static Intent unwrapIntent(Intent host) {
        Intent subIntent = (Intent) (isAtLeastTiramisu() ? IntentApi33.getSubIntent(host) : host.getParcelableExtra("sub_intent_key"));
        if (subIntent != null) {
            return unwrapIntent(subIntent);
        } else {
            return host;
        }
    }

    /**
     * Asks each parser in list order and returns the first orientation that is not -1. An empty
     * list, or parsers that all answer -1, gives -1.
     */
    public static int getOrientationFromParsers(List parsers, OrientationReader readOrientation) throws IOException {
        int parserCount = parsers.size();
        int result;
        for (int i = 0; i < parserCount; i++) {
            result = readOrientation.getOrientation((ImageHeaderParser) parsers.get(i));
            if (result != -1) {
                return result;
            }
        }

        return -1;
    }

    /**
     * A null stream gives -1. A stream without mark support is wrapped in a
     * RecyclableBufferedInputStream backed by the array pool, and mark is set at the current
     * position before the parsers run; the mark's argument is its read limit.
     */
    public static int getOrientation(ArrayPool byteArrayPool, InputStream is, List parsers) throws IOException {
        if (is == null) {
            return -1;
        }
        if (!is.markSupported()) {
            is = new com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream(is, byteArrayPool);
        }

        is.mark(5242880);
        return getOrientationFromParsers(parsers, new StreamReaderAdapter(3, is, byteArrayPool));
    }

    public static boolean isAtLeastM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * A null buffer gives UNKNOWN. Otherwise the first parser in list order that reports a known
     * type wins; UNKNOWN remains when no parser knows the type or the list is empty.
     */
    public static ImageHeaderParser.ImageType getType(List parsers, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        int size = parsers.size();
        ImageHeaderParser.ImageType imageType;
        for (int i = 0; i < size; i++) {
            imageType = ((ImageHeaderParser) parsers.get(i)).getType(byteBuffer);
            if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                return imageType;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType getTypeFromStream(ArrayPool byteArrayPool, InputStream is, List parsers) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // Mark is set once, and reset runs in the finally block after each parser's read. Every
        // parser therefore starts from the same byte, and the stream is rewound even when a parser
        // throws, provided no read goes past the read limit.
        is.mark(5242880);
        int size = parsers.size();
        ImageHeaderParser.ImageType imageType;
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);

            try {
                imageType = parser.getType(is);
            } finally {
                is.reset();
            }

            if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                return imageType;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * SDK level checks against the running platform; this one decides how unwrapIntent and
     * startActivityWithFallback read nested intents.
     */
    public static boolean isAtLeastTiramisu() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    /**
     * Puts an IBinder into a Bundle.
     * <p>
     * Below level 18 this invokes {@code putIBinder(String, IBinder)} of {@link Bundle} via reflection.
     * </p>
     *
     * @param bundle A Bundle to insert the IBinder into.
     * @param key    A String key.
     * @param binder The binder to insert.
     */
    public static void putBinder(Bundle bundle, String key, IBinder binder) {
        if (Util.SDK_INT >= 18) {
            bundle.putBinder(key, binder);
        } else {
            Exception origThrow;
            // The lookup runs only while the cache is empty. If it fails, the binder is not stored
            // and the only trace is a log line.
            if (putIBinderMethod == null) {
                try {
                    putIBinderMethod = Bundle.class.getMethod("putIBinder", String.class, IBinder.class);
                    putIBinderMethod.setAccessible(true);
                } catch (NoSuchMethodException e) {
                    origThrow = e;
                    Log.i("BundleUtil", "Failed to retrieve putIBinder method", origThrow);
                    return;
                }
            }

            try {
                putIBinderMethod.invoke(bundle, key, binder);
            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                // A failed invoke is logged and the binder is not stored; the caller receives no
                // error.
                origThrow = e;
                Log.i("BundleUtil", "Failed to invoke putIBinder via reflection", origThrow);
            }
        }
    }

    /**
     * Joins the encoded path with "?" plus the encoded query when a query exists; scheme, host and
     * fragment are left out. Example: path "/a/b" with query "x=1" gives "/a/b?x=1", and with no
     * query gives "/a/b".
     */
    public static String toUrlString(HttpUrl url) {
        String encodedPath = url.encodedPath();  // 先获取 path 部分
        String encodedQuery = url.encodedQuery();  // 获取查询字符串部分

        if (encodedQuery != null) {
            encodedPath += "?" + encodedQuery;  // 如果查询字符串不为空，拼接 ?
        }

        return encodedPath;
    }

    /**
     * Always throws UnsupportedOperationException.
     */
    public static void throwReifiedOperationException() {
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    /**
     * Drops every frame up to and including the last frame whose class is className, so the trace
     * starts at the caller. Example: Preconditions.checkNotNull, Foo.bar, Main.main becomes
     * Foo.bar, Main.main. With no match the index stays -1 and the trace is kept whole.
     */
    public static void sanitizeStackTrace(String className, RuntimeException exception) {
        StackTraceElement[] stackTrace = exception.getStackTrace();
        int size = stackTrace.length;

        int lastIntrinsic = -1;

        // 查找 className 最后出现的索引
        for (int i = 0; i < size; i++) {
            if (className.equals(stackTrace[i].getClassName())) {
                lastIntrinsic = i;
            }
        }

        int startIndex = lastIntrinsic + 1;  // 从 `lastIntrinsic` 之后开始修剪
        exception.setStackTrace(Arrays.copyOfRange(stackTrace, startIndex, size));  // 设置新的堆栈
    }

    /**
     * Starts intent for a result from the host in client: kind 27 casts the host to an Activity,
     * and every other kind casts it to a Fragment. On any exception, including a host that does
     * not match its kind, the trace is printed and the intent nested under "sub_intent_key" is
     * tried the same way. A chain built by mergeIntents is therefore tried from the outer intent
     * inward, and false is returned once the chain runs out.
     */
    public static boolean startActivityWithFallback(ResultStarter client, Intent intent, int requestCode) {
        boolean result;
        try {
            switch (client.kind) {
                case 27:
                    Activity activity = (Activity) client.host;
                    activity.startActivityForResult(intent, requestCode);
                    break;
                default:
                    Fragment fragment = (Fragment) client.host;
                    fragment.startActivityForResult(intent, requestCode);
                    break;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Intent subIntent = (Intent) (isAtLeastTiramisu() ? IntentApi33.getSubIntent(intent) : intent.getParcelableExtra("sub_intent_key"));
            if (subIntent != null) {
                result = startActivityWithFallback(client, subIntent, requestCode);
            } else {
                result = false;
            }
            return result;
        }
    }
}
