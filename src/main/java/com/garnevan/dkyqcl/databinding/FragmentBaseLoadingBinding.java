package com.garnevan.dkyqcl.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.garnevan.dkyqcl.base.BaseLoadingLayout;

/**
 * Holds the loading frame of a loading fragment. Its root is the BaseLoadingLayout, reached under
 * both names.
 */
public final class FragmentBaseLoadingBinding implements ViewBinding {
    public final BaseLoadingLayout rootLayout;
    public final BaseLoadingLayout loadingLayout;

    public FragmentBaseLoadingBinding(BaseLoadingLayout rootLayout, BaseLoadingLayout loadingLayout) {
        this.rootLayout = rootLayout;
        this.loadingLayout = loadingLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
