/*
 * Shows the options of one group as selectable ShadowLayout cells. onBindViewHolder writes the
 * option name, marks the cell selected when its id equals selectedId, and colors the selected
 * background from groupKey; both fields are set by the owning adapter before binding.
 */
package com.garnevan.dkyqcl.adapter;

import app.ids.LayoutIds;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnevan.dkyqcl.bean.AccountResponse;
import com.garnevan.dkyqcl.databinding.ItemLandingPageContentBinding;
import com.lihang.ShadowLayout;

import app.util.GlideHelper;

/** 落地页 - 选项内容 */
public final class LandingPageContentAdapter extends BaseQuickAdapter<AccountResponse.GatherInfoJson, LandingPageContentAdapter.VH> {

  /**
   * Compared against each option's id during binding; only the matching option's container is
   * marked selected.
   */
  public int selectedId;

  public String groupKey = "";

  public LandingPageContentAdapter() {
    super();
  }

  @Override
  public final VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
    return new VH(parent);
  }

  @Override
  public final void onBindViewHolder(VH holder, int position, AccountResponse.GatherInfoJson item) {
    if (item != null) {
      holder.binding.tvTitle.setText(item.getName());
      ShadowLayout slContainer = holder.binding.slContainer;
      slContainer.setSelected(selectedId == item.getId());
      // The group key is turned into the color applied to the selected background below.
      int parseColor = GlideHelper.parseColor(groupKey);
      // 选中状态下的背景色
      if (slContainer.isDashLine()) {
        throw new RuntimeException("shapeMode\u4e3aMODE_DASHLINE,\u4e0d\u5141\u8bb8\u8bbe\u7f6e\u6b64\u5c5e\u6027");
      }
      if (slContainer.layoutBackground != null) {
        throw new UnsupportedOperationException("\u4f7f\u7528\u4e86ShadowLayout_hl_layoutBackground\u5c5e\u6027\uff0c\u8981\u4e0eShadowLayout_hl_layoutBackground_true\u5c5e\u6027\u7edf\u4e00\u4e3a\u989c\u8272");
      }
      slContainer.selectedColor = parseColor;
      // When selectorType is 2 and the container is selected, both gradient stops get
      // selectedColor, which fills the background drawable with one flat color.
      if (slContainer.selectorType == 2 && slContainer.isSelected()) {
        GradientDrawable drawable = slContainer.backgroundDrawable;
        int[] colors = new int[2];
        colors[1] = colors[0] = slContainer.selectedColor;
        drawable.setColors(colors);
      }
      // postInvalidate schedules a redraw so the new selected state and color appear.
      slContainer.postInvalidate();
    }
  }

  public static final class VH extends RecyclerView.ViewHolder {

    public final ItemLandingPageContentBinding binding;

    public VH(ViewGroup viewGroup) {
      super(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_landing_page_content, viewGroup, false));
      ItemLandingPageContentBinding binding = ItemLandingPageContentBinding.bind(itemView);
      this.binding = binding;
    }
  }
}
