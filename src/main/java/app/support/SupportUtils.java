package app.support;

import java.util.ArrayList;

import app.permission.PermissionResultCallback;

public final class SupportUtils {
    /**
     * Hands the denied permissions to the handler; a null handler drops the result.
     */
    public static void deliverResult(ArrayList deniedPermissions, boolean doNotAskAgain, PermissionResultCallback handler) {
        if (handler != null) {
            handler.onResult(deniedPermissions, doNotAskAgain);
        }
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
