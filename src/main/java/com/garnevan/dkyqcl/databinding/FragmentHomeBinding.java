/*
 * Inflates the home fragment layout and gathers a banner pager, a list, three rounded images,
 * three icon and title pairs and three row containers under a FrameLayout root. inflate builds the
 * tree and optionally attaches it, bind resolves each child by id, and the constructor keeps every
 * view in a final field.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garnevan.dkyqcl.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentHomeBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final ShapeableImageView ivImg1;
    public final ShapeableImageView ivImg2;
    public final ShapeableImageView ivImg3;
    public final AppCompatImageView ivTopIcon1;
    public final AppCompatImageView ivTopIcon2;
    public final AppCompatImageView ivTopIcon3;
    public final LinearLayout llSeekAdvice;
    public final LinearLayout llProgramme;
    public final LinearLayout llSolve;
    public final RecyclerView rvList;
    public final AppCompatTextView tvTopTitle1;
    public final AppCompatTextView tvTopTitle2;
    public final AppCompatTextView tvTopTitle3;
    public final BannerViewPager vpBanner;

    public FragmentHomeBinding(FrameLayout rootLayout, ShapeableImageView ivImg1, ShapeableImageView ivImg2, ShapeableImageView ivImg3, AppCompatImageView ivTopIcon1, AppCompatImageView ivTopIcon2, AppCompatImageView ivTopIcon3, LinearLayout llSeekAdvice, LinearLayout llProgramme, LinearLayout llSolve, RecyclerView rvList, AppCompatTextView tvTopTitle1, AppCompatTextView tvTopTitle2, AppCompatTextView tvTopTitle3, BannerViewPager vpBanner) {
        this.rootLayout = rootLayout;
        this.ivImg1 = ivImg1;
        this.ivImg2 = ivImg2;
        this.ivImg3 = ivImg3;
        this.ivTopIcon1 = ivTopIcon1;
        this.ivTopIcon2 = ivTopIcon2;
        this.ivTopIcon3 = ivTopIcon3;
        this.llSeekAdvice = llSeekAdvice;
        this.llProgramme = llProgramme;
        this.llSolve = llSolve;
        this.rvList = rvList;
        this.tvTopTitle1 = tvTopTitle1;
        this.tvTopTitle2 = tvTopTitle2;
        this.tvTopTitle3 = tvTopTitle3;
        this.vpBanner = vpBanner;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the real parent with attach set to false lets the inflater build layout
        // parameters from that parent, while attaching is left to the next step.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws
        // NullPointerException. With false, a null parent is accepted and the root stays detached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHomeBinding bind(View rootView) {
        // Each require call's view type is inferred from the matching constructor parameter, so
        // the id lines must stay in constructor order. Same-typed slots such as ivImg1 to ivImg3
        // would still compile if reordered, but they would then hold the wrong views.
        return new FragmentHomeBinding((FrameLayout) rootView, ViewLookup.require(rootView, R.id.ivImg1),
                ViewLookup.require(rootView, R.id.ivImg2), ViewLookup.require(rootView, R.id.ivImg3),
                ViewLookup.require(rootView, R.id.ivTopIcon1), ViewLookup.require(rootView, R.id.ivTopIcon2),
                ViewLookup.require(rootView, R.id.ivTopIcon3), ViewLookup.require(rootView, R.id.llSeekAdvice),
                ViewLookup.require(rootView, R.id.llProgramme), ViewLookup.require(rootView, R.id.llSolve),
                ViewLookup.require(rootView, R.id.rvList), ViewLookup.require(rootView, R.id.tvTopTitle1),
                ViewLookup.require(rootView, R.id.tvTopTitle2), ViewLookup.require(rootView, R.id.tvTopTitle3),
                ViewLookup.require(rootView, R.id.vpBanner));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
