/*
 * Builds the home screen from the view model's home data: a banner carousel, three top entries, an
 * apply image, two video covers and a question list. initData and refresh both ask the view model
 * to fetch, and the observer set up in initView sends each result to refreshUI, which rebinds the
 * views and stores the apply info. refreshUI also passes the service process data to the fragment
 * at index 1 of the main activity. Clicks go through gotoLandingPage or gotoVideoPlayPage, which
 * run only when logged in and read mApplyInfo from the latest refresh.
 */
package com.garnevan.dkyqcl.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnevan.dkyqcl.R
import com.garnevan.dkyqcl.activity.LandingPageActivity
import com.garnevan.dkyqcl.activity.VideoPlayerActivity
import com.garnevan.dkyqcl.adapter.HomeBannerAdapter
import com.garnevan.dkyqcl.adapter.HomeQuestionAdapter
import com.garnevan.dkyqcl.base.BaseFragment
import com.garnevan.dkyqcl.bean.HomeDataResponse
import com.garnevan.dkyqcl.bean.LandingPageBean
import com.garnevan.dkyqcl.databinding.FragmentHomeBinding
import com.garnevan.dkyqcl.ext.jumpToCustomService
import com.garnevan.dkyqcl.ext.runIfLoggedIn
import com.garnevan.dkyqcl.utils.CourseNavigator
import com.garnevan.dkyqcl.viewmodel.HomeViewModel
import app.util.ScreenUtils
import app.util.GlideHelper
import app.view.disableFocus
import app.view.setDebouncedClickListener
import app.view.setPaddingVertical

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    companion object

    private val mViewModel: HomeViewModel by viewModels()

    private val mHomeQuestionAdapter: HomeQuestionAdapter by lazy {
        HomeQuestionAdapter()
    }

    // 申请信息
    private var mApplyInfo: HomeDataResponse.ApplyInfo? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    /**
     * 跳转到落地页
     * @param landingPageInfo
     */
    private fun gotoLandingPage(landingPageInfo: LandingPageBean?) {
        // A null landing bean shows a toast and returns before the login check, so nothing else
        // runs.
        val pageInfo = landingPageInfo ?: run {
            GlideHelper.showToast("数据异常")
            return
        }
        mContext.runIfLoggedIn {
            // A null apply info or null isApply counts as 0. For example, isApply 1 with jumpFlag
            // 1 opens the course, isApply 1 with jumpFlag 2 opens customer service, and isApply 0
            // opens the landing page.
            if((mApplyInfo?.isApply ?: 0) != 0){
                if(pageInfo.jumpFlag == 1){
                    // 去上课
                    CourseNavigator.openCourse(pageInfo.courseId)
                } else {
                    // 去联系客服
                    mContext.jumpToCustomService(null)
                }
            } else {
                LandingPageActivity.start(mContext, pageInfo)
            }
        }
    }

    private fun gotoVideoPlayPage(video: LandingPageBean?){
        val data = video ?: run {
            GlideHelper.showToast("数据异常")
            return
        }
        mContext.runIfLoggedIn {
            // Sets the current apply state on the bean just before the player opens. The bean is
            // the one captured by the click listener, so each click writes the latest value into
            // it.
            data.isApply = mApplyInfo?.isApply ?: 0
            VideoPlayerActivity.start(mContext, data)
        }
    }

    /**
     * 处理申请流程图点击
     */
    @Suppress("unused")
    fun handleServiceProcessClick(){
        // Fires the same listener that refreshUI sets on the apply image. Before the first refresh
        // there is no listener, so the call does nothing.
        binding.ivImg1.callOnClick()
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
        // Pads the root by the status bar height so the content starts below it.
        rootView.setPaddingVertical(top = ScreenUtils.statusBarHeight())

        binding.rvList.layoutManager = LinearLayoutManager(mContext)
        binding.rvList.disableFocus()
        binding.rvList.adapter = mHomeQuestionAdapter

        // 首页列表点击
        mHomeQuestionAdapter.setOnItemClickListener { _, _, i ->
            val item = mHomeQuestionAdapter.getItem(i) ?: return@setOnItemClickListener
            // A position with no item returns early instead of opening a page.
            gotoLandingPage(item)
        }

        // 轮播图
        binding.vpBanner.let { bannerViewPager ->
            bannerViewPager.adapter = HomeBannerAdapter()
            bannerViewPager.create()
        }

        // 监听数据
        mViewModel.homeData.observe(this) { refreshUI(it) }
    }

    /**
     * 更新UI
     */
    private fun refreshUI(response: HomeDataResponse?) {
        (mContext as? com.garnevan.dkyqcl.activity.MainActivity)?.let { mainActivity ->
            val serviceProcessData = response?.serviceProcessData

            // 把服务流程数据交给服务流程页
            mainActivity.getFragments()[1].let { fragment ->
                (fragment as? com.garnevan.dkyqcl.fragment.ServiceProcessFragment)?.setServiceProcessData(serviceProcessData)
            }
        }

        // 轮播图片刷新
        binding.vpBanner.let { bannerViewPager ->
            val dataList = response?.slideImg ?: mutableListOf()
            // Posting delays the refresh until the pager's message queue runs. A missing slideImg
            // list clears the banner with an empty list.
            bannerViewPager.post { bannerViewPager.refreshData(dataList) }
        }

        // 三大功能区
        response?.topIconData?.forEachIndexed { index, topIconData ->
            when(index) {
                // Only indexes 0 to 2 are bound and extra entries are ignored. If fewer than three
                // arrive, the remaining slots keep their earlier image, title and listener.
                0 -> {
                    GlideHelper.loadImage(binding.ivTopIcon1, topIconData.iconImg, R.color.color_c5c5c5)
                    binding.tvTopTitle1.text = topIconData.iconTitle
                    binding.llSeekAdvice.setDebouncedClickListener {
                        gotoLandingPage(topIconData.landingPageInfo)
                    }
                }
                1 -> {
                    GlideHelper.loadImage(binding.ivTopIcon2, topIconData.iconImg, R.color.color_c5c5c5)
                    binding.tvTopTitle2.text = topIconData.iconTitle
                    binding.llProgramme.setDebouncedClickListener {
                        gotoLandingPage(topIconData.landingPageInfo)
                    }
                }
                2 -> {
                    GlideHelper.loadImage(binding.ivTopIcon3, topIconData.iconImg, R.color.color_c5c5c5)
                    binding.tvTopTitle3.text = topIconData.iconTitle
                    binding.llSolve.setDebouncedClickListener {
                        gotoLandingPage(topIconData.landingPageInfo)
                    }
                }
            }
        }

        // 申请图片
        mApplyInfo = response?.applyInfo
        // mApplyInfo is set first so that later clicks read this response's apply state. A null
        // response loads a null image with the placeholder colour.
        GlideHelper.loadImage(binding.ivImg1, response?.applyInfo?.backImage, R.color.color_c5c5c5)
        binding.ivImg1.setDebouncedClickListener {
            // The listener captures this response, so a click uses the data from the refresh that
            // set it.
            gotoLandingPage(response?.applyInfo?.landingPageInfo)
        }

        // 视频部分
        response?.videoData?.forEachIndexed { index, videoData ->
            when(index) {
                // Only the first two videos are shown. Missing ones leave the earlier cover and
                // listener in place.
                0 -> {
                    GlideHelper.loadImage(binding.ivImg2, videoData.videoCoverImage, R.color.color_c5c5c5)
                    binding.ivImg2.setDebouncedClickListener {
                        gotoVideoPlayPage(videoData)
                    }
                }
                1 -> {
                    GlideHelper.loadImage(binding.ivImg3, videoData.videoCoverImage, R.color.color_c5c5c5)
                    binding.ivImg3.setDebouncedClickListener {
                        gotoVideoPlayPage(videoData)
                    }
                }
            }
        }

        // 列表
        mHomeQuestionAdapter.submitList(response?.ldyList)
    }

    override fun initData() {
        // Starts the first fetch. The result arrives through the homeData observer registered in
        // initView.
        mViewModel.obtainHomeData()
    }

    /**
     * isShowLoading is not read here, and every refresh fetches the same way.
     */
    override fun refresh(isShowLoading: Boolean) {
        // 刷新首页数据
        mViewModel.obtainHomeData()
    }

    override fun onResume() {
        // The banner loops only while the fragment is resumed.
        binding.vpBanner.startLoop()
        super.onResume()
    }

    override fun onPause() {
        binding.vpBanner.stopLoop()
        super.onPause()
    }

    override fun onDestroy() {
        // Stops the loop again on destroy, in case it is still running.
        binding.vpBanner.stopLoop()
        super.onDestroy()
    }
}
