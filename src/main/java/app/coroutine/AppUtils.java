package app.coroutine;

import android.app.Activity;
import android.content.Intent;
import android.view.Window;

import app.media.SizeChangeCallback;
import app.permission.ResultStarter;

/**
 * Preconditions under the names most callers use.
 */
public abstract class AppUtils extends Preconditions {
    public static void checkNotNullExpressionValue(Object object, String expression) {
        checkNotNullLazy(object, expression);
    }

    public static void checkNotNullValue(Object object, String expression) {
        checkNotNullWithName(object, expression);
    }

    public static boolean isAndroid6() {
        return isAtLeastM();
    }

    public static boolean isAndroid10() {
        return isAtLeastQ();
    }

    public static boolean isAndroid11() {
        return isAtLeastR();
    }

    public static boolean isAndroid13() {
        return isAtLeastTiramisu();
    }

    public static int getWindowHeight(Window window) {
        return getNavigationBarOffset(window);
    }

    public static void initStatusBar(Activity activity, SizeChangeCallback callback) {
        addWindowLayoutListener(activity, callback);
    }

    public static void attachCallbacks(Activity activity, SizeChangeCallback callback) {
        addWindowLayoutListener(activity, callback);
    }

    public static void releaseWindow(Window window) {
        removeWindowLayoutListener(window);
    }

    public static void clearWindow(Window window) {
        removeWindowLayoutListener(window);
    }

    public static boolean startActivityForResult(ResultStarter starter, Intent intent, int requestCode) {
        return startActivityWithFallback(starter, intent, requestCode);
    }
}
