/*
 * Wraps a phone number as a callable that opens a tel: URI through the given activity, printing
 * and swallowing any launch failure.
 */
package com.garnevan.dkyqcl.activity

import android.content.Intent
import android.net.Uri

class DialNumberAction(private val activity: WebActivity, private val number: String) : () -> Unit {
    override fun invoke() {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("tel:$number"))
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
