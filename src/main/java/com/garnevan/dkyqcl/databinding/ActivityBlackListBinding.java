/*
 * Pairs the black list screen's root ConstraintLayout with the SubsamplingScaleImageView that
 * shows its long image. The constructor only stores both views, and getRoot hands back the root.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * Holds the black list screen's long image.
 */
public final class ActivityBlackListBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    /**
     * labelText holds a SubsamplingScaleImageView, not a text view.
     */
    public final SubsamplingScaleImageView labelText;

    public ActivityBlackListBinding(ConstraintLayout rootLayout, SubsamplingScaleImageView labelText) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
