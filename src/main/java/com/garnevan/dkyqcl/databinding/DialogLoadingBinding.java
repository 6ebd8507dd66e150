package com.garnevan.dkyqcl.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the loading dialog's root. LoadingDialog checks its loadingView when it builds this.
 */
public final class DialogLoadingBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public DialogLoadingBinding(ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
