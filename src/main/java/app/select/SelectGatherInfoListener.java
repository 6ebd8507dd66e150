/*
 * Item-child click handler that marks the tapped entry of a gather info list as selected, copies
 * that selection into the adapter, and redraws every row.
 */
package app.select;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnevan.dkyqcl.adapter.LandingPageContentAdapter;
import com.garnevan.dkyqcl.bean.AccountResponse;

import app.coroutine.Preconditions;

public final class SelectGatherInfoListener
    implements BaseQuickAdapter.OnItemChildClickListener
{
    public final LandingPageContentAdapter adapter;

    public final AccountResponse.GatherInfoList list;

    public SelectGatherInfoListener(LandingPageContentAdapter landingpagecontentadapter, AccountResponse.GatherInfoList gatherinfolist)
    {
        adapter = landingpagecontentadapter;
        list = gatherinfolist;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter basequickadapter, View view, int position)
    {
        LandingPageContentAdapter contentAdapter = adapter;
        Preconditions.checkNotNullParameter(contentAdapter, "$adapter");
        Preconditions.checkNotNullParameter(view, "<anonymous parameter 1>");
        AccountResponse.GatherInfoJson item = contentAdapter.getItem(position);
        // A null item leaves the selection unchanged.
        if (item == null) {
            return;
        }
        int i = item.getId();
        AccountResponse.GatherInfoList gatherInfoList = list;
        gatherInfoList.setSelectedId(i);
        // The adapter's id is read back from the model so both agree; refreshing from 0 over
        // getItemCount rows, e.g. all 4 rows of a 4-item list, repaints the old selection too.
        contentAdapter.selectedId = gatherInfoList.getSelectedId();
        contentAdapter.notifyItemRangeChanged(0, contentAdapter.getItemCount());
    }
}
