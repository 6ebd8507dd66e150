/*
 * Shows a web page in an AgentWeb view inside the binding's webContainer, set up from intent
 * extras: a URL, a title, two boolean flags and an optional course id. All setup happens in
 * initTitleBar. It hands the activity to Preconditions.addWindowLayoutListener, builds AgentWeb
 * with the page and chrome clients, then adjusts the user agent and background. onSizeChanged pads
 * the root view by a reported height. Pause, resume and destroy are forwarded to AgentWeb's
 * lifecycle, and onDestroy also removes the window layout listener.
 */
package com.garnevan.dkyqcl.activity

import app.ids.ColorIds
import app.ids.ConstraintIds
import app.ids.LayoutIds
import app.activity.WebChromeHandler
import app.media.SizeChangeCallback
import app.coroutine.Preconditions

import android.graphics.Color
import android.os.Handler
import android.view.KeyEvent
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.config.AppConfigurator
import com.garnevan.dkyqcl.databinding.ActivityWebBinding
import com.garnevan.dkyqcl.utils.CourseNavigator
import com.just.agentweb.AgentWeb

class WebActivity : BaseActivity<ActivityWebBinding>(), SizeChangeCallback {
    private var agentWeb: AgentWeb? = null

    /**
     * Holds EXTRA_WEB_URL, or an empty string when absent; it is passed to go() and, when
     * mLoadDataWithBaseURL is set, loaded again as HTML content.
     */
    private var url = ""

    /**
     * Read once on first access and false when the extra is missing; isMainActivity returns this
     * value.
     */
    private val mSupportEventBus: Boolean by lazy {
        intent?.getBooleanExtra("EXTRA_WEB_SUPPORT_EVENT_BUS", false) ?: false
    }

    private val mLoadDataWithBaseURL: Boolean by lazy {
        intent?.getBooleanExtra("EXTRA_LOAD_DATA_WITH_BASE_URL", false) ?: false
    }

    override fun onSizeChanged(heightFrom: Int) {
        // Apply the reported height on the main thread
        (AppConfigurator.getConfiguration("handler") as Handler).post {
            // Only the bottom padding changes, so a height of 0 clears any earlier padding.
            binding.root.setPadding(0, 0, 0, heightFrom)
        }
    }

    override fun createBinding() = ActivityWebBinding.inflate(layoutInflater)

    private val mWebViewClient by lazy { WebPageClient(this) }
    private val mWebChromeClient by lazy { WebChromeHandler() }

    override fun initTitleBar() {
        Preconditions.addWindowLayoutListener(this, this)
        url = intent?.getStringExtra("EXTRA_WEB_URL") ?: ""
        binding.titleBar.setTitle(
            (intent?.getStringExtra("EXTRA_TITLE")
                ?: "").let {
                // A 20-character title becomes its first 15 characters plus "...", 18 characters
                // in all; titles of 15 or fewer are kept whole.
                if (it.length > 15) {
                    it.substring(0, 15) + "..."
                } else {
                    it
                }
            }
        )

        // The chain ends in go(url), so the page starts loading here, before the settings below
        // are applied.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.webContainer, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(ContextCompat.getColor(this, ColorIds.color_e94231), 3)
            .setWebViewClient(mWebViewClient)
            .setWebChromeClient(mWebChromeClient)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setMainFrameErrorView(LayoutIds.web_layout_error, ConstraintIds.slReload)
            .createAgentWeb()
            .ready()
            .go(url)

        //ua
        agentWeb?.agentWebSettings?.webSettings?.let {
            // Appends a marker to the existing user agent rather than replacing it, so pages can
            // detect this app.
            it.userAgentString = it.userAgentString + " xmandroidapp##v1.0.1"
        }
        agentWeb?.webCreator?.webView?.setBackgroundColor(Color.TRANSPARENT)
        agentWeb?.webCreator?.webView?.background?.alpha = 0
        if (mLoadDataWithBaseURL) {
            // With a null base URL, the same url string is rendered as HTML, replacing what
            // go(url) started.
            agentWeb?.urlLoader?.loadDataWithBaseURL(null, url, "text/html", "utf-8", null)
        }
        // getIntExtra falls back to 0 only when the extra exists but is not an int; absent extras
        // skip this call.
        if (intent.hasExtra("EXTRA_COURSE_ID")) {
            CourseNavigator.openCourse(intent.getIntExtra("EXTRA_COURSE_ID", 0))
        }
    }

    override fun isMainActivity(): Boolean {
        return mSupportEventBus
    }

    override fun onDestroy() {
        Preconditions.removeWindowLayoutListener(window)
        agentWeb?.webLifeCycle?.onDestroy()

        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // When AgentWeb consumes the key, the activity's default handling, such as finishing on
        // back, is skipped.
        if (agentWeb?.handleKeyEvent(keyCode, event) == true) {
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
