/*
 * Checks the customer stories list and the my consultations list through AppDriver. A fake WeChat
 * API is installed as the test instance is built, and courseRequests collects the extData of each
 * course launch the app sends to it. Tests sign in and create applications with direct POSTs to
 * the backend. They then read the list rows after laying each RecyclerView out at a fixed size.
 */
package com.garnevan.dkyqcl

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garnevan.dkyqcl.activity.CustomerStoriesActivity
import com.garnevan.dkyqcl.activity.LandingPageActivity
import com.garnevan.dkyqcl.activity.MainActivity
import com.garnevan.dkyqcl.activity.MineConsultationActivity
import com.garnevan.dkyqcl.activity.WebActivity
import com.garnevan.dkyqcl.fragment.MineConsultationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import store.AppStore

/** The customer stories list and the my consultations list. */
@RunWith(RobolectricTestRunner::class)
class ListsTest {
    private val driver = AppDriver()
    /**
     * Declared after driver, whose init clears CourseNavigator.wxApi; in the other order the fake
     * would be wiped out.
     */
    private val courseRequests = driver.fakeWeChat()

    @After
    fun tearDown() = driver.stop()

    @Test
    fun customerStoriesShowTheHomeCasesAndTheirButtonOpensTheLandingPage() {
        driver.signIn("13800008001")
        val main = driver.open(MainActivity::class.java)
        // On tab 1, the ivImg3 image opens the customer stories list.
        driver.tab(main, 1).findViewById<View>(R.id.ivImg3).performClick()
        driver.settle()
        val stories = driver.started(CustomerStoriesActivity::class.java)!!
        val rows = rows(stories)
        assertEquals(listOf("张先生", "逾期类型：信用卡", "2个平台", "3.2万", "协商分期成功"), AppDriver.texts(rows[0]).dropLast(1))
        assertEquals("李女士", AppDriver.texts(rows[1])[0])
        // Pull-to-refresh is turned off for this list.
        assertFalse(stories.findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isEnabled)
        // The backend's log records that the first case image was fetched.
        assertTrue(driver.backend.log().any { it.contains("/img/case1.png -> 200") })

        rows[0].findViewById<View>(R.id.cvButton).performClick()
        driver.settle()
        assertEquals(1, driver.bean(LandingPageActivity::class.java).landingPageId) // applyInfo's landing page
    }

    @Test
    fun aCustomerStoryButtonOpensCustomerServiceOnceApplied() {
        driver.signIn("13800008004")
        driver.post("/api.thread/freeApplyCourse", "course_id" to "101", "landing_page_id" to "1")
        driver.open(MainActivity::class.java) // loads the home data: isApply 1, landing page 1 (jumpFlag 0)
        val stories = driver.open(CustomerStoriesActivity::class.java)
        rows(stories)[0].findViewById<View>(R.id.cvButton).performClick()
        driver.settle()
        assertEquals("在线客服", driver.started(WebActivity::class.java)!!.intent.getStringExtra("EXTRA_TITLE"))
    }

    @Test
    fun customerStoriesWithNoHomeDataAreEmpty() {
        // With no sign-in and no main screen opened, there is no home data and the list has no
        // rows.
        val stories = driver.open(CustomerStoriesActivity::class.java)
        assertEquals(0, stories.findViewById<RecyclerView>(R.id.rvList).adapter!!.itemCount)
    }

    @Test
    fun myConsultationsListTheThreadsAndOpenCourseOrCustomerService() {
        driver.signIn("13800008002")
        driver.post("/api.thread/freeApplyCourse", "course_id" to "102", "landing_page_id" to "2")
        val main = driver.open(MainActivity::class.java)
        val mine = driver.tab(main, 2)
        val aboutIcon = mine.findViewById<TextView>(R.id.tvAboutUs).compoundDrawablesRelative[0].bounds // setDrawables: 14 x 18 dp
        val density = main.resources.displayMetrics.density
        // The pixel size is dp times density, rounded half up; at density 2, 14 dp gives 28 and 18
        // dp gives 36.
        assertEquals(listOf((14 * density + 0.5f).toInt(), (18 * density + 0.5f).toInt()), listOf(aboutIcon.width(), aboutIcon.height()))
        mine.findViewById<View>(R.id.ivIcon1).performClick()
        driver.settle()
        val consultations = driver.started(MineConsultationActivity::class.java)!!
        // At first, only the course applied before opening is shown.
        assertEquals(listOf("征信修复讲解", "去上课"), AppDriver.texts(rows(consultations)[0]))

        // A pull reloads: the thread applied meanwhile shows up, newest first.
        driver.post("/api.thread/freeApplyCourse", "course_id" to "101", "landing_page_id" to "1")
        pull(consultations.findViewById(R.id.refreshLayout))
        driver.settle()
        val rows = rows(consultations)
        // The newer application is now the first row.
        assertEquals(listOf("逾期协商入门课", "联系顾问"), AppDriver.texts(rows[0]))

        rows[1].findViewById<View>(R.id.cvButton).performClick() // jumpFlag 1: the course
        driver.settle()
        // Only the jumpFlag 1 row launched WeChat, with the course id 102 as extData.
        assertEquals(listOf("102"), courseRequests)
        Thread.sleep(650) // the list's click filter
        rows[0].findViewById<View>(R.id.cvButton).performClick() // jumpFlag 0: customer service
        driver.settle()
        assertNotNull(driver.started(WebActivity::class.java))
    }

    @Test
    fun myConsultationsAreEmptyWhenTheRequestFails() {
        // An unknown token makes the list request fail: the list stays empty, and the refresh
        // spinner is not left running.
        AppStore.token = "no-such-token"
        val consultations = driver.open(MineConsultationActivity::class.java)
        assertEquals(0, consultations.findViewById<RecyclerView>(R.id.rvList).adapter!!.itemCount)
        assertFalse(consultations.findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing)
    }

    @Test
    fun refreshTurnedOffBeforeTheListIsShownStaysOff() {
        val consultations = driver.open(MineConsultationActivity::class.java)
        // Refresh is turned off on the fragment before it is added, and the view built afterwards
        // must keep it off.
        val fragment = MineConsultationFragment().apply { isEnableRefresh = false }
        consultations.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertFalse(fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isEnabled)
    }

    /** The list's item rows (the trailing load-state row left out). */
    private fun rows(activity: android.app.Activity) =
        AppDriver.rows(activity.findViewById(R.id.rvList)).filter { it.findViewById<View>(R.id.cvButton) != null }

    /** A user's pull: the refresh layout's listener, as its drag ends. */
    private fun pull(refresh: SwipeRefreshLayout) {
        // SwipeRefreshLayout keeps its listener in the private field mListener, so reflection
        // reads it to call onRefresh the way a finished drag would.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }
}
