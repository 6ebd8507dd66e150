/*
 * Robolectric tests of WebActivity and of opening a course. The first test drives the WebView
 * through Robolectric's shadow: the title shortening, tel links, the error view and Back through
 * page history. The second sets the mini program id in the package's meta-data, opens a course
 * from the video player and from a web page, and counts the requests that the WeChat SDK logs.
 */
package com.garnevan.dkyqcl

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import app.util.GlideHelper
import com.garnevan.dkyqcl.activity.MainActivity
import com.garnevan.dkyqcl.activity.VideoPlayerActivity
import com.garnevan.dkyqcl.activity.WebActivity
import com.garnevan.dkyqcl.bean.LandingPageBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The web page and the course (the WeChat mini program, reached through the SDK). */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    private val driver = AppDriver()
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = driver.stop()

    private fun webView(web: WebActivity) =
        (web.findViewById<ViewGroup>(R.id.webContainer).getChildAt(0) as ViewGroup).getChildAt(0) as WebView

    private fun pressBack(web: WebActivity) {
        // Down and up are both sent, as a real key press gives both.
        web.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        web.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    @Test
    fun webPageCutsItsTitleDialsTelLinksReloadsAfterAnErrorAndGoesBackFirst() {
        val url = driver.backend.baseUrl() + "/page/service"
        val web = driver.open(WebActivity::class.java, Intent(app, WebActivity::class.java)
            .putExtra("EXTRA_WEB_URL", url).putExtra("EXTRA_TITLE", "一二三四五六七八九十一二三四五六七"))
        // 17 characters in, 15 kept plus "...".
        assertEquals("一二三四五六七八九十一二三四五...", web.findViewById<TextView>(R.id.tvBarTitle).text.toString())
        val webView = webView(web)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)

        val client = shadowOf(webView).webViewClient
        // true means the page does not load the tel link; a dial intent is started instead.
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:4001234567"))
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "tel:4001234567", dial.action to dial.dataString)

        @Suppress("DEPRECATION")
        client.onReceivedError(webView, android.webkit.WebViewClient.ERROR_CONNECT, "unreachable", url)
        val reload = web.findViewById<View>(R.id.slReload)
        assertTrue(reload.isShown)
        reload.performClick()
        assertEquals(1, shadowOf(webView).reloadInvocations)
        assertFalse(reload.isShown)

        shadowOf(webView).pushEntryToHistory(url)
        shadowOf(webView).pushEntryToHistory("$url#next")
        // Two entries make canGoBack true, so the first Back goes back one page and the activity
        // stays.
        pressBack(web)
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertFalse(web.isFinishing)
        pressBack(web)
        // Back in history, the second Back finds none left and finishes the activity.
        assertTrue(web.isFinishing)
    }

    @Test
    fun courseGoesToTheWeChatSdkAsAMiniProgramRequest() {
        driver.signIn("13900000921")
        driver.launch()
        // Without showPrivacyPolicy cleared, launch stops at a dialog that must be confirmed
        // first.
        driver.dialog()!!.findViewById<View>(R.id.tvConfirm).performClick()
        driver.settle()
        // the mini program's id is a setting of the build (manifest meta-data), as the base URL is
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData.putString("WX_MINI_PROGRAM_ID", "gh_000000000000")
        // Cleared so the SDK lines counted below come only from the two course opens.
        ShadowLog.clear()

        // applied already, jumpFlag 1: the video player's button opens the course
        val bean = LandingPageBean().apply { isApply = 1; jumpFlag = 1; courseId = 102 }
        val player = driver.open(VideoPlayerActivity::class.java,
            Intent(app, VideoPlayerActivity::class.java).putExtra("EXTRA_LANDING_PAGE_BEAN", bean))
        player.findViewById<View>(R.id.ivButton).performClick()
        // a web page given a course id opens the course too
        GlideHelper.openWebPage(driver.started(MainActivity::class.java)!!, driver.backend.baseUrl() + "/page/service", "在线客服", 102)
        driver.settle()

        val sdk = ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").map { it.msg }
        // type 19 is WXLaunchMiniProgram; its checkArgs passed. WeChat is not installed here, so it stops there.
        assertEquals(2, sdk.count { it == "sendReq, req type = 19" })
        assertTrue(sdk.contains("openWXApp failed, not installed or signature check failed"))
    }
}
