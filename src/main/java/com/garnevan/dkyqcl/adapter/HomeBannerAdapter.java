/*
 * Supplies banner pages from a list of image URLs: getLayoutId names the page layout,
 * createViewHolder wraps the view inflated from it in a VH holding its binding, and bindData loads
 * each URL into that binding's cover image through GlideHelper.
 */
package com.garnevan.dkyqcl.adapter;

import app.ids.ColorIds;
import app.ids.LayoutIds;

import android.view.View;
import android.view.ViewGroup;

import com.garnevan.dkyqcl.databinding.ItemHomeBannerBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import app.util.GlideHelper;

/** 首页banner */
public final class HomeBannerAdapter extends BaseBannerAdapter<String> {

  @Override
  public final int getLayoutId() {
    // Every banner page uses this one layout; the view passed to createViewHolder is inflated
    // from it.
    return LayoutIds.item_home_banner;
  }

  @Override
  public final BaseViewHolder<String> createViewHolder(View view, ViewGroup viewGroup) {
    ItemHomeBannerBinding binding = ItemHomeBannerBinding.bind(view);
    return new VH(binding);
  }

  @Override
  public final void bindData(BaseViewHolder<String> baseViewHolder, String url) {
    // Holders that are null or not a VH are ignored, since only VH carries the binding needed to
    // reach ivCover.
    if (baseViewHolder == null || !(baseViewHolder instanceof VH)) return;
    VH holder = (VH) baseViewHolder;
    ShapeableImageView ivCover = holder.binding.ivCover;
    GlideHelper.loadImage(ivCover, url, ColorIds.color_c5c5c5);
  }

  public static final class VH extends BaseViewHolder<String> {

    public final ItemHomeBannerBinding binding;

    public VH(ItemHomeBannerBinding binding) {
      // The binding root becomes the holder's item view, so each view and its binding stay paired.
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
