package com.garnevan.dkyqcl.dialog

import androidx.appcompat.widget.AppCompatTextView
import com.garnevan.dkyqcl.utils.ActivityHelper

/**
 * Click action for the user-agreement text; UserAgreementPageOpener opens the page.
 */
object UserAgreementClickAction : (AppCompatTextView) -> Unit {
    override fun invoke(textView: AppCompatTextView) {
        ActivityHelper.withActivity(UserAgreementPageOpener)
    }
}
