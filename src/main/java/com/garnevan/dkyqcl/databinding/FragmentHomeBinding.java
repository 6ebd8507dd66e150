package com.garnevan.dkyqcl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds the home fragment views, stored as given with no null checks. getRoot returns the
 * FrameLayout passed in.
 */
public final class FragmentHomeBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final ShapeableImageView bannerImage;
    public final ShapeableImageView iconImage;
    public final ShapeableImageView cardImage;
    public final AppCompatImageView scanImage;
    public final AppCompatImageView messageImage;
    public final AppCompatImageView searchImage;
    public final LinearLayout creditLayout;
    public final LinearLayout loanLayout;
    public final LinearLayout serviceLayout;
    public final RecyclerView productList;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView moreText;
    public final BannerViewPager bannerPager;

    /**
     * Arguments are positional and come in same-type groups: three ShapeableImageView, three
     * AppCompatImageView, three LinearLayout and three AppCompatTextView. A swapped pair compiles
     * but binds the wrong view.
     */
    public FragmentHomeBinding(FrameLayout rootLayout, ShapeableImageView bannerImage, ShapeableImageView iconImage, ShapeableImageView cardImage, AppCompatImageView scanImage, AppCompatImageView messageImage, AppCompatImageView searchImage, LinearLayout creditLayout, LinearLayout loanLayout, LinearLayout serviceLayout, RecyclerView productList, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView moreText, BannerViewPager bannerPager) {
        this.rootLayout = rootLayout;
        this.bannerImage = bannerImage;
        this.iconImage = iconImage;
        this.cardImage = cardImage;
        this.scanImage = scanImage;
        this.messageImage = messageImage;
        this.searchImage = searchImage;
        this.creditLayout = creditLayout;
        this.loanLayout = loanLayout;
        this.serviceLayout = serviceLayout;
        this.productList = productList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.moreText = moreText;
        this.bannerPager = bannerPager;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
