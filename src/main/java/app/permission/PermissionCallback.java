package app.permission;

import java.util.ArrayList;

/**
 * Told the outcome of a PermissionRequester request.
 */
public interface PermissionCallback {
    /** The denied permissions; neverAskAgain is true when the user chose not to be asked again. */
    void showSettingsDialog(ArrayList<String> permissions, boolean neverAskAgain);

    /** The granted permissions; allGranted is true when all of them were granted. */
    void showRationaleDialog(ArrayList<String> permissions, boolean allGranted);
}
