/*
 * Pairs the business introduction screen's root ConstraintLayout with the text view that shows the
 * introduction. The constructor takes both views ready-made and only stores them, and getRoot
 * returns the root.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the business introduction text.
 */
public final class ActivityBusinessIntroduceBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView labelText;

    public ActivityBusinessIntroduceBinding(ConstraintLayout rootLayout, AppCompatTextView labelText) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
