/*
 * Binds the views of one consultation row, so callers reach them as fields. bind casts the root to
 * LinearLayout and resolves the image, title, button text and divider through ViewLookup.require.
 * getRoot hands the same root back.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.garnevan.dkyqcl.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds one consultation row.
 */
public final class ItemMineConsultationBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ShapeableImageView ivImg;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvButton;
    public final View divider;

    public ItemMineConsultationBinding(LinearLayout rootLayout, ShapeableImageView ivImg, AppCompatTextView tvTitle, AppCompatTextView tvButton, View divider) {
        this.rootLayout = rootLayout;
        this.ivImg = ivImg;
        this.tvTitle = tvTitle;
        this.tvButton = tvButton;
        this.divider = divider;
    }

    public static ItemMineConsultationBinding bind(View rootView) {
        // Arguments run left to right: a root that is not a LinearLayout fails with
        // ClassCastException first. After that, the first of the four ids not found ends bind with
        // a NullPointerException naming that id.
        return new ItemMineConsultationBinding((LinearLayout) rootView,
                ViewLookup.require(rootView, R.id.ivImg), ViewLookup.require(rootView, R.id.tvTitle),
                ViewLookup.require(rootView, R.id.tvButton),
                ViewLookup.require(rootView, R.id.divider));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
