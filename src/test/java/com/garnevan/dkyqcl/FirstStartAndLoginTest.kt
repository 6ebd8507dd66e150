/*
 * Drives the app through AppDriver against the shared test backend to check the first start and
 * the login screen. Each test builds its own driver, and tearDown stops every activity that driver
 * launched. Every test shares one backend and its request log. Tests therefore note the log's size
 * before acting, and requestsSince returns only the lines added after that point. AppPrefs flags
 * such as showPrivacyPolicy are set inside a test to choose whether a launch shows the consent
 * dialog.
 */
package com.garnevan.dkyqcl

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.prefs.AppPrefs
import com.garnevan.dkyqcl.activity.LandingPageActivity
import com.garnevan.dkyqcl.activity.LoginActivity
import com.garnevan.dkyqcl.activity.MainActivity
import com.garnevan.dkyqcl.activity.WebActivity
import com.garnevan.dkyqcl.activity.WelcomeActivity
import com.garnevan.dkyqcl.config.AppRuntimeData
import com.garnevan.dkyqcl.dialog.PrivacyAgreementDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.content.Intent
import com.garnevan.dkyqcl.utils.OaidHelperCache
import com.garnevan.dkyqcl.utils.CourseNavigator
import oaiddefault.DefaultOaidHelper
import org.robolectric.Robolectric
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import store.AppStore

/** First start (consent, the start-up requests, where it goes on to) and the login screen. */
@RunWith(RobolectricTestRunner::class)
class FirstStartAndLoginTest {
    private val driver = AppDriver()

    @After
    fun tearDown() = driver.stop()

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Drops the first from lines and joins the rest. An empty result means the action sent no
     * request, which loginLinksAndWhatLoginRefuses relies on.
     */
    private fun requestsSince(from: Int) = driver.backend.log().drop(from).joinToString("\n")

    @Test
    fun firstStartAsksConsentThenActivatesAndOpensLogin() {
        // The size is taken before launch, so requestsSince below sees only this start's requests.
        val logStart = driver.backend.log().size
        val welcome = driver.launch()
        // A first start shows the consent dialog; the !! fails the test if no showing dialog
        // exists.
        val dialog = driver.dialog()!!
        assertTrue(dialog is PrivacyAgreementDialog)
        // The dialog cannot be cancelled, so the user has to choose one of its buttons.
        assertFalse(shadowOf(dialog).isCancelable)
        val consent = { id: Int -> dialog.findViewById<View>(id).performClick() }
        // Each link in the dialog opens a WebActivity whose URL is built on the backend's base
        // URL.
        consent(R.id.tv4)
        driver.settle()
        assertEquals(driver.backend.baseUrl() + "/page/user-agreement",
            driver.started(WebActivity::class.java)!!.intent.getStringExtra("EXTRA_WEB_URL"))
        // Finishing it matters: started skips finishing activities, so the next lookup finds only
        // the privacy page's WebActivity.
        driver.started(WebActivity::class.java)!!.finish()
        consent(R.id.tv7)
        driver.settle()
        assertEquals(driver.backend.baseUrl() + "/page/privacy-agreement",
            driver.started(WebActivity::class.java)!!.intent.getStringExtra("EXTRA_WEB_URL"))
        driver.started(WebActivity::class.java)!!.finish()

        // Confirming starts the start-up requests; 6000 ms of app time leaves room for them and
        // the move to login.
        consent(R.id.tvConfirm)
        val login = driver.settle(6000)
        assertTrue(login is LoginActivity)
        assertTrue(welcome.isFinishing)
        // Consent is stored, so a later start skips the dialog.
        assertFalse(AppPrefs.getInstance().showPrivacyPolicy)
        assertTrue(OaidHelperCache.helper is DefaultOaidHelper)
        // The last activation the backend received carried an empty oaid field.
        assertEquals("", driver.backend.activations().last()["oaid"])
        assertNotNull(CourseNavigator.wxApi)
        // With no token stored, this start sent no personal info statement request;
        // storedTokenGoesOnToMainAndTheFirstLandingPage checks the opposite.
        assertFalse(requestsSince(logStart).contains("overduePersonalInfoStatement"))
        assertNotNull(AppRuntimeData.agreementResponse)
        assertEquals("专业顾问为您免费制定协商方案", login.text(R.id.tvDesc))
        assertEquals("逾期问题 一站解决", login.text(R.id.tvTitle))
    }

    @Test
    fun welcomeClosesOnCancelAndOnASecondLauncherStart() {
        val welcome = driver.launch()
        // Cancel in the consent dialog closes the welcome screen, opens no login and leaves
        // showPrivacyPolicy true, so the dialog comes back on the next start.
        driver.dialog()!!.findViewById<View>(R.id.tvCancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(welcome.isFinishing)
        assertNull(driver.started(LoginActivity::class.java))
        assertTrue(AppPrefs.getInstance().showPrivacyPolicy)

        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), WelcomeActivity::class.java)
        val second = Robolectric.buildActivity(WelcomeActivity::class.java, intent)
        // The flag is set on the activity before setup runs its lifecycle; a launcher start that
        // is not the task root finishes at once.
        shadowOf(second.get()).setIsTaskRoot(false)
        assertTrue(second.setup().get().isFinishing)
    }

    @Test
    fun startUpGoesOnToLoginWhenEveryRequestFails() {
        val backend = driver.backend
        val port = backend.port()
        // Stopping the shared backend makes every start-up request fail.
        backend.stop()
        try {
            // Consent is given beforehand, so the launch goes straight to the start-up requests.
            AppPrefs.getInstance().showPrivacyPolicy = false
            assertTrue(driver.launch() is LoginActivity)
            // No init config was loaded, yet the launch still reached LoginActivity.
            assertNull(AppRuntimeData.initConfig)
        } finally {
            // The backend restarts on the same port because the app builds its Retrofit once with
            // that base URL, and later tests would otherwise reach nothing.
            backend.start(port)
        }
    }

    @Test
    fun storedTokenGoesOnToMainAndTheFirstLandingPage() {
        // signIn puts the token and the account into AppStore, the state an earlier login would
        // leave.
        val account = driver.signIn("13900060001")
        // Only the in-memory account is cleared and the token stays, so the account checked at the
        // end was set again during this start.
        AppStore.account = null
        AppPrefs.getInstance().showPrivacyPolicy = false
        val logStart = driver.backend.log().size
        driver.launch()
        driver.settle()
        assertNull(driver.dialog())
        assertNull(driver.started(WelcomeActivity::class.java))
        assertNotNull(driver.started(MainActivity::class.java))
        // A signed-in start opens MainActivity and also the first landing page, with no consent
        // dialog.
        assertNotNull(driver.started(LandingPageActivity::class.java))
        assertEquals(account.phone, AppStore.account!!.phone)
        // With a token stored, the start also asks for the personal info statement.
        assertTrue(requestsSince(logStart).contains("overduePersonalInfoStatement"))
    }

    @Test
    fun loginWithTheRightCodeStoresTheAccountAndARestartSkipsLogin() {
        val phone = "13900060002"
        AppPrefs.getInstance().showPrivacyPolicy = false
        val login = driver.launch()
        login.type(R.id.etPhoneNumber, phone)
        // Asking for a code hides the button and shows a countdown of digits followed by S.
        login.click(R.id.tvObtainVerifyCode)
        driver.settle()
        assertEquals(View.GONE, login.findViewById<View>(R.id.tvObtainVerifyCode).visibility)
        assertTrue(login.text(R.id.tvVerifyCodeTime).matches(Regex("\\d+S")))
        // 62 s of main-looper time lets the countdown run out, after which the button shows again
        // with a new label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62))
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.tvObtainVerifyCode).visibility)
        assertEquals("重新获取", login.text(R.id.tvObtainVerifyCode))

        // The backend records the last code it issued for each phone, so the test can type the
        // right one.
        login.type(R.id.etVerifyCode, driver.backend.lastCaptcha(phone)!!)
        // Without the agreement box ticked, login is refused with a toast.
        login.click(R.id.llPrivacyPolicy)
        login.click(R.id.cvLogin)
        driver.settle(6000)
        assertTrue(login.isFinishing)
        assertNotNull(driver.started(MainActivity::class.java))
        // saveAccount wrote the token to tokenInfo and the account JSON, which holds the phone, to
        // userInfo.
        assertEquals(AppStore.token, AppPrefs.getInstance().tokenInfo)
        assertTrue(AppStore.token.isNotEmpty())
        assertEquals(phone, AppStore.account!!.phone)
        assertTrue(AppPrefs.getInstance().userInfo!!.contains(phone))

        // a restart: the application starts again from its prefs, then the launcher
        AppStore.token = ""
        // Both are cleared in memory only, so after this they can come back only from AppPrefs
        // through App.onCreate.
        AppStore.account = null
        (RuntimeEnvironment.getApplication() as App).onCreate()
        driver.launch()
        driver.settle()
        assertNull(driver.dialog())
        assertEquals(phone, AppStore.account!!.phone)
        assertTrue(driver.top() is MainActivity || driver.top() is LandingPageActivity)
    }

    @Test
    fun loginLinksAndWhatLoginRefuses() {
        val phone = "13900060003"
        val login = driver.open(LoginActivity::class.java)
        assertEquals("逾期协商助手", login.findViewById<TextView>(R.id.tvAppName).text.toString())
        val agreement = login.findViewById<TextView>(R.id.tvPrivacyPolicy)
        // The loop below expects the user agreement link first and the privacy link second in this
        // array.
        val links = (agreement.text as Spanned).getSpans(0, agreement.text.length, ClickableSpan::class.java)
        // a tap on a link opens its page, fetched first, and leaves the agreement box as it was
        val offset = agreement.text.indexOf("《隐私协议》") + 2
        // The offset is two characters into the privacy link's title, so the tap lands inside the
        // link rather than on its edge.
        val line = agreement.layout.getLineForOffset(offset)
        // x is that character's horizontal position and y is the middle of its line, both shifted
        // by the view's padding into view coordinates.
        val x = agreement.totalPaddingLeft + agreement.layout.getPrimaryHorizontal(offset)
        val y = agreement.totalPaddingTop + (agreement.layout.getLineTop(line) + agreement.layout.getLineBottom(line)) / 2f
        // A down and then an up at the same point reach the TextView as a tap.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { agreement.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }
        driver.settle()
        driver.started(WebActivity::class.java)!!.finish()
        // A tap on a link must not toggle the agreement checkbox; only the llPrivacyPolicy click
        // does that.
        assertFalse(login.findViewById<View>(R.id.ivChecked).isSelected)
        listOf("/page/user-agreement", "/page/privacy-agreement").forEachIndexed { i, page ->
            links[i].onClick(agreement)
            driver.settle()
            val web = driver.started(WebActivity::class.java)!!
            assertEquals(driver.backend.baseUrl() + page, web.intent.getStringExtra("EXTRA_WEB_URL"))
            web.finish()
        }
        val logSize = driver.backend.log().size
        // Only seven digits: the code request is refused before anything reaches the backend.
        login.type(R.id.etPhoneNumber, "1390006")
        login.click(R.id.tvObtainVerifyCode)
        driver.settle(500)
        assertEquals("", requestsSince(logSize))
        login.type(R.id.etPhoneNumber, phone)
        // Login without the agreement ticked is refused with a toast before the code is looked at.
        login.click(R.id.cvLogin)
        driver.settle(500)
        assertEquals("请阅读并同意《用户协议》、《隐私协议》", ShadowToast.getTextOfLatestToast())
        login.click(R.id.llPrivacyPolicy)
        // With the agreement ticked but no code entered, the toast asks for the code.
        login.click(R.id.cvLogin)
        driver.settle(500)
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        login.click(R.id.tvObtainVerifyCode)
        driver.settle()
        // A leading x makes the code wrong. The backend answers 400, the app stays on login and no
        // token is stored.
        login.type(R.id.etVerifyCode, "x" + driver.backend.lastCaptcha(phone))
        login.click(R.id.cvLogin)
        driver.settle()
        assertTrue(driver.backend.log().last().contains("loginPhoneCaptcha -> 400"))
        assertTrue(driver.top() is LoginActivity)
        assertEquals("", AppStore.token)
    }
}
