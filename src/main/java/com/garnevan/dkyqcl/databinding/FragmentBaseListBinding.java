package com.garnevan.dkyqcl.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.garnevan.dkyqcl.R;

/**
 * Holds the list content of a list fragment: the refresh layout (the root) and its list.
 */
public final class FragmentBaseListBinding implements ViewBinding {
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView rvList;

    public FragmentBaseListBinding(SwipeRefreshLayout refreshLayout, RecyclerView rvList) {
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }

    public static FragmentBaseListBinding bind(View rootView) {
        return new FragmentBaseListBinding((SwipeRefreshLayout) rootView, ViewLookup.require(rootView, R.id.rvList));
    }

    @Override
    public final View getRoot() {
        return this.refreshLayout;
    }
}
