/*
 * Inflates the landing-page layout and gathers its guideline, two image views, a zoomable image
 * view and a video player view into one object. inflate builds the view tree, bind looks up each
 * child by id through ViewLookup.require, and the constructor keeps the results in final fields.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.garnevan.dkyqcl.R;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityLandingPageBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final Guideline guideline;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivButton;
    public final SubsamplingScaleImageView ivImg;
    public final PlayerView playerView;

    public ActivityLandingPageBinding(ConstraintLayout rootLayout, Guideline guideline, AppCompatImageView ivClose, AppCompatImageView ivButton, SubsamplingScaleImageView ivImg, PlayerView playerView) {
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.ivClose = ivClose;
        this.ivButton = ivButton;
        this.ivImg = ivImg;
        this.playerView = playerView;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static ActivityLandingPageBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout parameters are not resolved against a container
        // and the returned tree is not attached anywhere.
        return bind(inflater.inflate(R.layout.activity_landing_page, null, false));
    }

    public static ActivityLandingPageBinding bind(View view) {
        // The inflated root must itself be a ConstraintLayout, or this cast throws
        // ClassCastException before any child is looked up.
        return new ActivityLandingPageBinding((ConstraintLayout) view,
                ViewLookup.<Guideline>require(view, R.id.guideline),
                ViewLookup.<AppCompatImageView>require(view, R.id.ivClose),
                ViewLookup.<AppCompatImageView>require(view, R.id.ivButton),
                ViewLookup.<SubsamplingScaleImageView>require(view, R.id.ivImg),
                ViewLookup.<PlayerView>require(view, R.id.playerView));
    }
}
