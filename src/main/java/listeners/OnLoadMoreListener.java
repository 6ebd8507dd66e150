package listeners;

import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter;
import com.garnevan.dkyqcl.base.BaseListFragment;

/**
 * The trailing load-state row's listener of a list fragment: a load-more request, or a retry after
 * a failed one, asks the fragment for the next page, while its load more is on.
 */
public final class OnLoadMoreListener implements TrailingLoadStateAdapter.OnTrailingListener {

    private final BaseListFragment<?, ?, ?> fragment;

    public OnLoadMoreListener(BaseListFragment<?, ?, ?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoad() {
        fragment.onLoadMore();
    }

    @Override
    public void onFailRetry() {
        fragment.onLoadMore();
    }

    @Override
    public boolean isAllowLoading() {
        return fragment.isEnableLoadMore();
    }
}
