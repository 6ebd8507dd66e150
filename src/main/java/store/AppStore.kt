package store

import app.media.GsonHolder
import app.prefs.AppPrefs
import com.garnevan.dkyqcl.bean.AccountResponse

/**
 * The signed-in account: its token ("" when signed out) and its AccountResponse. App restores both
 * from AppPrefs when it starts.
 */
object AppStore {
    @JvmField
    var token: String = ""

    @JvmField
    var account: AccountResponse? = null

    /**
     * Keeps the account and persists it: its JSON to AppPrefs.userInfo, the current token to
     * tokenInfo. A null account is stored as "".
     */
    @JvmStatic
    fun saveAccount(response: AccountResponse?) {
        account = response
        val prefs = AppPrefs.getInstance()
        prefs.userInfo = if (response == null) "" else GsonHolder.gson.toJson(response)
        prefs.tokenInfo = token
    }

    /** Signs out: forgets the token and the account, in memory and in AppPrefs. */
    @JvmStatic
    fun logout() {
        token = ""
        saveAccount(null)
    }
}
