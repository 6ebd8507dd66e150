// Stand-in for com.zhpan.bannerview.BannerViewPager (library not served here): a looping, auto-playing
// banner built on ViewPager2. Own code, written from its callers (HomeFragment, FragmentHomeBinding).
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * A banner of pages that turns to the next page every {@link #INTERVAL_MS} ms while the loop runs.
 * Set the adapter, call create(), then refreshData(list) with the items; startLoop() / stopLoop()
 * run and stop the turning.
 */
public class BannerViewPager extends FrameLayout {

    public static final long INTERVAL_MS = 3000L;

    private final ViewPager2 viewPager;
    private BaseBannerAdapter<?> adapter;
    private boolean looping;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.isLooping()) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                postDelayed(this, INTERVAL_MS);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BaseBannerAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(BaseBannerAdapter<?> adapter) {
        this.adapter = adapter;
    }

    /** Puts the adapter set before into the pager. */
    public void create() {
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(adapter.getStartPosition(), false);
    }

    /** Shows list as the banner's items, from the first one; a running loop goes on. */
    public void refreshData(List<?> list) {
        removeCallbacks(nextPage);
        adapter.setItems(list);
        viewPager.setCurrentItem(adapter.getStartPosition(), false);
        if (looping) {
            postDelayed(nextPage, INTERVAL_MS);
        }
    }

    public void startLoop() {
        looping = true;
        removeCallbacks(nextPage);
        postDelayed(nextPage, INTERVAL_MS);
    }

    public void stopLoop() {
        looping = false;
        removeCallbacks(nextPage);
    }
}
