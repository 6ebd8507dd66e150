package app.permission;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;

/**
 * Asks the system for permissions and passes the answer through the hook to the callback.
 */
public final class PermissionRequester {
    private PermissionRequester() {
    }

    /**
     * activity must be a ComponentActivity. The granted permissions go to
     * hook.notifyPermissionResult with callback.showRationaleDialog, the denied ones to
     * hook.finishPermissionRequest with callback.showSettingsDialog.
     */
    public static void start(Activity activity, ArrayList<String> permissions, PermissionHook hook, PermissionCallback callback) {
        ActivityResultLauncher[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register("permission_request_" + System.nanoTime(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    ArrayList<String> granted = new ArrayList<>();
                    ArrayList<String> denied = new ArrayList<>();
                    for (String permission : permissions) {
                        (Boolean.TRUE.equals(result.get(permission)) ? granted : denied).add(permission);
                    }
                    if (!granted.isEmpty()) {
                        hook.notifyPermissionResult(activity, permissions, granted, denied.isEmpty(), callback::showRationaleDialog);
                    }
                    if (!denied.isEmpty()) {
                        // Not to be asked again: the system would no longer show its dialog.
                        boolean doNotAskAgain = false;
                        for (String permission : denied) {
                            doNotAskAgain |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                        }
                        hook.finishPermissionRequest(activity, permissions, denied, doNotAskAgain, callback::showSettingsDialog);
                    }
                });
        launcher[0].launch(permissions.toArray(new String[0]));
    }
}
