/*
 * Gives typed access to one banner page. bind casts the page's root to FrameLayout and fetches the
 * ShapeableImageView ivCover by id.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import com.garnevan.dkyqcl.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds one banner page.
 */
public final class ItemHomeBannerBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final ShapeableImageView ivCover;

    public ItemHomeBannerBinding(FrameLayout rootLayout, ShapeableImageView ivCover) {
        this.rootLayout = rootLayout;
        this.ivCover = ivCover;
    }

    /**
     * The root cast runs before the lookup, so a root of another type fails first with
     * ClassCastException.
     */
    public static ItemHomeBannerBinding bind(View rootView) {
        return new ItemHomeBannerBinding((FrameLayout) rootView, ViewLookup.require(rootView, R.id.ivCover));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
