/*
 * Builds the about screen. createBinding inflates the layout and checks that four child views
 * exist before wrapping the root and the two text views in a binding. initTitleBar later fills
 * those text views with an app name read from the application's manifest metadata and a fixed
 * version label. The name lookup goes through the application context held by AppConfigurator.
 */
package com.garnevan.dkyqcl.activity;

import app.ids.ConstraintIds;
import app.ids.LayoutIds;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnevan.dkyqcl.base.BaseActivity;
import com.garnevan.dkyqcl.config.AppConfigurator;
import com.garnevan.dkyqcl.databinding.ActivityAboutUsBinding;
import com.garnevan.dkyqcl.widget.TitleBar;

import companion.ActivityCompanion;

public final class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {
    public static final ActivityCompanion companion = new ActivityCompanion(13, 0);

    public static void start(Context context) {
        companion.start(context, AboutUsActivity.class);
    }

    @Override
    public final ViewBinding createBinding() {
        // Each required child is looked up in turn, and id is updated before each lookup, so when
        // a check fails id still holds the missing view's id for the error message.
        View view = getLayoutInflater().inflate(LayoutIds.activity_about_us, null, false);
        int id = ConstraintIds.ivLogo;
        // The logo and title bar are only checked for presence; the binding keeps just the root
        // and the two text views.
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
            id = ConstraintIds.titleBar;
            if ((TitleBar) ViewBindings.findChildViewById(view, id) != null) {
                id = ConstraintIds.tvAppName;
                AppCompatTextView appNameView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (appNameView != null) {
                    id = ConstraintIds.tvVersionName;
                    AppCompatTextView versionNameView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (versionNameView != null) {
                        return new ActivityAboutUsBinding((ConstraintLayout) view, appNameView, versionNameView);
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initTitleBar() {
        ActivityAboutUsBinding binding = getBinding();
        String appName;

        // Any failure falls to the catch and shows an empty name. This includes an unknown package
        // name and a failed cast of the stored application object.
        try {
            PackageManager packageManager = ((Context) AppConfigurator.getConfiguration("application")).getPackageManager();

            if (packageManager != null) {
                // 128 is PackageManager.GET_META_DATA
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(((Context) AppConfigurator.getConfiguration("application")).getPackageName(), 128);
                BaseBundle bundle = applicationInfo.metaData;

                // metaData is null when the manifest declares no meta-data for the application, so
                // each missing step yields an empty string rather than null.
                if (bundle != null) {
                    appName = bundle.getString("APP_NAME");
                    if (appName == null) {
                        appName = "";
                    }
                } else {
                    appName = "";
                }
            } else {
                appName = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            appName = "";
        }

        binding.labelText.setText(appName);
        // The version text is a fixed string, not read from the package info.
        getBinding().contentText.setText("版本号:1.0.1");
    }
}
