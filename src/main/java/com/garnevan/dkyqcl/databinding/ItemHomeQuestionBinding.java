/*
 * Binds the views of one question row so callers reach them as fields instead of looking them up
 * by id. bind(View) is the entry point: it casts the row's root to LinearLayout and resolves each
 * child through ViewLookup.require, handing them to the constructor in field order. getRoot
 * returns that same root.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.garnevan.dkyqcl.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;

/**
 * Holds one home question row: cover, title, up to three tags, button text and the divider.
 */
public final class ItemHomeQuestionBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ShapeableImageView ivImg;
    public final AppCompatTextView tvTitle;
    public final ShadowLayout slTag1;
    public final AppCompatTextView tvTag1;
    public final ShadowLayout slTag2;
    public final AppCompatTextView tvTag2;
    public final ShadowLayout slTag3;
    public final AppCompatTextView tvTag3;
    public final AppCompatTextView tvButton;
    public final View divider;

    /**
     * Stores each view as given, with no checks; only bind verifies that the views exist.
     */
    public ItemHomeQuestionBinding(LinearLayout rootLayout, ShapeableImageView ivImg, AppCompatTextView tvTitle, ShadowLayout slTag1, AppCompatTextView tvTag1, ShadowLayout slTag2, AppCompatTextView tvTag2, ShadowLayout slTag3, AppCompatTextView tvTag3, AppCompatTextView tvButton, View divider) {
        this.rootLayout = rootLayout;
        this.ivImg = ivImg;
        this.tvTitle = tvTitle;
        this.slTag1 = slTag1;
        this.tvTag1 = tvTag1;
        this.slTag2 = slTag2;
        this.tvTag2 = tvTag2;
        this.slTag3 = slTag3;
        this.tvTag3 = tvTag3;
        this.tvButton = tvButton;
        this.divider = divider;
    }

    /**
     * Java evaluates the arguments left to right, so a root that is not a LinearLayout fails with
     * ClassCastException before any lookup runs. Otherwise the first id not found ends bind with
     * the NullPointerException from ViewLookup.require, which names that id.
     */
    public static ItemHomeQuestionBinding bind(View rootView) {
        return new ItemHomeQuestionBinding((LinearLayout) rootView, ViewLookup.require(rootView, R.id.ivImg),
                ViewLookup.require(rootView, R.id.tvTitle), ViewLookup.require(rootView, R.id.slTag1),
                ViewLookup.require(rootView, R.id.tvTag1), ViewLookup.require(rootView, R.id.slTag2),
                ViewLookup.require(rootView, R.id.tvTag2), ViewLookup.require(rootView, R.id.slTag3),
                ViewLookup.require(rootView, R.id.tvTag3), ViewLookup.require(rootView, R.id.tvButton),
                ViewLookup.require(rootView, R.id.divider));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
