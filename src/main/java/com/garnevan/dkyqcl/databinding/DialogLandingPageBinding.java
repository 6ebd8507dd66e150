package com.garnevan.dkyqcl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garnevan.dkyqcl.widget.CornerView;

/**
 * Holds the dialog views. Its root is a FrameLayout, unlike the activity bindings.
 */
public final class DialogLandingPageBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final CornerView cornerView;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView confirmText;

    /**
     * The two AppCompatTextView arguments are positional, so swapping titleText and confirmText
     * still compiles.
     */
    public DialogLandingPageBinding(FrameLayout rootLayout, CornerView cornerView, RecyclerView recyclerView, AppCompatTextView titleText, AppCompatTextView confirmText) {
        this.rootLayout = rootLayout;
        this.cornerView = cornerView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.confirmText = confirmText;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
