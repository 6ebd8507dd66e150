/*
 * Shows a list of case entries read from AppRuntimeData.gatherInfoList, with pull-to-refresh
 * forced off, and sends every row's button to one shared apply flow. The list is filled once on
 * lazy init without any request. A tap reads AppRuntimeData.applyInfo, not the tapped item, so all
 * rows lead to the same place. gotoLandingPage checks the landing info, wraps the jump in
 * runIfLoggedIn, and then picks the native landing page, the course home or customer service from
 * isApply and jumpFlag.
 */
package com.garnevan.dkyqcl.fragment

import android.view.View
import app.ids.ConstraintIds
import app.ids.LayoutIds
import app.util.GlideHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnevan.dkyqcl.activity.LandingPageActivity
import com.garnevan.dkyqcl.adapter.CustomerStoriesAdapter
import com.garnevan.dkyqcl.base.BaseListFragment
import com.garnevan.dkyqcl.bean.HomeDataResponse
import com.garnevan.dkyqcl.bean.LandingPageBean
import com.garnevan.dkyqcl.config.AppRuntimeData
import com.garnevan.dkyqcl.databinding.FragmentCustomerStoriesBinding
import com.garnevan.dkyqcl.ext.jumpToCustomService
import com.garnevan.dkyqcl.ext.runIfLoggedIn
import com.garnevan.dkyqcl.utils.CourseNavigator

/**
 * 客户故事
 */
class CustomerStoriesFragment : BaseListFragment<HomeDataResponse.CaseData, CustomerStoriesAdapter, FragmentCustomerStoriesBinding>() {

    companion object {
    }

    override fun createAdapter(): CustomerStoriesAdapter {
        return CustomerStoriesAdapter()
    }

    /**
     * The getter returns false no matter what is assigned, while the setter still forwards the
     * value to the base class.
     */
    override var isEnableRefresh: Boolean
        get() = false
        set(value) { super.isEnableRefresh = value }

    override fun getContentLayout(): Int {
        return LayoutIds.fragment_customer_stories
    }

    override fun getContentLayoutBinding(contentLayout: View): FragmentCustomerStoriesBinding {
        return FragmentCustomerStoriesBinding.bind(contentLayout)
    }

    override fun initListener() {

        addOnItemChildClickListener(ConstraintIds.cvButton)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        val applyInfo: HomeDataResponse.ApplyInfo? = AppRuntimeData.applyInfo

        // When applyInfo is null the tap does nothing.
        applyInfo?.run {
            gotoLandingPage(applyInfo.landingPageInfo, applyInfo.isApply)
        }
    }

    override fun onLazyInitData() {

        // The list depends on AppRuntimeData already holding gatherInfoList when the fragment
        // first becomes visible.
        getAdapter().submitList(AppRuntimeData.gatherInfoList)
    }

    /**
     * 跳转申请入口
     */
    private fun gotoLandingPage(landingPageBean: LandingPageBean?, isApply: Int) {

        // Missing landing info stops here with a toast, before any login handling.
        if (landingPageBean == null) {

            GlideHelper.showToast("数据异常")

            return
        }

        mContext.runIfLoggedIn {

            // Only isApply 0 opens the native landing page; any other value, such as 1 or -1,
            // takes the apply path.
            when(isApply) {
                0 -> { //原生了解入口页

                    LandingPageActivity.start(mContext, landingPageBean)
                }

                else -> { //申请入口页

                    // jumpFlag 1 opens the course home with courseId, and every other value opens
                    // customer service.
                    when(landingPageBean.jumpFlag) {
                        1 -> { //跳转课程详情

                            CourseNavigator.toHome(landingPageBean.courseId)
                        }

                        else -> { //跳转客服

                            mContext.jumpToCustomService(null)
                        }
                    }
                }
            }
        }
    }
}
