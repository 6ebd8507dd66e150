/*
 * Adds paging to the list fragment. initView switches load-more on and asks the subclass for its
 * page strategy. handleDataList moves each loaded page onto the main thread and stops the refresh
 * spinner. It then replaces the list on refresh or appends the page for load-more.
 */
package com.garnevan.dkyqcl.base;

import paging.PageStrategy;
import kotlin.jvm.internal.Intrinsics;

import com.garnevan.dkyqcl.config.AppConfigurator;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseLoadMoreListFragment<ITEM,
        ADAPTER extends BaseQuickAdapter<ITEM, ? extends RecyclerView.ViewHolder>,
        VIEW_BINDING extends ViewBinding, PAGE_STRATEGY extends PageStrategy>
        extends BaseListFragment<ITEM, ADAPTER, VIEW_BINDING> {

    private PAGE_STRATEGY mPageStrategy;

    public abstract PAGE_STRATEGY pageStrategy();

    @Override
    public void initView(Bundle savedInstanceState, @NonNull View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        super.initView(savedInstanceState, rootView);
        setEnableLoadMore(true);
        setUpPageStrategy();
    }

    public final PAGE_STRATEGY getPageStrategy() {
        // Until initView has run, the field is null, and this throws
        // UninitializedPropertyAccessException instead of returning null.
        if (mPageStrategy == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPageStrategy");
        }
        return mPageStrategy;
    }

    private void setUpPageStrategy() {
        mPageStrategy = pageStrategy();
    }

    public final void handleDataList(List<? extends ITEM> dataList, boolean isRefresh) {
        // On the main looper the update runs at once. From any other thread it is posted to the
        // Handler the configurator holds under "handler".
        if (Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
            handleDataListOnMainThread(dataList, isRefresh);
        } else {// 切换到主线程
            ((Handler) AppConfigurator.getConfiguration("handler")).post(() -> {
                handleDataListOnMainThread(dataList, isRefresh);
            });
        }
    }

    private void handleDataListOnMainThread(List<? extends ITEM> dataList, boolean isRefresh) {// 刷新数据协调
        // 无论如何，都需要停止刷新
        SwipeRefreshLayout mRefreshLayout = getMRefreshLayout();
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }

        if (isEnableLoadMore()) {
            getPageStrategy();
        }

        // A refresh replaces the whole list with submitList. A load-more appends, and a null page
        // appends an empty list, so nothing changes.
        if (isRefresh) {
            getAdapter().submitList(dataList);
        } else {
            getAdapter().addAll(dataList != null ? dataList : new ArrayList<>());
        }
    }
}
