/*
 * Shows the account's business introduction text. createBinding inflates the layout, requires the
 * corner view, title bar and title text view, and keeps only the text view. initTitleBar then
 * copies the introduction from the account held in AppStore into that view.
 */
package com.garnevan.dkyqcl.activity;

import app.ids.ConstraintIds;
import app.ids.LayoutIds;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnevan.dkyqcl.base.BaseActivity;
import com.garnevan.dkyqcl.bean.AccountResponse;
import com.garnevan.dkyqcl.databinding.ActivityBusinessIntroduceBinding;
import com.garnevan.dkyqcl.widget.CornerView;
import com.garnevan.dkyqcl.widget.TitleBar;

import companion.ActivityCompanion;

import store.AppStore;

public final class BusinessIntroduceActivity extends BaseActivity<ActivityBusinessIntroduceBinding> {
    public static final ActivityCompanion companion = new ActivityCompanion(15, 0);

    public static void start(Context context) {
        companion.start(context, BusinessIntroduceActivity.class);
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(LayoutIds.activity_business_introduce, null, false);
        // As the checks advance, id is set to each view in order, so on failure the thrown message
        // names the first missing one. For example, a layout without the title bar reports
        // titleBar, and tvTitle is never looked up.
        int id = ConstraintIds.cv;
        if ((CornerView) ViewBindings.findChildViewById(view, id) != null) {
            id = ConstraintIds.titleBar;
            if ((TitleBar) ViewBindings.findChildViewById(view, id) != null) {
                id = ConstraintIds.tvTitle;
                AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (titleView != null) {
                    return new ActivityBusinessIntroduceBinding((ConstraintLayout) view, titleView);
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initTitleBar() {
        ActivityBusinessIntroduceBinding binding = getBinding();
        AccountResponse response = AppStore.account;
        String businessIntroduction;
        // A null account and a null introduction both leave the text empty rather than passing
        // null to setText.
        if (response == null || (businessIntroduction = response.getBusinessIntroduction()) == null) {
            businessIntroduction = "";
        }

        binding.labelText.setText(businessIntroduction);
    }
}
