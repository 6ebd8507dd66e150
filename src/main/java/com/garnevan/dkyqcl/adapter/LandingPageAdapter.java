/*
 * Binds each GatherInfoList group as a titled row holding its own nested grid of options. For
 * every bind it builds a three-column grid, a new LandingPageContentAdapter carrying this
 * adapter's groupKey, and a SelectGatherInfoListener tied to that inner adapter and the group,
 * then loads the group's items and its selected id.
 */
package com.garnevan.dkyqcl.adapter;

import app.view.ViewKt;

import app.ids.ConstraintIds;
import app.ids.LayoutIds;

import app.select.SelectGatherInfoListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnevan.dkyqcl.bean.AccountResponse;
import com.garnevan.dkyqcl.databinding.ItemLandingPageBinding;

/** 落地页 */
public final class LandingPageAdapter extends BaseQuickAdapter<AccountResponse.GatherInfoList, LandingPageAdapter.VH> {

  /**
   * Copied into each row's inner adapter while binding, so it has to be set before rows are bound;
   * a later change reaches only rows bound afterwards.
   */
  public String groupKey = "";


  public LandingPageAdapter() {
    super();
  }

  @Override
  public final VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
    return new VH(parent);
  }

  @Override
  public final void onBindViewHolder(VH holder, int position, AccountResponse.GatherInfoList item) {
    if (item != null) {
      holder.binding.tvTitle.setText(item.getTitle());
      RecyclerView rvList = holder.binding.rvList;

      View recyclerView = getRecyclerView();
      // The adapter must already be attached to a RecyclerView, because that view's context is
      // used to build the inner grid.
      if (recyclerView == null) throw new IllegalStateException("Please get it after onAttachedToRecyclerView()".toString());
      Context context = recyclerView.getContext();
      GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
      rvList.setLayoutManager(layoutManager);
      ViewKt.disableItemAnimations(rvList);
      ViewKt.disableFocus(rvList);

      // A new inner adapter and listener are created on every bind, so nothing from the previous
      // binding of this row is reused.
      LandingPageContentAdapter mAdapter = new LandingPageContentAdapter();
      mAdapter.groupKey = groupKey;
      SelectGatherInfoListener listener = new SelectGatherInfoListener(mAdapter, item);
      // 按子 view id 为选项容器注册监听
      mAdapter.addOnItemChildClickListener(ConstraintIds.slContainer, listener);

      rvList.setAdapter(mAdapter);
      mAdapter.submitList(item.getItems());
      // selectedId is assigned after submitList, so the range change below re-binds every option
      // to draw the group's stored selection.
      mAdapter.selectedId = item.getSelectedId();
      mAdapter.notifyItemRangeChanged(0, mAdapter.getItemCount());
    }
  }

  public static final class VH extends RecyclerView.ViewHolder {

    public final ItemLandingPageBinding binding;

    public VH(ViewGroup viewGroup) {
      super(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_landing_page, viewGroup, false));
      ItemLandingPageBinding binding = ItemLandingPageBinding.bind(itemView);
      this.binding = binding;
    }
  }
}
