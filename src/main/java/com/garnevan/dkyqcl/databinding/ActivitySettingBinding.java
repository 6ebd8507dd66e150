/*
 * Gives typed access to the settings layout. inflate builds R.layout.activity_setting with no
 * parent and hands the tree to bind. bind casts the root to ConstraintLayout and fetches the
 * online service, cancel account and logout text views by id.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.garnevan.dkyqcl.R;

/**
 * Holds the settings screen's three entries under a title bar.
 */
public final class ActivitySettingBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView tvOnlineService;
    public final AppCompatTextView tvCancelAccount;
    public final AppCompatTextView tvLogout;

    public ActivitySettingBinding(ConstraintLayout rootLayout, AppCompatTextView tvOnlineService, AppCompatTextView tvCancelAccount, AppCompatTextView tvLogout) {
        this.rootLayout = rootLayout;
        this.tvOnlineService = tvOnlineService;
        this.tvCancelAccount = tvCancelAccount;
        this.tvLogout = tvLogout;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * A null parent means the root's layout_ attributes are not applied as layout params here.
     */
    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_setting, null, false));
    }

    /**
     * The three lookups run in the order the constructor takes its views. Swapping two ids here
     * would put one entry's view into another entry's field.
     */
    public static ActivitySettingBinding bind(View view) {
        return new ActivitySettingBinding((ConstraintLayout) view,
                ViewLookup.<AppCompatTextView>require(view, R.id.tvOnlineService),
                ViewLookup.<AppCompatTextView>require(view, R.id.tvCancelAccount),
                ViewLookup.<AppCompatTextView>require(view, R.id.tvLogout));
    }
}
