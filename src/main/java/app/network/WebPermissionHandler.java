/*
 * Reacts to the outcome of a permission request made from a web activity. When every permission is
 * granted it runs the stored callback. Otherwise it shows a non-cancelable dialog whose confirm
 * button hands the denied permissions to a listener that opens the settings screen. The cancel
 * button only dismisses the dialog.
 */
package app.network;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.garnevan.dkyqcl.activity.WebActivity;

import java.util.ArrayList;

import app.permission.PermissionCallback;

import kotlin.jvm.functions.Function0;

public final class WebPermissionHandler implements PermissionCallback {
    public final Activity activity;
    public final Function0 callback;

    public WebPermissionHandler(WebActivity webActivity, Function0 callback) {
        this.activity = webActivity;
        this.callback = callback;
    }

    @Override // app.permission.PermissionCallback
    public final void showSettingsDialog(ArrayList<String> permissions, boolean neverAskAgain) {
        // The settings prompt appears only when the user has chosen never to be asked again;
        // otherwise nothing is shown.
        if (neverAskAgain) {
            Activity activity = this.activity;
            new AlertDialog.Builder(activity).setTitle("提示")
                    .setMessage("有部分权限未申请，请前往[设置--权限]页面打开所需权限")
                    .setCancelable(false).setPositiveButton("确定", new PermissionDialogListener(activity, permissions, 1))
                    .setNeutralButton("取消", null).create().show();
        }
    }

    @Override // app.permission.PermissionCallback
    public final void showRationaleDialog(ArrayList<String> permissions, boolean allGranted) {
        // The callback runs only when all permissions were granted; a partial grant shows the
        // dialog instead and never runs it.
        if (allGranted) {
            this.callback.invoke();
        } else {
            Activity activity = this.activity;
            new AlertDialog.Builder(activity).setTitle("提示")
                    .setMessage("有部分权限未申请，需要申请权限让应用继续")
                    .setCancelable(false).setPositiveButton("确定", new PermissionDialogListener(activity, permissions, 0))
                    .setNeutralButton("取消", null).create().show();
        }
    }
}
