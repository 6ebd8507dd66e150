/*
 * Queues DialogActionRunnable with code 0 on AppConfigurator's "handler" Handler and dismisses the
 * dialog immediately; a missing or non-Handler value makes the cast throw.
 */
package com.garnevan.dkyqcl.dialog

import android.os.Handler
import androidx.appcompat.widget.AppCompatTextView
import com.garnevan.dkyqcl.config.AppConfigurator
import app.dialog.DialogActionRunnable

class ConfirmClickAction(val dialog: PrivacyAgreementDialog) : (AppCompatTextView) -> Unit {
    override fun invoke(textView: AppCompatTextView) {
        (AppConfigurator.getConfiguration("handler") as Handler).post(DialogActionRunnable(this.dialog, 0))
        this.dialog.dismiss()
    }
}
