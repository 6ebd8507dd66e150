/*
 * Builds the customer-service link from the init config, sets its channel, phone and token query
 * parameters, and opens it as a web page, forwarding the optional request code.
 */
package com.garnevan.dkyqcl.ext

import android.net.Uri
import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.config.AppRuntimeData
import app.util.GlideHelper
import store.AppStore

class CustomServicePageOpener(val activity: BaseActivity<*>, val requestCode: Int?) : () -> Unit {
    override fun invoke() {
        var url = AppRuntimeData.initConfig?.serviceLink ?: ""

        val prefs = AppStore
        val response = prefs.account
        // Each non-empty value is appended to the link, or replaces the parameter's existing value
        url = arrayOf(
            "channel" to "yqzwb_huawei",
            "phone" to response?.phone,
            "token" to prefs.token).fold(url) { url, (key, value) ->
            if (value.isNullOrEmpty()) url else Uri.parse(url).run {
                // Only a non-empty existing value is rewritten in place, matched after ? or & up
                // to the next & or #, e.g. token=old becomes token=new; missing or empty
                // parameters get appended instead.
                if (getQueryParameter(key).isNullOrEmpty()) buildUpon().appendQueryParameter(key, value).toString()
                else url.replace(Regex("(?<=[?&])$key=[^&#]*"), "$key=${Uri.encode(value)}")
            }
        }

        GlideHelper.openWebPage(activity, url, "在线客服", requestCode)
    }
}
