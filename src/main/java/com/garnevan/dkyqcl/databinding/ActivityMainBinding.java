package com.garnevan.dkyqcl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.garnevan.dkyqcl.R;
import com.garnevan.dkyqcl.tabs.BottomRoundNavigation;

/**
 * Holds the main screen: the fragment container and the bottom tab bar.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final FrameLayout flContainer;
    public final BottomRoundNavigation bottomNavigation;

    public ActivityMainBinding(LinearLayout rootLayout, FrameLayout flContainer, BottomRoundNavigation bottomNavigation) {
        this.rootLayout = rootLayout;
        this.flContainer = flContainer;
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
                ViewLookup.<FrameLayout>require(view, R.id.flContainer),
                ViewLookup.<BottomRoundNavigation>require(view, R.id.bottomNavigation));
    }
}
