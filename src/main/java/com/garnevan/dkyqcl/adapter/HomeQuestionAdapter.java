/*
 * Renders LandingPageBean items as question rows: onCreateViewHolder makes a VH that inflates and
 * binds item_home_question, and onBindViewHolder sets the divider, up to three tag chips, the
 * title, the button text and the cover image. Tags are reset on every bind before being filled
 * from the item's label list.
 */
package com.garnevan.dkyqcl.adapter;

import app.ids.ColorIds;
import app.ids.LayoutIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.DeviceUtilsKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnevan.dkyqcl.bean.LandingPageBean;
import com.garnevan.dkyqcl.databinding.ItemHomeQuestionBinding;
import com.google.android.material.imageview.ShapeableImageView;

import app.util.GlideHelper;

/** 首页问题列表 */
public final class HomeQuestionAdapter extends BaseQuickAdapter<LandingPageBean, HomeQuestionAdapter.VH> {

  public HomeQuestionAdapter() {
    super();
  }

  @Override
  public final VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
    return new VH(parent);
  }

  @Override
  public final void onBindViewHolder(VH holder, int position, LandingPageBean item) {
    if (item != null) {
      View divider = holder.binding.divider;
      // The divider shows under every row except the last: with 5 items, position 4 equals
      // getItemCount() - 1 and hides it, while positions 0 to 3 show it.
      divider.setVisibility(holder.getBindingAdapterPosition() != getItemCount() - 1 ? View.VISIBLE: View.GONE);

      Iterable<String> labelList = item.getLabelList();
      // All three tag containers are hidden first so a recycled row does not keep tags from an
      // earlier item; only those that receive a label are shown again below.
      holder.binding.slTag1.setVisibility(View.GONE);
      holder.binding.slTag2.setVisibility(View.GONE);
      holder.binding.slTag3.setVisibility(View.GONE);
      if (labelList != null) {
        int index = 0;
        for (String label : labelList) {
          int labelIndex = index++;
          // A negative index can only come from the int counter wrapping past Integer.MAX_VALUE,
          // and that case goes to DeviceUtilsKt.throwIndexOverflow.
          if (labelIndex < 0)  DeviceUtilsKt.throwIndexOverflow();
          if (labelIndex == 0) {
            holder.binding.slTag1.setVisibility(View.VISIBLE);
            holder.binding.tvTag1.setText(label);

          } else if (labelIndex == 1) {
            holder.binding.slTag2.setVisibility(View.VISIBLE);
            holder.binding.tvTag2.setText(label);

          } else if (labelIndex == 2) {
            holder.binding.slTag3.setVisibility(View.VISIBLE);
            holder.binding.tvTag3.setText(label);
          }
        }
      }
      holder.binding.tvTitle.setText(item.getTitle());
      holder.binding.tvButton.setText(item.getBtnDesc());
      ShapeableImageView ivImg = holder.binding.ivImg;
      GlideHelper.loadImage(ivImg, item.getVideoCoverImage(), ColorIds.color_c5c5c5);
    }
  }

  public static final class VH extends RecyclerView.ViewHolder {

    public final ItemHomeQuestionBinding binding;

    public VH(ViewGroup viewGroup) {
      super(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_home_question, viewGroup, false));
      ItemHomeQuestionBinding binding = ItemHomeQuestionBinding.bind(itemView);
      this.binding = binding;
    }
  }
}
