/*
 * Wraps the customer stories list content in the same shape as FragmentBaseListBinding. bind casts
 * the given root to SwipeRefreshLayout and throws ClassCastException for any other type, and
 * getRoot returns it as a View.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the customer stories list content: its root, the refresh layout.
 */
public final class FragmentCustomerStoriesBinding implements ViewBinding {
    public final SwipeRefreshLayout refreshLayout;

    public FragmentCustomerStoriesBinding(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public static FragmentCustomerStoriesBinding bind(View rootView) {
        return new FragmentCustomerStoriesBinding((SwipeRefreshLayout) rootView);
    }

    @Override
    public final View getRoot() {
        return this.refreshLayout;
    }
}
