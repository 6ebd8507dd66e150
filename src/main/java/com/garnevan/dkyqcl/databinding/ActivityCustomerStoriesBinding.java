package com.garnevan.dkyqcl.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the customer stories screen's root; the fragment goes into its flContainer.
 */
public final class ActivityCustomerStoriesBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public ActivityCustomerStoriesBinding(ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
