/*
 * Shows case records from HomeDataResponse as list rows: onCreateViewHolder makes a VH, whose
 * constructor inflates item_customer_stories and binds it, and onBindViewHolder fills that
 * binding's text views from the record and loads its avatar through GlideHelper.
 */
package com.garnevan.dkyqcl.adapter;

import app.ids.ColorIds;
import app.ids.LayoutIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnevan.dkyqcl.bean.HomeDataResponse;
import com.garnevan.dkyqcl.databinding.ItemCustomerStoriesBinding;
import com.google.android.material.imageview.ShapeableImageView;

import app.util.GlideHelper;

/** 客户故事 */
public final class CustomerStoriesAdapter extends BaseQuickAdapter<HomeDataResponse.CaseData, CustomerStoriesAdapter.VH> {

  /**
   * Starts with no items; each row's view is inflated in VH.
   */
  public CustomerStoriesAdapter() {
    super();
  }

  @Override
  public final VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
    return new VH(parent);
  }

  @Override
  public final void onBindViewHolder(VH holder, int position, HomeDataResponse.CaseData item) {
    // A null item is skipped, so the row keeps whatever its views already held.
    if (item != null) {
      holder.binding.tvName.setText(item.getNickname());
      // The total amount goes to tvContent2 and the platform to tvContent1, so view numbering does
      // not follow field order.
      holder.binding.tvContent2.setText(item.getOverdueTotalAmount());
      holder.binding.tvContent1.setText(item.getOverduePlatform());
      holder.binding.tvDesc.setText("逾期类型：" + item.getOverdueType());
      holder.binding.tvContent3.setText(item.getResultOfHandling());
      ShapeableImageView ivImg = holder.binding.ivImg;
      GlideHelper.loadImage(ivImg, item.getAvatar(), ColorIds.color_c5c5c5);
    }
  }

  public static final class VH extends RecyclerView.ViewHolder {

    public final ItemCustomerStoriesBinding binding;

    public VH(ViewGroup viewGroup) {
      // attachToRoot is false because RecyclerView adds the row view itself; the parent only
      // supplies layout params.
      super(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_customer_stories, viewGroup, false));
      ItemCustomerStoriesBinding binding = ItemCustomerStoriesBinding.bind(itemView);
      this.binding = binding;
    }
  }
}
