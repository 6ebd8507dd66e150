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
 * Adapter of the banner's pages. A subclass names the page layout (OooO0OO), makes a holder for an
 * inflated page (OooO0O0) and binds one item to a holder (OooO00o). With more than one item the
 * pages repeat, so the banner can go on in both directions.
 */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    /** How many times the items repeat when the banner loops. */
    static final int LOOP_ROUNDS = 1000;

    private final List<T> items = new ArrayList<>();

    /** The layout of one page. */
    public abstract int OooO0OO();

    /** Makes the holder of a page inflated from OooO0OO(). */
    public abstract BaseViewHolder<T> OooO0O0(View view, ViewGroup viewGroup);

    /** Shows item on the page of holder. */
    public abstract void OooO00o(BaseViewHolder<T> holder, T item);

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
        View view = LayoutInflater.from(parent.getContext()).inflate(OooO0OO(), parent, false);
        // ViewPager2 takes only pages that fill it.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        return OooO0O0(view, parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        OooO00o(holder, items.get(position % items.size()));
    }
}
