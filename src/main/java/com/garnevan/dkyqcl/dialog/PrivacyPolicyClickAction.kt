package com.garnevan.dkyqcl.dialog

import androidx.appcompat.widget.AppCompatTextView
import com.garnevan.dkyqcl.utils.ActivityHelper

/**
 * Click action for the privacy-agreement text; PrivacyAgreementDialogOnCreate2_1 opens the page.
 */
object PrivacyAgreementDialogOnCreate2 : (AppCompatTextView) -> Unit {
    override fun invoke(textView: AppCompatTextView) {
        ActivityHelper.withActivity(PrivacyAgreementDialogOnCreate2_1)
    }
}
