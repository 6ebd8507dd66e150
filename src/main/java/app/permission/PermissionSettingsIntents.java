/*
 * Chooses one settings implementation by API level when the class loads and routes both calls
 * through it: getSettingsIntent asks it for a permission's intent, and hasAllPermissions asks it
 * about each permission in turn. The field is static final, so the choice holds for the life of
 * the process.
 */
package app.permission;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;

import app.coroutine.Preconditions;

public abstract class PermissionSettingsIntents {
    public static final UsageStatsPermission implementation;

    // Picks the settings implementation matching the running API level.
    static {
        int sdkInt = Build.VERSION.SDK_INT;
        // Tests run from the newest level down and the first one satisfied wins; below M the base
        // UsageStatsPermission is used.
        implementation = sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? new PermissionSettingsApi34() : Preconditions.isAtLeastTiramisu() ? new PermissionSettingsApi33() : sdkInt >= Build.VERSION_CODES.S ? new PermissionSettingsApi31() : Preconditions.isAtLeastR() ? new PermissionSettingsApi30() : Preconditions.isAtLeastQ() ? new PermissionSettingsApi29() : sdkInt >= Build.VERSION_CODES.P ? new PermissionSettingsApi28() : sdkInt >= Build.VERSION_CODES.O ? new PermissionSettingsApi26() : Preconditions.isAtLeastM() ? new PermissionSettingsLegacy() : new UsageStatsPermission();
    }

    public static Intent getSettingsIntent(Context context, String permission) {
        return implementation.getUsageAccessIntent(context, permission);
    }

    public static boolean hasAllPermissions(Context context, ArrayList arrayList) {
        // An empty list yields false, not true, and the loop below stops at the first permission
        // without access.
        if (arrayList.isEmpty()) {
            return false;
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            if (!implementation.hasUsageAccess(context, (String) it.next())) {
                return false;
            }
        }
        return true;
    }
}
