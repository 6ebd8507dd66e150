/*
 * Robolectric tests of MainActivity's three tabs, the home data and its taps, the service-process
 * steps, the blacklist and the calculator's date dialogs. Each test builds a new AppDriver, signs
 * in its own phone number where it needs an account, opens an activity and then advances the app
 * with settle before checking what was shown or started. Images and API calls are checked through
 * the backend's log, searched for lines of the form "path -> 200". The failed-request test stops
 * the backend and starts it again on the same port before anything else needs it.
 */
package com.garnevan.dkyqcl

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.dialog.LoadingDialog
import app.model.ValueHolder
import com.garnevan.dkyqcl.activity.BlackListActivity
import com.garnevan.dkyqcl.activity.CalculatorActivity
import com.garnevan.dkyqcl.activity.LandingPageActivity
import com.garnevan.dkyqcl.activity.LoginActivity
import com.garnevan.dkyqcl.activity.MainActivity
import com.garnevan.dkyqcl.activity.VideoPlayerActivity
import com.garnevan.dkyqcl.activity.WebActivity
import com.garnevan.dkyqcl.config.AppRuntimeData
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The main screen, its home and service-process tabs, the calculator and the blacklist. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val driver = AppDriver()
    /**
     * Taken when the test object is built, before any step runs; the application test compares it
     * with the course ids that a home tap sends, as strings.
     */
    private val courseRequests = driver.fakeWeChat()

    /**
     * Runs after every test, passing or failing, so a failed assertion still reaches driver.stop.
     */
    @After
    fun tearDown() = driver.stop()

    @Test
    fun tabsShowTheirFragments() {
        val main = driver.open(MainActivity::class.java)
        val navigation = main.findViewById<ViewGroup>(R.id.bottomNavigation)
        assertEquals(listOf("首页", "服务流程", "我的"), AppDriver.texts(navigation))
        // Fragments are in tab order, so at start only home is visible; tab index 2 is the third
        // label, and selecting it hides home and shows that fragment.
        assertEquals(listOf(false, true, true), main.fragments().map { it.isHidden })
        driver.tab(main, 2)
        assertEquals(listOf(true, true, false), main.fragments().map { it.isHidden })
    }

    @Test
    fun homeShowsTheServerData() {
        driver.signIn("13800007002")
        val main = driver.open(MainActivity::class.java)
        val home = main.fragments()[0].requireView()
        assertEquals(listOf("寻求建议", "协商方案", "解决问题"),
            listOf(R.id.tvTopTitle1, R.id.tvTopTitle2, R.id.tvTopTitle3).map { home.findViewById<TextView>(it).text.toString() })
        assertEquals(listOf("逾期了怎么和平台协商？", "免费咨询", "一对一", "去咨询"), AppDriver.texts(rows(home)[0]))
        // Two question rows for this account; the first row's four texts are checked above.
        assertEquals(2, rows(home).size)
        val served = driver.backend.log()
        listOf("banner1", "banner2", "icon1", "icon3", "apply", "cover1", "cover2").forEach { image ->
            assertTrue(image, served.any { it.contains("/img/$image.png -> 200") })
        }
        // 0 before any application; the application test sees 1 after its apply request.
        assertEquals(0, AppRuntimeData.applyInfo!!.isApply)
        assertEquals("张先生", AppRuntimeData.gatherInfoList!![0].nickname)

        // The banner turns while the tab is resumed, and stops when it is not.
        val pager = home.findViewById<ViewGroup>(R.id.vpBanner).getChildAt(0) as ViewPager2
        val page = pager.currentItem
        // 3.1 s of app time moves the banner exactly one page.
        driver.settle(3100)
        assertEquals(page + 1, pager.currentItem)
        // Capping home at STARTED takes it out of the resumed state, so 6.1 s more must leave the
        // page where it was.
        lifecycle(main, main.fragments()[0], Lifecycle.State.STARTED)
        driver.settle(6100)
        assertEquals(page + 1, pager.currentItem)
    }

    @Test
    fun homeTapsGoToTheLandingPageWhenNotAppliedAndToLoginWhenSignedOut() {
        val main = driver.open(MainActivity::class.java)
        val home = main.fragments()[0].requireView()
        home.findViewById<View>(R.id.ivImg1).performClick()
        // Signed out, the apply image leads to LoginActivity instead of a landing page.
        assertTrue(driver.settle() is LoginActivity)

        driver.signIn("13800007003")
        // Once signed in, the second question row opens landing page 2.
        rows(home)[1].performClick()
        driver.settle()
        assertEquals(2, driver.bean(LandingPageActivity::class.java).landingPageId)
    }

    @Test
    fun afterAnApplicationARefreshEventReloadsHomeAndTapsGoToCourseServiceOrVideo() {
        driver.signIn("13800007004")
        val main = driver.open(MainActivity::class.java)
        // The test applies on the backend itself (course 101, landing page 1), so the app learns
        // of it only through the reload that the event below starts.
        driver.post("/api.thread/freeApplyCourse", "course_id" to "101", "landing_page_id" to "1")
        synchronized(driver.backend) { // the backend answers once this block ends: the request runs meanwhile
            EventBus.getDefault().post(ValueHolder(3))
            // The 300 ms give the reload's request time to start on its own thread while its
            // answer is held back, so the loading dialog is still up when the looper is idled.
            Thread.sleep(300)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(driver.dialog() is LoadingDialog)
        }
        // The lock is released, so settle lets the answer in: the dialog closes and isApply reads
        // 1.
        driver.settle()
        assertEquals(null, driver.dialog())
        assertEquals(1, AppRuntimeData.applyInfo!!.isApply)

        val home = main.fragments()[0].requireView()
        home.findViewById<View>(R.id.llSolve).performClick() // landing page 2: jumpFlag 1
        // Applied and jumpFlag 1: the tap opens course 102 through the WeChat path and starts no
        // screen, which is why no settle is needed before the check.
        assertEquals(listOf("102"), courseRequests)
        home.findViewById<View>(R.id.llSeekAdvice).performClick() // landing page 1: jumpFlag 0
        driver.settle()
        // jumpFlag 0 opens the online service web page instead.
        assertEquals("在线客服", driver.started(WebActivity::class.java)!!.intent.getStringExtra("EXTRA_TITLE"))
        home.findViewById<View>(R.id.ivImg3).performClick()
        driver.settle()
        val video = driver.bean(VideoPlayerActivity::class.java)
        // The video player gets landing page 2 with the applied flag 1.
        assertEquals(listOf(2, 1), listOf(video.landingPageId, video.isApply))
    }

    @Test
    fun aFailedHomeRequestLeavesAnEmptyPage() {
        driver.signIn("13800007005")
        val port = driver.backend.port()
        // With the backend down, the home request made while the activity opens fails.
        driver.backend.stop()
        val main = try {
            driver.open(MainActivity::class.java)
        } finally {
            // In finally, so the backend is back on its old port even if open throws, and tearDown
            // and later steps can reach it.
            driver.backend.start(port)
        }
        val home = main.fragments()[0].requireView()
        assertEquals(0, home.findViewById<RecyclerView>(R.id.rvList).adapter!!.itemCount)
        home.findViewById<View>(R.id.ivImg1).performClick()
        driver.settle(500)
        // With no home data, tapping the apply image shows this toast within 500 ms.
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun serviceProcessShowsTheStepsAndItsTilesOpenTheirScreens() {
        driver.signIn("13800007006")
        val main = driver.open(MainActivity::class.java)
        val steps = driver.tab(main, 1)
        // For this account the first four steps are shown and steps 5 and 6 are hidden.
        assertEquals(listOf(true, true, true, true, false, false),
            listOf(R.id.ivStep1, R.id.ivStep2, R.id.ivStep3, R.id.ivStep4, R.id.ivStep5, R.id.ivStep6)
                .map { steps.findViewById<View>(it).visibility == View.VISIBLE })
        // Glide loads on its own threads: give a busy machine up to 5 s of app time
        val stepLoaded = { driver.backend.log().any { it.contains("/img/step4.png -> 200") } }
        // Settles only while the image is still missing, so a quick load ends the wait early; 20 ×
        // 250 ms is the 5 s limit.
        repeat(20) { if (!stepLoaded()) driver.settle(250) }
        assertTrue(stepLoaded())

        steps.findViewById<View>(R.id.ivStep2).performClick() // as home's apply image: landing page 1
        driver.settle()
        assertEquals(1, driver.bean(LandingPageActivity::class.java).landingPageId)

        steps.findViewById<View>(R.id.icImg1).performClick()
        steps.findViewById<View>(R.id.icImg2).performClick()
        // Both tiles are clicked before one settle, and each must have started its screen.
        driver.settle()
        assertNotNull(driver.started(CalculatorActivity::class.java))
        assertNotNull(driver.started(BlackListActivity::class.java))
        assertTrue(driver.backend.log().any { it.contains("/img/blacklist.png -> 200") })
    }

    @Test
    fun blacklistWithNoHomeDataOpensEmpty() {
        val blacklist = driver.open(BlackListActivity::class.java)
        // With no home data loaded, the blacklist screen must still open and not finish itself.
        assertFalse(blacklist.isFinishing)
    }

    @Test
    fun calculatorDatesArePickedAndShown() {
        val calculator = driver.open(CalculatorActivity::class.java)
        // DatePicker months start at 0, so month 2 shows as "03" and month 0 as "01" in the checks
        // below.
        pickDate(calculator.findViewById(R.id.tvStartDate), 2024, 2, 5)
        pickDate(calculator.findViewById(R.id.tvEndDate), 2025, 0, 20)
        assertEquals("2024-03-05", calculator.findViewById<TextView>(R.id.tvStartDate).text.toString())
        assertEquals("2025-01-20", calculator.findViewById<TextView>(R.id.tvEndDate).text.toString())
    }

    /**
     * Opens the field's date dialog, sets the picker, confirms, and requires the dialog to close
     * on confirm.
     */
    private fun pickDate(field: View, year: Int, month: Int, day: Int) {
        field.performClick()
        val dialog = driver.dialog()!!
        dialog.findViewById<DatePicker>(R.id.datePicker).updateDate(year, month, day)
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        assertFalse(dialog.isShowing)
    }

    private fun lifecycle(main: MainActivity, fragment: Fragment, state: Lifecycle.State) =
        main.supportFragmentManager.beginTransaction().setMaxLifecycle(fragment, state).commitNow()

    /** The question list's rows, laid out. */
    private fun rows(home: View) = AppDriver.rows(home.findViewById(R.id.rvList))
}
