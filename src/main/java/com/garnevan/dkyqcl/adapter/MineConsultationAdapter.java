/*
 * Binds each consultation response to one row of a RecyclerView list. The view holder inflates the
 * row layout once and keeps its view binding. onBindViewHolder then fills the cover image, title
 * and button text from the item's course, and hides the divider on the final row. When course data
 * is missing the texts are left empty and nothing fails.
 */
package com.garnevan.dkyqcl.adapter;

import app.ids.ColorIds;
import app.ids.LayoutIds;
import kotlin.jvm.internal.Intrinsics;
import app.util.GlideHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnevan.dkyqcl.bean.MineConsultationResponse;
import com.garnevan.dkyqcl.databinding.ItemMineConsultationBinding;
import com.google.android.material.imageview.ShapeableImageView;

public final class MineConsultationAdapter extends BaseQuickAdapter<MineConsultationResponse, MineConsultationAdapter.VH> {
    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position, @Nullable MineConsultationResponse item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null item returns before any view is touched, so the row keeps whatever an earlier
        // bind put in it.
        if (item == null) {
            return;
        }

        ItemMineConsultationBinding binding = holder.binding;

        // The last item has no divider
        boolean hasDivider = holder.getBindingAdapterPosition() != getItemCount() - 1;
        // The binding-adapter position counts within this adapter. With 5 items, the row at
        // position 4 equals 5 - 1 and its divider is gone, while positions 0 to 3 show it.
        View view = binding.divider;
        Intrinsics.checkNotNullExpressionValue(view, "divider");
        view.setVisibility(hasDivider ? View.VISIBLE : View.GONE);

        MineConsultationResponse.MyCourse myCourse = item.getMyCourse();
        ShapeableImageView ivImg = binding.ivImg;
        Intrinsics.checkNotNullExpressionValue(ivImg, "ivImg");
        // With no course the image call receives a null source, and the color resource is passed
        // as the third argument.
        GlideHelper.loadImage(ivImg, myCourse != null ? myCourse.getVideoCoverImage() : null, ColorIds.color_c5c5c5);
        String title = myCourse != null ? myCourse.getTitle() : null;
        binding.tvTitle.setText(title != null ? title : "");
        String applySucceedWxBtn = myCourse != null ? myCourse.getApplySucceedWxBtn() : null;
        binding.tvButton.setText(applySucceedWxBtn != null ? applySucceedWxBtn : "");
    }

    @NonNull
    @Override
    public final VH onCreateViewHolder(@Nullable Context context, @NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new VH(parent);
    }

    public MineConsultationAdapter() {
        super();
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemMineConsultationBinding binding;

        public VH(ViewGroup parent) {
            // Inflating with attachToRoot false leaves adding the row to RecyclerView, while the
            // parent's layout params still apply.
            super(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_mine_consultation, parent, false));
            Intrinsics.checkNotNullParameter(parent, "parent");
            binding = ItemMineConsultationBinding.bind(itemView);
        }
    }
}
