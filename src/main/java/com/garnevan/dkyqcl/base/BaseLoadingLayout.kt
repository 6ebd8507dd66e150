/*
 * ConstraintLayout that inflates its own loading layout, which must contain the loading view, and
 * then takes a child with the content-view id from XML as its content area. That content area is
 * stretched to fill the parent, unless its top or bottom is already constrained to another view.
 * When the content is a SwipeRefreshLayout, it gets default colours and a listener that stops the
 * spinner at once, until another listener replaces it.
 */
package com.garnevan.dkyqcl.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.garnevan.dkyqcl.widget.LoadingView
import app.ids.ColorIds
import app.ids.ConstraintIds
import app.ids.LayoutIds

class BaseLoadingLayout : ConstraintLayout {
    var mRefreshLayout: SwipeRefreshLayout? = null
    private lateinit var mContentView: View

    val contentView: View
        get() = mContentView

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The loading view is checked at construction, so a missing loadingView fails immediately
     * instead of at first use.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, 0) {
        LayoutInflater.from(context).inflate(LayoutIds.layout_base_loading, this)
        if (ConstraintIds.loadingView.let { ViewBindings.findChildViewById<LoadingView>(this, it) } == null) {
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(ConstraintIds.loadingView))
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs after XML children are added, so the content view declared inside this layout in
        // XML can be found here; without it, inflation throws.
        mContentView = findViewById<View?>(
        ConstraintIds.contentView
        ) ?: throw IllegalArgumentException("content_view没有设定")
        if (mContentView is SwipeRefreshLayout) {
            val refreshLayout = mContentView as SwipeRefreshLayout
            refreshLayout.setColorSchemeColors(ContextCompat.getColor(context, ColorIds.blue))
            refreshLayout.setSize(SwipeRefreshLayout.DEFAULT)
            refreshLayout.setProgressBackgroundColorSchemeResource(ColorIds.white)
            // The default listener clears the spinner at once; BaseLoadingFragment's
            // initRefreshLayout replaces it with one that calls onRefresh.
            refreshLayout.setOnRefreshListener { refreshLayout.isRefreshing = false }
            this.mRefreshLayout = refreshLayout
        }
        // 内容区域铺满父布局
        val params = mContentView.layoutParams as LayoutParams
        // A size of 0 means match constraints, and 0 as a constraint target means the parent, so
        // the content fills the width.
        params.width = 0
        params.height = 0
        params.leftToLeft = 0
        params.rightToRight = 0
        // -1 means unset: the top and bottom attach to the parent only when XML has not chained
        // them to another view.
        if (params.topToBottom == -1) {
            params.topToTop = 0
        }
        if (params.bottomToTop == -1) {
            params.bottomToBottom = 0
        }
        mContentView.layoutParams = params
    }


    /**
     * No-op unless the content view is a SwipeRefreshLayout.
     */
    fun setEnableRefresh(isEnable: Boolean) {
        if (mRefreshLayout == null) {
            return
        }
        mRefreshLayout!!.isEnabled = isEnable
    }

    companion object {
        const val DEFAULT_INDEX = 0x0
    }

}
