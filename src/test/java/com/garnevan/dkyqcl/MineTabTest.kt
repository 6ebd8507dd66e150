/*
 * Robolectric tests of the mine tab: the account it shows, the screens its entries open when
 * signed in, and the login screen every entry opens when signed out. A new AppDriver is built for
 * each test and stopped after it. Clicks on entries are followed by settle, so each started screen
 * is checked before the next click, and the backend's log shows which images and API calls were
 * served.
 */
package com.garnevan.dkyqcl

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.garnevan.dkyqcl.activity.AboutUsActivity
import com.garnevan.dkyqcl.activity.BusinessIntroduceActivity
import com.garnevan.dkyqcl.activity.LoginActivity
import com.garnevan.dkyqcl.activity.MainActivity
import com.garnevan.dkyqcl.activity.SettingActivity
import com.garnevan.dkyqcl.activity.WebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The mine tab and the business introduction and about-us screens it opens. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    private val driver = AppDriver()

    @After
    fun tearDown() = driver.stop()

    @Test
    fun mineShowsTheStoredAccountOnEachResume() {
        driver.signIn("13800007101")
        val main = driver.open(MainActivity::class.java)
        val mine = driver.tab(main, 2)
        assertEquals("13800007101", mine.findViewById<TextView>(R.id.tvName).text.toString())
        assertTrue(driver.backend.log().any { it.contains("/img/avatar.png -> 200") })

        // A second account is stored without reopening MainActivity; only the fragment's new
        // resume can bring its number onto the screen.
        driver.signIn("13800007102")
        // STARTED first, then RESUMED: capping at RESUMED alone would not change an already
        // resumed fragment, so no new resume would run.
        listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED).forEach {
            main.supportFragmentManager.beginTransaction().setMaxLifecycle(main.fragments()[2], it).commitNow()
        }
        assertEquals("13800007102", mine.findViewById<TextView>(R.id.tvName).text.toString())
    }

    @Test
    fun everyMineEntryAsksForSignInFirst() {
        val mine = driver.tab(driver.open(MainActivity::class.java), 2)
        // Not signed in here, so each of the seven entries in ENTRIES must lead to the login
        // screen.
        ENTRIES.forEach { id ->
            mine.findViewById<View>(id).performClick()
            // nextStartedActivity takes the oldest intent not yet taken, so each check sees only
            // what its own click started; with none it is null and the name comparison fails.
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(LoginActivity::class.java.name, next?.component?.className)
        }
    }

    @Test
    fun mineEntriesOpenTheirScreensWhenSignedIn() {
        driver.signIn("13800007103")
        val mine = driver.tab(driver.open(MainActivity::class.java), 2)
        click(mine, R.id.ivSetting)
        assertNotNull(driver.started(SettingActivity::class.java))
        click(mine, R.id.ivIcon2)
        assertEquals(listOf("我们为逾期用户提供免费咨询、协商方案制定和全程跟进服务。"),
            AppDriver.texts(driver.started(BusinessIntroduceActivity::class.java)!!.findViewById(R.id.cv)))
        click(mine, R.id.tvAboutUs)
        val about = driver.started(AboutUsActivity::class.java)!!
        assertEquals(listOf("逾期协商助手", "版本号:1.0.1"),
            listOf(R.id.tvAppName, R.id.tvVersionName).map { about.findViewById<TextView>(it).text.toString() })

        // Each entry pairs a view with its expected path and title, compared in one string as URL,
        // a space and title.
        mapOf(R.id.tvUserAgreement to "/page/user-agreement 用户协议", R.id.tvPrivacyAgreement to "/page/privacy-agreement 隐私协议")
            .forEach { (id, page) ->
                click(mine, id)
                val web = driver.started(WebActivity::class.java)!!.intent
                assertEquals(driver.backend.baseUrl() + page, web.getStringExtra("EXTRA_WEB_URL") + " " + web.getStringExtra("EXTRA_TITLE"))
            }
        // The agreement pages are opened only after getAgreement was served.
        assertTrue(driver.backend.log().any { it.contains("/api.user/getAgreement -> 200") })
        click(mine, R.id.tvContractUs)
        assertEquals("在线客服", driver.started(WebActivity::class.java)!!.intent.getStringExtra("EXTRA_TITLE"))
    }

    @Test
    fun businessIntroductionIsEmptyWithNoAccount() {
        val screen = driver.open(BusinessIntroduceActivity::class.java)
        // With no account stored the title stays empty.
        assertEquals("", screen.findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    private fun click(mine: View, id: Int) {
        mine.findViewById<View>(id).performClick()
        driver.settle()
    }

    companion object {
        /**
         * The seven mine views that require a signed-in account.
         */
        private val ENTRIES = listOf(R.id.ivSetting, R.id.ivIcon1, R.id.ivIcon2, R.id.tvAboutUs,
            R.id.tvUserAgreement, R.id.tvPrivacyAgreement, R.id.tvContractUs)
    }
}
