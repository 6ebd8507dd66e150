package com.garnevan.dkyqcl.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.garnevan.dkyqcl.R;

/**
 * Holds the customer stories list content: the refresh layout (the root) and its list.
 */
public final class FragmentCustomerStoriesBinding implements ViewBinding {
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView rvList;

    public FragmentCustomerStoriesBinding(SwipeRefreshLayout refreshLayout, RecyclerView rvList) {
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }

    public static FragmentCustomerStoriesBinding bind(View rootView) {
        return new FragmentCustomerStoriesBinding((SwipeRefreshLayout) rootView, ViewLookup.require(rootView, R.id.rvList));
    }

    @Override
    public final View getRoot() {
        return this.refreshLayout;
    }
}
