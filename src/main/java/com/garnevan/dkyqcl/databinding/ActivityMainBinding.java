/*
 * Gives typed access to the main layout. inflate builds R.layout.activity_main with no parent, and
 * bind casts the root to LinearLayout and fetches the BottomRoundNavigation by id through
 * ViewLookup.require. MainActivity adds its tabs to bottomNavigation and its fragments to
 * R.id.flContainer, which this binding does not hold as a field.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.garnevan.dkyqcl.R;
import com.garnevan.dkyqcl.tabs.BottomRoundNavigation;

/**
 * Holds the main screen and its bottom tab bar (the fragments go into R.id.flContainer).
 */
public final class ActivityMainBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final BottomRoundNavigation bottomNavigation;

    public ActivityMainBinding(LinearLayout rootLayout, BottomRoundNavigation bottomNavigation) {
        this.rootLayout = rootLayout;
        this.bottomNavigation = bottomNavigation;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootLayout;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    public static ActivityMainBinding bind(View view) {
        return new ActivityMainBinding((LinearLayout) view,
                ViewLookup.<BottomRoundNavigation>require(view, R.id.bottomNavigation));
    }
}
