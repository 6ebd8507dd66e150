package com.garnevan.dkyqcl.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the consultation screen's root; the fragment goes into its flContainer.
 */
public final class ActivityMineConsultationBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public ActivityMineConsultationBinding(ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
