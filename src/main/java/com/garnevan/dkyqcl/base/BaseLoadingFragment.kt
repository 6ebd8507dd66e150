/*
 * Fragment base whose own layout is a BaseLoadingLayout with a ViewStub content slot, into which
 * the subclass's layout is inflated in initView. The subclass supplies the layout resource and a
 * binding built from the inflated view, which is exposed as contentLayoutBinding. If the inflated
 * view is a SwipeRefreshLayout, it is styled and its pull gesture is routed to onRefresh.
 * isEnableRefresh may be set before or after that happens.
 */
package com.garnevan.dkyqcl.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.garnevan.dkyqcl.databinding.FragmentBaseLoadingBinding
import app.ids.ColorIds
import app.ids.ConstraintIds
import app.ids.LayoutIds
import app.permission.AppPermissions

abstract class BaseLoadingFragment<VIEW_BINDING : ViewBinding> : BaseFragment<FragmentBaseLoadingBinding>() {
    open var isEnableLoadMore = false
    private lateinit var mContentLayout: ViewStub
    var mRefreshLayout: SwipeRefreshLayout? = null

    open var isEnableRefresh = true
        set(isEnableRefresh) {
            // Before a refresh layout exists, the value is only stored; initRefreshLayout applies it.
            field = isEnableRefresh
            val refreshLayout = mRefreshLayout ?: return
            refreshLayout.isEnabled = isEnableRefresh
        }
    private lateinit var _contentLayoutBinding: VIEW_BINDING
    val contentLayoutBinding: VIEW_BINDING
        get() = _contentLayoutBinding

    fun initRefreshLayout(refreshLayout: SwipeRefreshLayout) {
        mRefreshLayout = refreshLayout
        // Assigning the property to itself runs the setter again, applying a value set before the
        // refresh layout existed.
        isEnableRefresh = isEnableRefresh
        // Sets how far down the spinner travels to 60dp, converted to pixels for the fragment's
        // context.
        refreshLayout.setProgressViewEndTarget(true, AppPermissions.dpToPx(mContext, 60.0f))
        var color = 0
        // When detached from an activity the colour stays 0, which the refresh layout receives as
        // its spinner colour.
        if (activity != null) {
            color = ContextCompat.getColor(requireActivity(), ColorIds.color_384cf8)
        }
        refreshLayout.setColorSchemeColors(color)
        refreshLayout.setSize(SwipeRefreshLayout.DEFAULT)
        refreshLayout.setProgressBackgroundColorSchemeResource(ColorIds.white)
        refreshLayout.setOnRefreshListener { onRefresh(refreshLayout) }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBaseLoadingBinding {
        val rootView = inflater.inflate(LayoutIds.fragment_base_loading, container, false)
        val contentView = ConstraintIds.contentView
        // Only checks that the content slot exists and is a ViewStub; the result is discarded and
        // initView looks the stub up again.
        ViewBindings.findChildViewById<ViewStub>(rootView, contentView)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(contentView)}")
        // The inflated root must be a BaseLoadingLayout, or the cast throws.
        return FragmentBaseLoadingBinding(rootView as BaseLoadingLayout , rootView)
    }


    @LayoutRes
    abstract fun getContentLayout(): Int


    abstract fun getContentLayoutBinding(view: View): VIEW_BINDING


    override fun initView(savedInstanceState: Bundle?, rootView: View) {
        mContentLayout = binding.loadingLayout.contentView as ViewStub
        mContentLayout.layoutResource = getContentLayout()
        // A ViewStub can be inflated only once, so initView must not run twice on the same view.
        val view = mContentLayout.inflate()
        _contentLayoutBinding = getContentLayoutBinding(view)
        // Subclasses get pull-to-refresh handling only when the root of their content layout is a
        // SwipeRefreshLayout.
        if (view is SwipeRefreshLayout) {
            initRefreshLayout(view)
        }
    }

    open fun onRefresh(refresh: SwipeRefreshLayout) {}
    open fun onLoadMore() {}
}
