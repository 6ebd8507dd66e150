package app.permission;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Sees the result of a PermissionRequester request before the callback does.
 */
public interface PermissionHook {
    /** Called with the denied permissions; doNotAskAgain as in PermissionCallback.showSettingsDialog. */
    void finishPermissionRequest(Activity activity, ArrayList allPermissions, ArrayList deniedPermissions, boolean doNotAskAgain, PermissionResultCallback handler);

    /** Called with the granted permissions; the flag is true when all were granted. */
    void notifyPermissionResult(Activity activity, ArrayList allPermissions, ArrayList grantedPermissions, boolean allGranted, PermissionResultCallback handler);
}
