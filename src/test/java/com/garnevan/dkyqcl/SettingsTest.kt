/*
 * Robolectric tests of the settings screen reached from the mine tab: the online service URL,
 * logout, account cancellation and a session the server has ended. openSettings signs in, starts
 * the app through its launch path and opens settings, returning the started SettingActivity. Each
 * test then checks what the app cleared in memory and in stored preferences and which screen it
 * started.
 */
package com.garnevan.dkyqcl

import android.view.View
import app.prefs.AppPrefs
import com.garnevan.dkyqcl.activity.LoginActivity
import com.garnevan.dkyqcl.activity.MainActivity
import com.garnevan.dkyqcl.activity.SettingActivity
import com.garnevan.dkyqcl.activity.WebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import store.AppStore

/** Settings from the mine tab (online service, logout, cancel account) and an expired session. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val driver = AppDriver()

    @After
    fun tearDown() = driver.stop()

    /** Signs [phone] in, starts the app and opens settings from the mine tab. */
    private fun openSettings(phone: String): SettingActivity {
        driver.signIn(phone)
        // Set before launch so the start goes straight to MainActivity, without the dialog the
        // course test in WebPageTest has to confirm.
        AppPrefs.getInstance().showPrivacyPolicy = false
        driver.launch()
        driver.settle()
        val main = driver.started(MainActivity::class.java)!!
        driver.tab(main, 2).findViewById<View>(R.id.ivSetting).performClick()
        driver.settle(500)
        return driver.started(SettingActivity::class.java)!!
    }

    @Test
    fun onlineServiceThenLogout() {
        val settings = openSettings("13900060011")
        val token = AppStore.token
        settings.findViewById<View>(R.id.tvOnlineService).performClick()
        driver.settle(500)
        val web = driver.started(WebActivity::class.java)!!
        assertEquals("在线客服", web.intent.getStringExtra("EXTRA_TITLE"))
        val url = web.intent.getStringExtra("EXTRA_WEB_URL")!!
        // The URL is the failure message; it must start with the service page and carry this
        // account's phone and current token.
        assertTrue(url, url.startsWith(driver.backend.baseUrl() + "/page/service?") && "phone=13900060011" in url && "token=$token" in url)
        web.finish()

        settings.findViewById<View>(R.id.tvLogout).performClick()
        driver.settle(500)
        assertTrue(settings.isFinishing)
        assertNotNull(driver.started(LoginActivity::class.java))
        // Logout clears the token and account in memory and both stored values.
        assertEquals("", AppStore.token)
        assertNull(AppStore.account)
        assertEquals("", AppPrefs.getInstance().tokenInfo)
        assertEquals("", AppPrefs.getInstance().userInfo)
    }

    @Test
    fun cancelAccountRemovesTheUserOnTheServer() {
        val settings = openSettings("13900060012")
        val token = AppStore.token
        settings.findViewById<View>(R.id.tvCancelAccount).performClick()
        driver.settle()
        assertTrue(settings.isFinishing)
        assertNotNull(driver.started(LoginActivity::class.java))
        assertEquals("", AppStore.token)
        assertNull(AppStore.account)
        // The token kept from before the cancel is refused by the server with code 401, read from
        // the map as the Double 401.0.
        assertEquals(401.0, driver.post("/api.v2.user/getUserinfo", token = token)["code"])
    }

    @Test
    fun anExpiredSessionOpensTheLoginScreen() {
        val settings = openSettings("13900060013")
        // The test ends the session on the server; the app holds the old token and opens nothing
        // until it makes a request.
        driver.post("/api.user/logoutUser")
        assertNull(driver.started(LoginActivity::class.java))
        settings.findViewById<View>(R.id.tvCancelAccount).performClick()
        driver.settle()
        assertNotNull(driver.started(LoginActivity::class.java))
        // Unlike a successful cancel, the expired session opens login but leaves the settings
        // screen unfinished.
        assertFalse(settings.isFinishing)
    }
}
