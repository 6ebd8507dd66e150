package com.garnevan.dkyqcl.dialog

import androidx.appcompat.widget.AppCompatTextView
import com.garnevan.dkyqcl.utils.ActivityStack

/**
 * Click action for the user-agreement text; UserAgreementPageOpener opens the page.
 */
object UserAgreementClickAction : (AppCompatTextView) -> Unit {
    override fun invoke(textView: AppCompatTextView) {
        ActivityStack.withActivity(UserAgreementPageOpener)
    }
}
