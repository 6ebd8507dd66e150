/*
 * Displays a service-process screen with up to six step images and three icons that each open
 * another activity. After the view is created, initView pads the top by the status bar height and
 * initListener wires the three icons. Step images are filled later from outside through
 * setServiceProcessData, which reads the view binding, so it relies on the view existing. Tapping
 * any visible step passes control to HomeFragment, found as the first fragment of MainActivity.
 */
package com.garnevan.dkyqcl.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView

import app.util.ScreenUtils
import app.ids.ColorIds
import app.util.GlideHelper
import app.view.setDebouncedClickListener
import app.view.setPaddingVertical

import com.garnevan.dkyqcl.activity.BlackListActivity
import com.garnevan.dkyqcl.activity.CalculatorActivity
import com.garnevan.dkyqcl.activity.CustomerStoriesActivity
import com.garnevan.dkyqcl.activity.MainActivity
import com.garnevan.dkyqcl.base.BaseFragment
import com.garnevan.dkyqcl.bean.HomeDataResponse
import com.garnevan.dkyqcl.databinding.FragmentServiceProcessBinding

/**
 * 办理流程碎片
 * 功能：显示办理流程的各个步骤图片及相关功能入口
 */
class ServiceProcessFragment : BaseFragment<FragmentServiceProcessBinding>() {


    // 伴生对象，用于创建 Fragment 实例
    companion object {
        /**
         * 创建实例
         * @return ServiceProcessFragment 返回新创建的实例
         */
        fun newInstance(): ServiceProcessFragment {
            // No argument bundle is attached, because the step data reaches the fragment later
            // through setServiceProcessData.
            return ServiceProcessFragment()
        }
    }

    /**
     * 加载 Fragment 的视图绑定
     * @param inflater 布局加载器
     * @param container 父视图容器
     * @return FragmentServiceProcessBinding 返回视图绑定对象
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentServiceProcessBinding {
        // Passing false leaves attaching the inflated view to the container to the fragment
        // machinery, as Android fragments expect.
        return FragmentServiceProcessBinding.inflate(inflater, container, false)
    }

    /**
     * 初始化视图
     * @param savedInstanceState Fragment 之前保存的状态
     * @param rootView Fragment 的根视图
     */
    override fun initView(savedInstanceState: Bundle?, rootView: View) {
        // 设置顶部内边距
        rootView.setPaddingVertical(top = ScreenUtils.statusBarHeight())
    }


    /**
     * 初始化监听器
     * 设置计算器、黑名单和客户故事入口的点击事件
     */
    override fun initListener() {

        // 计算器入口点击事件
        binding.icImg1.setDebouncedClickListener {
            // Each of the three icons calls the start helper of its target activity with the
            // fragment's context; none of them depends on the step data.
            CalculatorActivity.start(mContext)
        }

        // 黑名单入口点击事件
        binding.icImg2.setDebouncedClickListener {
            BlackListActivity.start(mContext)
        }

        // 客户故事入口点击事件
        binding.ivImg3.setDebouncedClickListener {
            CustomerStoriesActivity.start(mContext)
        }
    }

    /**
     * 隐藏所有步骤图片视图
     */
    private fun hideStepImg() {
        // Everything is hidden first so that a shorter list cannot leave stale steps on screen.
        // For example, a list of six followed by a list of two leaves steps 3 to 6 gone.
        binding.ivStep1.visibility = View.GONE
        binding.ivStep2.visibility = View.GONE
        binding.ivStep3.visibility = View.GONE
        binding.ivStep4.visibility = View.GONE
        binding.ivStep5.visibility = View.GONE
        binding.ivStep6.visibility = View.GONE
    }

    /**
     * 设置办理流程数据
     * @param data 服务流程数据列表
     */
    fun setServiceProcessData(data: List<HomeDataResponse.ServiceProcessData>?) {
        // 先隐藏所有步骤图片
        hideStepImg()

        // 根据数据索引设置对应步骤的图片与点击事件
        data?.forEachIndexed { index, it ->
            when (index) {
                // The list position picks the view: index 0 fills ivStep1 and index 5 fills
                // ivStep6. Indexes of 6 or more match no branch and are dropped, so a list of
                // eight shows only six steps. A null or empty list leaves all six hidden.
                0 -> {
                    binding.ivStep1.visibility = View.VISIBLE
                    // Every step passes the same colour id to the image loader along with the
                    // entry's serviceImg.
                    GlideHelper.loadImage(binding.ivStep1, it.serviceImg, ColorIds.color_c5c5c5)
                    //添加点击事件 ： 交给 HomeFragment 处理
                    handleStepClick(binding.ivStep1)
                }

                1 -> {
                    binding.ivStep2.visibility = View.VISIBLE
                    GlideHelper.loadImage(binding.ivStep2, it.serviceImg, ColorIds.color_c5c5c5)
                    //添加点击事件 ： 交给 HomeFragment 处理
                    handleStepClick(binding.ivStep2)
                }

                2 -> {
                    binding.ivStep3.visibility = View.VISIBLE
                    GlideHelper.loadImage(binding.ivStep3, it.serviceImg, ColorIds.color_c5c5c5)
                    //添加点击事件 ： 交给 HomeFragment 处理
                    handleStepClick(binding.ivStep3)
                }

                3 -> {
                    binding.ivStep4.visibility = View.VISIBLE
                    GlideHelper.loadImage(binding.ivStep4, it.serviceImg, ColorIds.color_c5c5c5)
                    //添加点击事件 ： 交给 HomeFragment 处理
                    handleStepClick(binding.ivStep4)
                }

                4 -> {
                    binding.ivStep5.visibility = View.VISIBLE
                    GlideHelper.loadImage(binding.ivStep5, it.serviceImg, ColorIds.color_c5c5c5)
                    //添加点击事件 ： 交给 HomeFragment 处理
                    handleStepClick(binding.ivStep5)
                }

                5 -> {
                    binding.ivStep6.visibility = View.VISIBLE
                    GlideHelper.loadImage(binding.ivStep6, it.serviceImg, ColorIds.color_c5c5c5)
                    //添加点击事件 ： 交给 HomeFragment 处理
                    handleStepClick(binding.ivStep6)
                }
            }
        }
    }

    /**
     * 处理步骤图片的点击事件
     * 点击后交由 MainActivity 中的 HomeFragment 处理
     * @param imageView 步骤图片视图
     */
    private fun handleStepClick(imageView: AppCompatImageView) {
        imageView.setDebouncedClickListener {
            // 获取 HomeFragment 实例并处理流程项点击事件
            (mContext as? MainActivity)?.fragments()?.get(0)?.let { fragment ->
                if (fragment is HomeFragment) {
                    // No step index or data is passed, so tapping any of the six images triggers
                    // the same handler call.
                    fragment.handleServiceProcessClick()
                }
            }
        }
    }
}
