/*
 * Checks the landing page, the application dialog it opens and the video player by driving the app
 * through AppDriver against the shared test backend. Tests that need an account sign a phone in
 * first. They then reach a landing page either from the home image or from a launcher start with
 * consent given. Results are read from several places: the started activities' intents, the
 * ExoPlayer state and the showing dialog. The backend's own record of the account is also checked,
 * fetched with a direct POST.
 */
package com.garnevan.dkyqcl

import android.content.pm.ActivityInfo
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.GlideHelper
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.garnevan.dkyqcl.activity.LandingPageActivity
import com.garnevan.dkyqcl.activity.LoginActivity
import com.garnevan.dkyqcl.activity.MainActivity
import com.garnevan.dkyqcl.activity.MineConsultationActivity
import com.garnevan.dkyqcl.activity.VideoPlayerActivity
import com.garnevan.dkyqcl.activity.WebActivity
import com.garnevan.dkyqcl.bean.LandingPageBean
import com.garnevan.dkyqcl.dialog.LandingPageDialog
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import store.AppStore

/** The landing page, the application through its dialog, and the video player. */
@RunWith(RobolectricTestRunner::class)
class LandingPageTest {
    private val driver = AppDriver()

    @After
    fun tearDown() = driver.stop()

    /** Signs [phone] in and starts the app from the launcher (consent given): init config and landing list loaded. */
    private fun startSignedIn(phone: String) {
        driver.signIn(phone)
        driver.launch()
        // The launch shows the consent dialog; confirming it lets the start-up go on to the
        // landing page.
        driver.dialog()!!.findViewById<View>(R.id.tvConfirm).performClick()
        driver.settle()
    }

    private fun settleUntil(done: () -> Boolean) {
        // Polls up to ten times and settles one second of app time after each failed check, so the
        // wait is about ten seconds at most. It never fails by itself; the assertions after it
        // catch a timeout.
        repeat(10) { if (!done()) driver.settle(1000) }
    }

    @Test
    fun landingPageFromHomeShowsItsBeanAndTogglesFullscreenAndCloses() {
        driver.signIn("13900000911")
        // For an account with no application yet, ivImg1 on the home screen opens a landing page,
        // and the bean it passes has id 1.
        driver.open(MainActivity::class.java).findViewById<View>(R.id.ivImg1).performClick()
        driver.settle()
        val landing = driver.started(LandingPageActivity::class.java)!!
        val bean = landing.intent.getSerializableExtra(LandingPageActivity.EXTRA_LANDING_PAGE_BEAN) as LandingPageBean
        assertEquals(1, bean.landingPageId)
        // The player holds the bean's video URL and repeats it, so the video loops.
        val player = landing.findViewById<PlayerView>(R.id.playerView).player!!
        assertEquals(bean.videoUrl, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(Player.REPEAT_MODE_ALL, player.repeatMode)
        // Stopping the activity clears playWhenReady; restart and resume set it again.
        driver.controller(landing).pause().stop()
        assertFalse(player.playWhenReady)
        driver.controller(landing).restart().resume()
        assertTrue(player.playWhenReady)
        val image = landing.findViewById<SubsamplingScaleImageView>(R.id.ivImg)
        val button = landing.findViewById<View>(R.id.ivButton) as android.widget.ImageView
        // The image and the GIF button load asynchronously, so sizes are read only once both have
        // arrived. Were the button 1080 px wide, its height would be 1080 * 120 / 600 = 216 px.
        settleUntil { image.sWidth > 0 && button.drawable is GifDrawable }
        // 750 is the source width of the image the test backend serves.
        assertEquals(750, image.sWidth)
        // the stand-in's GIF is 600 x 120: the button keeps its ratio at the view's width
        assertEquals(button.width * 120 / 600, button.layoutParams.height)

        // Fullscreen switches to landscape and hides the button. Back from landscape only returns
        // to portrait; the close icon is what finishes the page.
        landing.findViewById<View>(R.id.fl_fullscreen).performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, landing.requestedOrientation)
        assertEquals(View.GONE, button.visibility)
        landing.onBackPressed()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, landing.requestedOrientation)
        assertFalse(landing.isFinishing)
        landing.findViewById<View>(R.id.ivClose).performClick()
        assertTrue(landing.isFinishing)
    }

    @Test
    fun applicationSendsTheChoicesThenTheCourseApplicationAndOpensCustomerService() {
        val phone = "13900000912"
        startSignedIn(phone)
        val landing = driver.started(LandingPageActivity::class.java)!!
        // The button opens the application dialog, whose label and button colour are compared with
        // fixed values. The colour is parsed with the app's own GlideHelper.
        landing.findViewById<View>(R.id.ivButton).performClick()
        driver.settle()
        val dialog = driver.dialog() as LandingPageDialog
        assertEquals("免费领取方案", dialog.findViewById<TextView>(R.id.tvButton).text.toString())
        assertEquals(GlideHelper.parseColor("#384cf8"),
            (dialog.findViewById<View>(R.id.cvButton).background as GradientDrawable).color!!.defaultColor)

        // Submitting with nothing chosen is refused with a toast, and the dialog stays open.
        dialog.findViewById<View>(R.id.cvButton).performClick()
        driver.settle()
        assertEquals("逾期金额未选中", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        val groups = dialog.findViewById<RecyclerView>(R.id.rvList)
        // Each group row holds a three-column grid of options. Tapping the first and then the
        // second leaves only the second selected, so a group keeps one choice.
        for (i in 0 until groups.childCount) {
            val options = groups.getChildAt(i).findViewById<RecyclerView>(R.id.rvList)
            assertEquals(3, (options.layoutManager as GridLayoutManager).spanCount)
            options.getChildAt(0).findViewById<View>(R.id.slContainer).performClick()
            options.getChildAt(1).findViewById<View>(R.id.slContainer).performClick()
            driver.settle(200)
            assertTrue(options.getChildAt(1).findViewById<View>(R.id.slContainer).isSelected)
            assertFalse(options.getChildAt(0).findViewById<View>(R.id.slContainer).isSelected)
        }
        dialog.findViewById<View>(R.id.cvButton).performClick()
        driver.settle()

        // The backend's user info, fetched by a direct POST with the stored token, holds the
        // chosen ids. Gson reads JSON numbers into a plain Map as Double, hence 2.0 and 12.0.
        val account = driver.post("/api.v2.user/getUserinfo")["data"] as Map<*, *>
        assertEquals(listOf(2.0, 12.0), (account["gatherInfoList"] as List<*>).map { (it as Map<*, *>)["selectedId"] })
        assertTrue(landing.isFinishing)
        val service = driver.started(WebActivity::class.java)!!
        assertEquals("在线客服", service.findViewById<TextView>(R.id.tvBarTitle).text.toString())
        // The customer service URL carries the channel, phone and token as query parameters.
        val url = Uri.parse(service.intent.getStringExtra("EXTRA_WEB_URL"))
        assertEquals(listOf("yqzwb_huawei", phone, AppStore.token),
            listOf("channel", "phone", "token").map { url.getQueryParameter(it) })

        // home reloaded with isApply 1: its apply image now leads to customer service, not to a landing page
        service.finish()
        driver.started(MainActivity::class.java)!!.findViewById<View>(R.id.ivImg1).performClick()
        driver.settle()
        // started counts only unfinished activities, and the first landing page is finishing, so
        // null means no new one opened.
        assertNull(driver.started(LandingPageActivity::class.java))
        assertTrue(driver.top() is WebActivity)
        // The applied course now appears in the consultations list.
        val consultations = driver.open(MineConsultationActivity::class.java)
        assertTrue(AppDriver.texts(consultations.window.decorView).contains("逾期协商入门课"))
    }

    @Test
    fun statementLinkOpensTheStatementHtmlInTheWebPage() {
        startSignedIn("13900000913")
        driver.started(LandingPageActivity::class.java)!!.findViewById<View>(R.id.ivButton).performClick()
        driver.settle()
        // The description holds exactly one clickable span, covering only the statement title.
        val desc = driver.dialog()!!.findViewById<TextView>(R.id.tvDesc)
        assertEquals("示例信息服务有限公司《个人信息保护声明》", desc.text.toString())
        val text = desc.text as Spanned
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals("《个人信息保护声明》", text.substring(text.getSpanStart(link), text.getSpanEnd(link)))
        // The statement opens as HTML handed to loadDataWithBaseURL rather than as a URL.
        link.onClick(desc)
        driver.settle()
        val web = driver.started(WebActivity::class.java)!!
        assertEquals("个人信息保护声明", web.findViewById<TextView>(R.id.tvBarTitle).text.toString())
        // The WebView sits inside a frame that is the first child of webContainer.
        val frame = web.findViewById<android.view.ViewGroup>(R.id.webContainer).getChildAt(0) as android.view.ViewGroup
        val webView = frame.getChildAt(0) as android.webkit.WebView
        assertTrue(shadowOf(webView).lastLoadDataWithBaseURL.data.startsWith("<h3>个人信息保护声明</h3>"))
    }

    @Test
    fun videoPlayerLoopsTheBeansVideoAndItsButtonFollowsIsApply() {
        // The bean is built in the test, so the player opens without asking the backend for it.
        val bean = LandingPageBean().apply { title = "逾期协商入门课"; videoUrl = "http://127.0.0.1/v.mp4"; landingPageId = 1; courseId = 101 }
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), VideoPlayerActivity::class.java)
        val player = driver.open(VideoPlayerActivity::class.java, intent.putExtra("EXTRA_LANDING_PAGE_BEAN", bean))
        assertEquals("逾期协商入门课", player.findViewById<TextView>(R.id.tvTitle).text.toString())
        val exo = player.findViewById<PlayerView>(R.id.playerView).player!!
        assertEquals("http://127.0.0.1/v.mp4", exo.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(Player.REPEAT_MODE_ALL, exo.repeatMode)
        // in the background the video pauses; back in view it goes on, unless the user paused it
        driver.controller(player).pause().stop()
        assertFalse(exo.playWhenReady)
        driver.controller(player).restart().resume()
        assertTrue(exo.playWhenReady)
        // exo.pause clears the same playWhenReady flag the lifecycle checks read, and the cycle
        // below must not set it back.
        exo.pause()
        driver.controller(player).pause().stop().restart().resume()
        assertFalse(exo.playWhenReady)
        // With isApply 0, the button finishes the player and opens the landing page for
        // landingPageId 1.
        player.findViewById<View>(R.id.ivButton).performClick()
        driver.settle()
        assertTrue(player.isFinishing)
        assertEquals(1, driver.bean(LandingPageActivity::class.java).landingPageId)

        // applied already (isApply 1, jumpFlag 0): customer service, which signed out is the login screen
        bean.isApply = 1
        // The intent is copied, so the first activity's intent stays as it was while this one
        // carries the updated bean.
        val again = driver.open(VideoPlayerActivity::class.java, android.content.Intent(intent).putExtra("EXTRA_LANDING_PAGE_BEAN", bean))
        again.findViewById<View>(R.id.ivButton).performClick()
        driver.settle()
        assertTrue(driver.top() is LoginActivity)
    }
}
