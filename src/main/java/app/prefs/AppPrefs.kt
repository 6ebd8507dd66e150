package app.prefs

import android.content.Context
import android.content.SharedPreferences
import app.media.PrefDelegate
import com.bumptech.glide.OooOO0_2
import config.AppConfig

/**
 * SharedPreferences manager for app
 */
class AppPrefs(context: Context) {
    /**
     * MODE_PRIVATE keeps this file readable only by this app.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences("yuqi_app_prefs", Context.MODE_PRIVATE)

    init {
        AppConfig.instance.secretKey = "REPLACE_WITH_KEY"
    }

    var showPrivacyPolicy: Boolean by PrefDelegate(prefs, "showPrivacyPolicy", true, 1)

    var userInfo: String? by OooOO0_2.OooOoo(prefs, "userInfo", true, 2)

    var tokenInfo: String? by OooOO0_2.OooOoo(prefs, "tokenInfo", false, 6)

    companion object {
        // Stays null until assigned; this class never sets it.
        @JvmField
        var instance: AppPrefs? = null

        // App sets instance when it starts.
        @JvmStatic
        fun getInstance(): AppPrefs = instance!!
    }
}
