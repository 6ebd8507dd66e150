/*
 * Handles a dialog button press by opening the settings screen for a set of permissions. The
 * activity and permission list are captured at construction, and each click builds a settings
 * intent from them and launches it through a result starter with request code 1025.
 */
package app.network;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import app.permission.PermissionSettings;
import app.permission.ResultStarter;

import app.coroutine.Preconditions;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Activity activity;
    public final List<String> permissions;

    /**
     * The list is stored as given, so later changes to it are seen by the next click.
     */
    public PermissionDialogListener(Activity activity, ArrayList permissions, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intent intent;
        ResultStarter starter;
        switch (this.kind) {
            case 1:
                Preconditions.checkNotNullParameter(this.activity, "$activity");
                Preconditions.checkNotNullParameter(this.permissions, "$permissions");
                intent = PermissionSettings.createSettingsIntent(this.activity, this.permissions);
                starter = new ResultStarter(this.activity);
                break;
            default:
                Preconditions.checkNotNullParameter(this.activity, "$activity");
                Preconditions.checkNotNullParameter(this.permissions, "$permissions");
                intent = PermissionSettings.createSettingsIntent(this.activity, this.permissions);
                starter = new ResultStarter(this.activity);
                break;
        }
        // The request code 1025 is what the activity receives back when the settings screen
        // returns.
        Preconditions.startActivityWithFallback(starter, intent, 1025);
    }
}
