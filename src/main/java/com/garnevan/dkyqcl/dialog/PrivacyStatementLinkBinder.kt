/*
 * Fills the dialog's tvDesc with the company name followed by a tappable privacy statement title,
 * or hides tvDesc when no name is available. The title is colored from dialog.buttonColor, and
 * taps go to a PrivacyStatementClickListener that holds the dialog and the response.
 */
package com.garnevan.dkyqcl.dialog

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import app.dialog.PrivacyStatementClickListener
import app.util.GlideHelper
import app.view.LinkSpan
import com.garnevan.dkyqcl.bean.PersonalInfoStatementResponse
import com.garnevan.dkyqcl.databinding.DialogLandingPageBinding
import kotlin.jvm.internal.Lambda

internal class PrivacyStatementLinkBinder(private val dialog: LandingPageDialog) : Lambda<Unit>(1), (Any?) -> Unit {
    override operator fun invoke(p: Any?) {
        // A null p, or a null or empty companyName, hides the text; p must be a
        // PersonalInfoStatementResponse for the casts to succeed.
        if (p?.let {
                (it as PersonalInfoStatementResponse).companyName ?: ""
            }.let {
                it.isNullOrEmpty()
            }) {
            (dialog.binding as DialogLandingPageBinding).tvDesc.visibility = View.GONE
        } else {
            (dialog.binding as DialogLandingPageBinding).tvDesc.visibility = View.VISIBLE
            p.let {
                (it as PersonalInfoStatementResponse).companyName ?: ""
            }.let {
                // 公司名后拼接可点击的声明链接
                val text = it + "《个人信息保护声明》"
                val start = text.indexOf("《个人信息保护声明》")
                // The marker is 10 characters long, so the span covers all of it; for company name
                // "ABC", start is 3 and end is 13.
                val end = start + 10
                val textView = (dialog.binding as DialogLandingPageBinding).tvDesc
                val color = GlideHelper.parseColor(dialog.buttonColor)
                val listener = PrivacyStatementClickListener(dialog, p as PersonalInfoStatementResponse)
                // LinkMovementMethod routes taps to clickable spans, and the transparent highlight
                // removes the pressed-link tint.
                textView.movementMethod = LinkMovementMethod.getInstance()
                textView.highlightColor = Color.TRANSPARENT
                val spannable = SpannableString(text)
                spannable.setSpan(LinkSpan(listener, color, false), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                textView.text = spannable
            }
        }
    }
}
