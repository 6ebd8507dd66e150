/*
 * Gives typed access to the splash layout, which has only its root. inflate builds
 * R.layout.activity_welcome with no parent, and bind casts the root to ConstraintLayout with no
 * child lookups.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.garnevan.dkyqcl.R;

/**
 * Holds the splash screen's root.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public ActivityWelcomeBinding(ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_welcome, null, false));
    }

    /**
     * A root of any other type throws ClassCastException here.
     */
    public static ActivityWelcomeBinding bind(View view) {
        return new ActivityWelcomeBinding((ConstraintLayout) view);
    }
}
