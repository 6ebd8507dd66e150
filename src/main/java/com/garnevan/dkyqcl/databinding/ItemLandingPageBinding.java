/*
 * Binds an option group's root, title and list, so callers reach them as fields. bind casts the
 * root to LinearLayout and finds both children through ViewLookup.require.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.garnevan.dkyqcl.R;

/**
 * Holds one option group of the landing page dialog: its title and its grid of options.
 */
public final class ItemLandingPageBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final AppCompatTextView tvTitle;
    public final RecyclerView rvList;

    public ItemLandingPageBinding(LinearLayout rootLayout, AppCompatTextView tvTitle, RecyclerView rvList) {
        this.rootLayout = rootLayout;
        this.tvTitle = tvTitle;
        this.rvList = rvList;
    }

    public static ItemLandingPageBinding bind(View rootView) {
        // The cast runs before the lookups, so a wrong root type fails with ClassCastException. A
        // missing tvTitle or rvList fails with a NullPointerException naming its id.
        return new ItemLandingPageBinding((LinearLayout) rootView,
                ViewLookup.require(rootView, R.id.tvTitle), ViewLookup.require(rootView, R.id.rvList));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
