package app.permission;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

/**
 * Small checks shared by the permission classes.
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static boolean isPermission(String permission, String other) {
        return permission.equals(other);
    }

    /**
     * The "package:" uri of this app, as the settings screens expect it.
     */
    public static Uri getPackageUri(Context context) {
        return Uri.parse("package:" + context.getPackageName());
    }

    /**
     * True when some activity can handle the intent; a null intent gives false.
     */
    public static boolean canResolve(Context context, Intent intent) {
        return intent != null && !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /**
     * True when the app op (e.g. "android:get_usage_stats") is allowed for this app.
     */
    public static boolean isAppOpAllowed(Context context, String op) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int uid = context.getApplicationInfo().uid;
        int mode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? appOps.unsafeCheckOpNoThrow(op, uid, context.getPackageName()) : appOps.checkOpNoThrow(op, uid, context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }
}
