/*
 * Groups a tab's root, icon and title views. There is no bind method here, so whoever builds it
 * passes the three views to the constructor.
 */
package com.garnevan.dkyqcl.databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one bottom tab's icon and title.
 */
public final class LayoutSpecialTabBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final AppCompatImageView mIcon;
    public final AppCompatTextView mTitle;

    public LayoutSpecialTabBinding(FrameLayout rootLayout, AppCompatImageView mIcon, AppCompatTextView mTitle) {
        this.rootLayout = rootLayout;
        this.mIcon = mIcon;
        this.mTitle = mTitle;
    }

    /**
     * Declares FrameLayout, narrowing ViewBinding's View return type, so callers get the root
     * without a cast.
     */
    @Override
    public final FrameLayout getRoot() {
        return this.rootLayout;
    }
}
