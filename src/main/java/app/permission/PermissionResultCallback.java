package app.permission;

import java.util.ArrayList;

/**
 * Receives one part of a permission result from a PermissionHook.
 */
public interface PermissionResultCallback {
    void onResult(ArrayList<String> permissions, boolean z);
}
