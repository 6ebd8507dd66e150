/*
 * Wraps a list fragment's content view, whose root is a SwipeRefreshLayout. bind only casts the
 * view it is given, with no child lookups, so any other root type throws ClassCastException.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the list content of a list fragment: its root, the refresh layout.
 */
public final class FragmentBaseListBinding implements ViewBinding {
    public final SwipeRefreshLayout refreshLayout;

    public FragmentBaseListBinding(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public static FragmentBaseListBinding bind(View rootView) {
        return new FragmentBaseListBinding((SwipeRefreshLayout) rootView);
    }

    @Override
    public final View getRoot() {
        return this.refreshLayout;
    }
}
