/*
 * List screen built on the loading fragment. initView finds the refresh layout and RecyclerView in
 * the content layout, then builds the layout manager and the subclass's adapter. It wraps that
 * adapter with a trailing load-more footer through QuickAdapterHelper and gives the combined
 * adapter to the RecyclerView. Item and child clicks pass through one shared 600 ms debounce
 * before reaching the overridable onItemClick and onItemChildClick hooks.
 */
package com.garnevan.dkyqcl.base;

import app.view.ViewKt;
import listeners.OnLoadMoreListener;
import app.ids.ConstraintIds;
import app.ids.LayoutIds;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.QuickAdapterHelper;
import com.chad.library.adapter.base.loadState.trailing.DefaultTrailingLoadStateAdapter;
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter;

public abstract class BaseListFragment<ITEM, ADAPTER extends BaseQuickAdapter<ITEM, ? extends RecyclerView.ViewHolder>, VIEW_BINDING extends ViewBinding>
        extends BaseLoadingFragment<VIEW_BINDING> {
    /**
     * Time of the last item or child click, in milliseconds.
     */
    private static long lastClickTime;


    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView mRvList;
    private QuickAdapterHelper mHelper;
    private ADAPTER mAdapter;

    @Override
    public void initView(Bundle savedInstanceState, @NonNull View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");

        super.initView(savedInstanceState, rootView);
        SwipeRefreshLayout refreshLayout = this.getBinding().rootLayout
                .findViewById(ConstraintIds.refreshLayout);
        // A content layout without the refreshLayout id throws IllegalArgumentException here,
        // before the list is touched.
        if (refreshLayout != null) {
            initRefreshLayout(refreshLayout);
        } else {
            throw new IllegalArgumentException("refreshLayout没有设定".toString());
        }

        View findViewById = this.getBinding().rootLayout.findViewById(ConstraintIds.rvList);
        // The list id is required too: a missing rvList fails this null check.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");

        ViewKt.disableItemAnimations(mRvList = (RecyclerView) findViewById);
        ViewKt.disableFocus(mRvList);

        // Order matters: setUpRecyclerView reads both the layout manager and the helper, so both
        // must exist first.
        initLayoutManager();
        initAdapter();
        setUpRecyclerView();
    }

    private void initLayoutManager() {
        mLayoutManager = createLayoutManager();
    }

    private void initAdapter() {
        mAdapter = createAdapter();
        ConcatAdapter.Config config = ConcatAdapter.Config.DEFAULT;
        Intrinsics.checkNotNullExpressionValue(config, "DEFAULT");
        OnLoadMoreListener loadMoreListener = new OnLoadMoreListener(this);
        TrailingLoadStateAdapter trailingAdapter = new DefaultTrailingLoadStateAdapter(false);
        trailingAdapter.setOnLoadMoreListener(loadMoreListener);
        // The footer's load-more callback is bound to this fragment through the listener object
        // built above.
        mHelper = new QuickAdapterHelper.Builder(mAdapter).setTrailingLoadStateAdapter(trailingAdapter).setConfig(config).build();

        getAdapter().setOnItemClickListener((baseQuickAdapter, view, i) -> handleItemClick(this, baseQuickAdapter, view, i));
    }

    private void setUpRecyclerView() {
        getRecyclerView().setLayoutManager(getLayoutManager());
        // The RecyclerView gets the helper's concatenated adapter, which is the data adapter
        // followed by the footer. getAdapter() still returns the bare data adapter for list
        // updates.
        getRecyclerView().setAdapter(mHelper.getAdapter());
        getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public abstract ADAPTER createAdapter();

    /**
     * This runs during initView, after onAttach has set mContext. The default is a vertical
     * LinearLayoutManager.
     */
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getMContext());
    }

    public QuickAdapterHelper getAdapterHelper() {
        return mHelper;
    }

    public ADAPTER getAdapter() {
        return mAdapter;
    }

    /**
     * Both getters return the same field unless a subclass overrides one of them.
     */
    public ADAPTER getOriginAdapter() {
        return mAdapter;
    }

    public final RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public RecyclerView getRecyclerView() {
        return mRvList;
    }

    /**
     * A subclass that overrides this must still include views with the refreshLayout and rvList
     * ids, or initView throws.
     */
    @Override
    public int getContentLayout() {
        return LayoutIds.fragment_base_list;
    }

    /**
     * Registers a child-click handler by view id. A repeated id replaces the earlier handler.
     */
    public final void addOnItemChildClickListener(@IdRes int id) {
        ADAPTER adapter = getAdapter();
        // Child clicks go through the same debounce as row clicks.
        BaseQuickAdapter.OnItemChildClickListener<ITEM> listener = (baseQuickAdapter, view, i) -> handleItemChildClick(this, baseQuickAdapter, view, i);
        adapter.addOnItemChildClickListener(id, listener);
    }

    private static void handleItemClick(BaseListFragment fragment, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // Clicks within 600 ms of the previous one are ignored
        long currentTimeMillis = System.currentTimeMillis();
        // lastClickTime is static, so the window covers item and child clicks and every
        // BaseListFragment instance. Every click, accepted or not, moves the timestamp. Taps at
        // 1000, 1500 and 2050 ms leave gaps of 500 and 550, so only the first fires, and fast
        // tapping keeps extending the block.
        boolean isFastClick = currentTimeMillis - lastClickTime < 600L;
        lastClickTime = currentTimeMillis;
        if (!isFastClick) {
            fragment.onItemClick(baseQuickAdapter, view, i);
        }
    }

    private static void handleItemChildClick(BaseListFragment fragment, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        long currentTimeMillis = System.currentTimeMillis();
        // The same rule and shared timestamp apply here, so a child click 300 ms after a row click
        // is ignored.
        boolean isFastClick = currentTimeMillis - lastClickTime < 600L;
        lastClickTime = currentTimeMillis;
        if (!isFastClick) {
            fragment.onItemChildClick(baseQuickAdapter, view, i);
        }
    }

    /**
     * The default does nothing; subclasses override it to react to a row click that passed the
     * debounce.
     */
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
