/*
 * Fetches the agreement response for the given activity and, in its callback, opens the
 * user-agreement URL as a web page titled 用户协议.
 */
package com.garnevan.dkyqcl.dialog

import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.config.AppRuntimeData
import app.util.GlideHelper

object UserAgreementPageOpener : (BaseActivity<*>) -> Unit {
    override fun invoke(baseActivity: BaseActivity<*>) {
        AppRuntimeData.obtainAgreementResponse(baseActivity) { res ->
            GlideHelper.openWebPage(baseActivity, res.userAgreementUrl, "用户协议")
        }
    }
}
