/*
 * Groups a ConstraintLayout root with two text views taken as constructor arguments. It has no
 * inflate or bind factory, so the views must be located elsewhere and passed in, and getRoot hands
 * back that root.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityAboutUsBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView labelText;
    public final AppCompatTextView contentText;

    public ActivityAboutUsBinding(ConstraintLayout rootLayout, AppCompatTextView labelText, AppCompatTextView contentText) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.contentText = contentText;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
