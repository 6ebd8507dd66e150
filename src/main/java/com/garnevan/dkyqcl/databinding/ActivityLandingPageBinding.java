package com.garnevan.dkyqcl.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Holds the landing page views, stored as given with no null checks. getRoot returns the
 * ConstraintLayout passed in.
 */
public final class ActivityLandingPageBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final Guideline guideline;
    public final AppCompatImageView topImage;
    public final AppCompatImageView bottomImage;
    public final SubsamplingScaleImageView scaleImage;
    /**
     * A PlayerView shows nothing until a player is attached to it, and this binding attaches none.
     */
    public final PlayerView playerView;

    public ActivityLandingPageBinding(ConstraintLayout rootLayout, Guideline guideline, AppCompatImageView topImage, AppCompatImageView bottomImage, SubsamplingScaleImageView scaleImage, PlayerView playerView) {
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.scaleImage = scaleImage;
        this.playerView = playerView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
