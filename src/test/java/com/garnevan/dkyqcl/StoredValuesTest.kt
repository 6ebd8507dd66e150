/*
 * Robolectric tests of how values are stored and of the login screen's keyboard-height listener.
 * The first test reads the raw preference file to see that the token is stored as is while the
 * account is stored with key and value encrypted, yet reads back through AppPrefs. The second runs
 * App.onCreate again with a key already set and checks it is kept, restoring the previous key
 * afterwards. The third grows the decor view to mimic a keyboard and checks that the logo's
 * constraint moves.
 */
package com.garnevan.dkyqcl

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.media.CryptoConfig
import app.prefs.AppPrefs
import com.garnevan.dkyqcl.activity.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Stored values (the account encrypted, the token plain) and the login screen's keyboard-height listener. */
@RunWith(RobolectricTestRunner::class)
class StoredValuesTest {
    private val driver = AppDriver()

    @After
    fun tearDown() = driver.stop()

    @Test
    fun theAccountIsStoredEncryptedAndReadsBackWhileTheTokenStaysPlain() {
        val account = driver.signIn("13800008003")
        // Read straight from the preference file, bypassing AppPrefs and its decryption.
        val file = RuntimeEnvironment.getApplication().getSharedPreferences("yuqi_app_prefs", Context.MODE_PRIVATE).all
        assertEquals(account.token, file["tokenInfo"]) // kind 3: plain
        assertFalse(file.containsKey("userInfo")) // kind 2: key and value encrypted
        // The phone number appears in no stored value, yet AppPrefs gives it back when reading.
        assertFalse(file.values.any { account.phone!! in it.toString() })
        assertTrue(account.phone!! in AppPrefs.getInstance().userInfo!!)
    }

    @Test
    fun aKeyAlreadySetIsKeptWhenTheAppStarts() {
        val manifestKey = CryptoConfig.instance.secretKey
        CryptoConfig.instance.secretKey = "0123456789abcdef"
        try {
            (RuntimeEnvironment.getApplication() as App).onCreate()
            assertEquals("0123456789abcdef", CryptoConfig.instance.secretKey)
        } finally {
            // Restored in finally so later tests see the key the app had before.
            CryptoConfig.instance.secretKey = manifestKey
        }
    }

    @Test
    fun theKeyboardHeightListenerMovesTheLoginLogo() {
        val login = driver.open(LoginActivity::class.java)
        val logo = login.findViewById<View>(R.id.ivLogo)
        assertEquals(R.id.guideline2, (logo.layoutParams as ConstraintLayout.LayoutParams).topToTop)
        val decor = login.window.decorView
        decor.layout(0, 0, decor.width, decor.height + 900) // the visible frame now ends 900 px above the window's bottom
        // Runs the layout listener now; it sees the 900 px gap and moves the logo from guideline2
        // to guideline1.
        login.findViewById<View>(android.R.id.content).viewTreeObserver.dispatchOnGlobalLayout()
        assertEquals(R.id.guideline1, (logo.layoutParams as ConstraintLayout.LayoutParams).topToTop)
    }
}
