/*
 * Gives typed access to one customer story row. bind casts the row's root to LinearLayout and
 * fetches the avatar image, the name, the description and three content text views by id. With no
 * inflate here, bind always runs on a row view that is already inflated.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.garnevan.dkyqcl.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds one customer story row.
 */
public final class ItemCustomerStoriesBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ShapeableImageView ivImg;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvDesc;
    public final AppCompatTextView tvContent1;
    public final AppCompatTextView tvContent2;
    public final AppCompatTextView tvContent3;

    public ItemCustomerStoriesBinding(LinearLayout rootLayout, ShapeableImageView ivImg, AppCompatTextView tvName, AppCompatTextView tvDesc, AppCompatTextView tvContent1, AppCompatTextView tvContent2, AppCompatTextView tvContent3) {
        this.rootLayout = rootLayout;
        this.ivImg = ivImg;
        this.tvName = tvName;
        this.tvDesc = tvDesc;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvContent3 = tvContent3;
    }

    /**
     * Each ViewLookup.require call infers its type from its constructor slot, so ivImg must be a
     * ShapeableImageView and the other five AppCompatTextView. A root of another type fails at the
     * first cast before any lookup.
     */
    public static ItemCustomerStoriesBinding bind(View rootView) {
        return new ItemCustomerStoriesBinding((LinearLayout) rootView,
                ViewLookup.require(rootView, R.id.ivImg), ViewLookup.require(rootView, R.id.tvName),
                ViewLookup.require(rootView, R.id.tvDesc), ViewLookup.require(rootView, R.id.tvContent1),
                ViewLookup.require(rootView, R.id.tvContent2), ViewLookup.require(rootView, R.id.tvContent3));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
