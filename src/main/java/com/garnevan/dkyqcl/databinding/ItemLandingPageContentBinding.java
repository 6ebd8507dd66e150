/*
 * Binds one option's views, so callers reach them as fields. bind casts the root to FrameLayout
 * and resolves slContainer and tvTitle through ViewLookup.require, which throws a
 * NullPointerException naming the first missing id.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.garnevan.dkyqcl.R;
import com.lihang.ShadowLayout;

/**
 * Holds one option of an option group.
 */
public final class ItemLandingPageContentBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final ShadowLayout slContainer;
    public final AppCompatTextView tvTitle;

    public ItemLandingPageContentBinding(FrameLayout rootLayout, ShadowLayout slContainer, AppCompatTextView tvTitle) {
        this.rootLayout = rootLayout;
        this.slContainer = slContainer;
        this.tvTitle = tvTitle;
    }

    public static ItemLandingPageContentBinding bind(View rootView) {
        // The cast is evaluated first, so a root of another type fails with ClassCastException
        // before either lookup.
        return new ItemLandingPageContentBinding((FrameLayout) rootView,
                ViewLookup.require(rootView, R.id.slContainer), ViewLookup.require(rootView, R.id.tvTitle));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
