/*
 * Handles PACKAGE_USAGE_STATS itself and passes every other permission to PermissionSettings. For
 * that permission it builds the usage access settings intent, reads access from the app op
 * "android:get_usage_stats", and reports it as not requestable, since it is granted from that
 * settings screen.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bumptech.glide.DeviceUtilsKt;

import app.coroutine.Preconditions;

public class UsageStatsPermission extends PermissionSettings {
    @Override
    public Intent getUsageAccessIntent(Context context, String permission) {
        if (PermissionUtils.isPermission(permission, "android.permission.PACKAGE_USAGE_STATS")) {
            Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
            // The package URI is attached only on Q and later; on earlier levels the intent
            // carries no data.
            if (Preconditions.isAtLeastQ()) {
                intent.setData(PermissionUtils.getPackageUri(context));
            }
            // When nothing resolves the usage access screen, the intent from getAppSettingsIntent is
            // returned instead.
            return !PermissionUtils.canResolve(context, intent) ? DeviceUtilsKt.getAppSettingsIntent(context) : intent;
        }
        return super.getUsageAccessIntent(context, permission);
    }

    @Override
    public boolean hasUsageAccess(Context context, String permission) {
        // Access comes from the app op state rather than from a runtime permission check.
        return PermissionUtils.isPermission(permission, "android.permission.PACKAGE_USAGE_STATS") ? PermissionUtils.isAppOpAllowed(context, "android:get_usage_stats") : super.hasUsageAccess(context, permission);
    }

    @Override
    public boolean isPermissionRequestable(Activity activity, String permission) {
        // Always false for PACKAGE_USAGE_STATS, so callers have to go through getUsageAccessIntent
        // instead of a request dialog.
        return PermissionUtils.isPermission(permission, "android.permission.PACKAGE_USAGE_STATS") ? false : super.isPermissionRequestable(activity, permission);
    }
}
