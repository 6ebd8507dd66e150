package app.permission;

import java.util.ArrayList;

/**
 * Told the outcome of a PermissionRequester request.
 */
public interface PermissionCallback {
    /** The denied permissions; z is true when the user chose not to be asked again. */
    void showSettingsDialog(ArrayList<String> arrayList, boolean z);

    /** The granted permissions; z is true when all of them were granted. */
    void showRationaleDialog(ArrayList<String> arrayList, boolean z);
}
