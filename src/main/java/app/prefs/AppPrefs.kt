package app.prefs

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import app.media.PrefDelegate
import com.bumptech.glide.createPreferenceDelegate
import app.media.CryptoConfig

/**
 * SharedPreferences manager for app
 */
class AppPrefs(context: Context) {
    /**
     * MODE_PRIVATE keeps this file readable only by this app.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences("yuqi_app_prefs", Context.MODE_PRIVATE)

    /**
     * The key comes from the manifest meta-data AES_KEY; a key that is already set is kept.
     */
    init {
        if (CryptoConfig.instance.secretKey.isEmpty()) CryptoConfig.instance.secretKey = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData?.getString("AES_KEY") ?: ""
    }

    var showPrivacyPolicy: Boolean by PrefDelegate(prefs, "showPrivacyPolicy", true, 1)

    var userInfo: String? by createPreferenceDelegate(prefs, "userInfo", useEncryptChain = true)

    var tokenInfo: String? by createPreferenceDelegate(prefs, "tokenInfo")

    companion object {
        // Stays null until assigned; this class never sets it.
        @JvmField
        var instance: AppPrefs? = null

        // App sets instance when it starts.
        @JvmStatic
        fun getInstance(): AppPrefs = instance!!
    }
}
