package com.garnevan.dkyqcl.activity

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * WebActivity's page client: a tel: link opens the dialer through DialNumberAction; every other URL
 * loads in the web view.
 */
class WebPageClient(private val activity: WebActivity) : WebViewClient() {
    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url != null && url.startsWith("tel:")) {
            DialNumberAction(activity, url.substring("tel:".length)).invoke()
            return true
        }
        return false
    }
}
