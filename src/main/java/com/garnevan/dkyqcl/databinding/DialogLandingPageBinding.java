/*
 * Holds a FrameLayout root with a CornerView button container, a list and two text views. It has
 * no inflate or bind factory, so the views must be found elsewhere and passed to the constructor.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garnevan.dkyqcl.widget.CornerView;

public final class DialogLandingPageBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final CornerView cvButton;
    /**
     * This class sets no adapter or layout manager on rvList; both have to be attached by the code
     * using the binding.
     */
    public final RecyclerView rvList;
    public final AppCompatTextView tvButton;
    public final AppCompatTextView tvDesc;

    /**
     * The two AppCompatTextView arguments are positional, so swapping tvButton and tvDesc
     * still compiles.
     */
    public DialogLandingPageBinding(FrameLayout rootLayout, CornerView cvButton, RecyclerView rvList, AppCompatTextView tvButton, AppCompatTextView tvDesc) {
        this.rootLayout = rootLayout;
        this.cvButton = cvButton;
        this.rvList = rvList;
        this.tvButton = tvButton;
        this.tvDesc = tvDesc;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
