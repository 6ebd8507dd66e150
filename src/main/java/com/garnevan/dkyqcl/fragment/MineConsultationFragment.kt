/*
 * Lists the user's consultations loaded through MineConsultationViewModel and lets each row's
 * button open a course or customer service. Lazy init and pull-to-refresh both go through
 * obtainData. Results come back through the consultations LiveData observer, which stops the
 * spinner and replaces the adapter's list.
 */
package com.garnevan.dkyqcl.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.activity.FunctionObserver
import app.ids.ConstraintIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnevan.dkyqcl.adapter.MineConsultationAdapter
import com.garnevan.dkyqcl.base.BaseListFragment
import com.garnevan.dkyqcl.bean.MineConsultationResponse
import com.garnevan.dkyqcl.databinding.FragmentBaseListBinding
import com.garnevan.dkyqcl.ext.jumpToCustomService
import com.garnevan.dkyqcl.utils.CourseNavigator
import com.garnevan.dkyqcl.viewmodel.MineConsultationViewModel

/**
 * 我的咨询
 */
class MineConsultationFragment : BaseListFragment<MineConsultationResponse, MineConsultationAdapter, FragmentBaseListBinding>() {

    companion object {
    }

    private val mViewModel: MineConsultationViewModel by viewModels()

    override fun initListener() {
        addOnItemChildClickListener(ConstraintIds.cvButton)
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
        super.initView(savedInstanceState, rootView)

        // The fragment is the lifecycle owner, so updates arrive only while its lifecycle is
        // active.
        mViewModel.consultations.observe(this, FunctionObserver({ list ->

            mRefreshLayout?.isRefreshing = false

            // A null list is passed to submitList unchanged.
            getAdapter().submitList(list as List<MineConsultationResponse>?)
        }, 6))
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // If getItem returns null for the position, nothing happens.
        getAdapter().getItem(position)?.run {

            // A null myCourse or merchant counts as 0 and leads to customer service.
            when(myCourse?.merchant?.jumpFlag ?: 0) {
                1 -> { //跳转课程详情页

                    CourseNavigator.toHome(courseId)
                }

                else -> { //跳转客服

                    mContext.jumpToCustomService(null)
                }
            }
        }
    }

    override fun onLazyInitData() {

        obtainData()
    }

    override fun onRefresh(refreshLayout: SwipeRefreshLayout) {

        obtainData()
    }

    private fun obtainData() {

        // The spinner is set by hand only while the list is empty, so the first load shows
        // progress, and the observer turns it off again.
        if (getAdapter().items.isEmpty()) {

            //第一次刷新时显示刷新动画
            mRefreshLayout?.isRefreshing = true
        }

        mViewModel.obtainMineConsultationData()
    }

    override fun createAdapter(): MineConsultationAdapter {
        return MineConsultationAdapter()
    }

    override fun getContentLayoutBinding(contentLayout: View): FragmentBaseListBinding {
        return FragmentBaseListBinding.bind(contentLayout)
    }
}
