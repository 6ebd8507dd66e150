package com.garnevan.dkyqcl.dialog

import androidx.appcompat.widget.AppCompatTextView
import com.garnevan.dkyqcl.utils.ActivityHelper

/**
 * Click action for the user-agreement text; PrivacyAgreementDialogOnCreate1_1 opens the page.
 */
object PrivacyAgreementDialogOnCreate1 : (AppCompatTextView) -> Unit {
    override fun invoke(textView: AppCompatTextView) {
        ActivityHelper.withActivity(PrivacyAgreementDialogOnCreate1_1)
    }
}
