// Stand-in for BannerViewPager's com.zhpan.bannerview.BaseViewHolder (library not served here):
// the holder of one banner page. Own code, written from its callers.
package com.zhpan.bannerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of one banner page; T is the type of the page's data. */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
