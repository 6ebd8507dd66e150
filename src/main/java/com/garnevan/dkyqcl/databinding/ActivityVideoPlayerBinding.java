/*
 * Gives typed access to the video screen layout. inflate builds R.layout.activity_video_player
 * with no parent, and bind casts the root to ConstraintLayout and fetches the ExoPlayer
 * PlayerView, the title text and the button image by id. The fields are final, so a binding stays
 * tied to the tree it was made from.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.garnevan.dkyqcl.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Holds the video screen: the player, the title and the action button.
 */
public final class ActivityVideoPlayerBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Only the view is held here, and the binding keeps no player instance of its own.
     */
    public final PlayerView playerView;
    public final AppCompatTextView tvTitle;
    public final AppCompatImageView ivButton;

    public ActivityVideoPlayerBinding(ConstraintLayout rootLayout, PlayerView playerView, AppCompatTextView tvTitle, AppCompatImageView ivButton) {
        this.rootLayout = rootLayout;
        this.playerView = playerView;
        this.tvTitle = tvTitle;
        this.ivButton = ivButton;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static ActivityVideoPlayerBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_video_player, null, false));
    }

    /**
     * Java evaluates arguments left to right, so a root that is not a ConstraintLayout fails at
     * the cast before any lookup runs.
     */
    public static ActivityVideoPlayerBinding bind(View view) {
        return new ActivityVideoPlayerBinding((ConstraintLayout) view,
                ViewLookup.<PlayerView>require(view, R.id.playerView),
                ViewLookup.<AppCompatTextView>require(view, R.id.tvTitle),
                ViewLookup.<AppCompatImageView>require(view, R.id.ivButton));
    }
}
