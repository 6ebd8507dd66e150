package com.garnevan.dkyqcl.dialog

import androidx.appcompat.widget.AppCompatTextView
import com.garnevan.dkyqcl.utils.ActivityStack

/**
 * Click action for the privacy-agreement text; PrivacyPolicyPageOpener opens the page.
 */
object PrivacyPolicyClickAction : (AppCompatTextView) -> Unit {
    override fun invoke(textView: AppCompatTextView) {
        ActivityStack.withActivity(PrivacyPolicyPageOpener)
    }
}
