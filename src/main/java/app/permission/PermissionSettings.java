package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.DeviceUtilsKt;

import java.util.List;

/**
 * Settings screen and checks for plain runtime permissions; the subclasses handle the special ones.
 */
public class PermissionSettings {
    /**
     * A single permission gets its own settings screen; none or several get the app's details
     * screen.
     */
    public static Intent createSettingsIntent(Context context, List<String> permissions) {
        if (permissions != null && permissions.size() == 1) {
            return PermissionSettingsIntents.getSettingsIntent(context, permissions.get(0));
        }
        return DeviceUtilsKt.getAppSettingsIntent(context);
    }

    public Intent getUsageAccessIntent(Context context, String permission) {
        return DeviceUtilsKt.getAppSettingsIntent(context);
    }

    public boolean hasUsageAccess(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True while the system dialog may still be shown for the permission with a rationale.
     */
    public boolean isPermissionRequestable(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
