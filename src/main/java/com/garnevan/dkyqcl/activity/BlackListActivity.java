/*
 * Shows the black-list image. createBinding inflates the layout, requires the zoomable image view
 * and the title bar, and keeps the image view in the binding. initTitleBar then hands the image
 * address from the shared runtime apply info to GlideHelper for loading.
 */
package com.garnevan.dkyqcl.activity;

import app.ids.ConstraintIds;
import app.ids.LayoutIds;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnevan.dkyqcl.base.BaseActivity;
import com.garnevan.dkyqcl.bean.HomeDataResponse;
import com.garnevan.dkyqcl.config.AppRuntimeData;
import com.garnevan.dkyqcl.databinding.ActivityBlackListBinding;
import com.garnevan.dkyqcl.widget.TitleBar;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import companion.ActivityCompanion;

import app.util.GlideHelper;

public final class BlackListActivity extends BaseActivity<ActivityBlackListBinding> {
    public static final ActivityCompanion companion = new ActivityCompanion(14, 0);

    public static void start(Context context) {
        companion.start(context, BlackListActivity.class);
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(LayoutIds.activity_black_list, null, false);
        // id tracks the view being checked, so the exception names the first one that is missing.
        int id = ConstraintIds.ivImg;
        SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = ConstraintIds.titleBar;
            if ((TitleBar) ViewBindings.findChildViewById(view, id) != null) {
                return new ActivityBlackListBinding((ConstraintLayout) view, imageView);
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initTitleBar() {
        SubsamplingScaleImageView imageView = getBinding().labelText;
        HomeDataResponse.ApplyInfo info = AppRuntimeData.applyInfo;
        String blackListImage;
        // The assignment inside the condition runs only when info is non-null. A missing info
        // object and a missing image both fall back to an empty string, so loadLargeImage never
        // receives null from here.
        if (info == null || (blackListImage = info.getBlackListImage()) == null) {
            blackListImage = "";
        }
        GlideHelper.loadLargeImage(imageView, blackListImage);
    }
}
