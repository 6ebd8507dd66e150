// Stand-in for BannerViewPager's com.zhpan.bannerview.BaseBannerAdapter (library not served here):
// the adapter of a looping banner. Own code, written from its callers (HomeBannerAdapter).
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of the banner's pages. A subclass names the page layout (getLayoutId), makes a holder for
 * an inflated page (createViewHolder) and binds one item to a holder (bindData). With more than one
 * item the pages repeat, so the banner can go on in both directions.
 */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    /** How many times the items repeat when the banner loops. */
    static final int LOOP_ROUNDS = 1000;

    private final List<T> items = new ArrayList<>();

    /** The layout of one page. */
    public abstract int getLayoutId();

    /** Makes the holder of a page inflated from getLayoutId(). */
    public abstract BaseViewHolder<T> createViewHolder(View view, ViewGroup viewGroup);

    /** Shows item on the page of holder. */
    public abstract void bindData(BaseViewHolder<T> holder, T item);

    @SuppressWarnings("unchecked")
    void setItems(List<?> list) {
        items.clear();
        if (list != null) {
            items.addAll((List<T>) list);
        }
        notifyDataSetChanged();
    }

    boolean isLooping() {
        return items.size() > 1;
    }

    /** The page to start on: the first item, in the middle of the repeated pages when looping. */
    int getStartPosition() {
        return isLooping() ? items.size() * (LOOP_ROUNDS / 2) : 0;
    }

    @Override
    public int getItemCount() {
        return isLooping() ? items.size() * LOOP_ROUNDS : items.size();
    }

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        // ViewPager2 takes only pages that fill it.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        return createViewHolder(view, parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        bindData(holder, items.get(position % items.size()));
    }
}
