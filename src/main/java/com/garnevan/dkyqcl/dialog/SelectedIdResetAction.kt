/*
 * Sets every group's selectedId to -100 before submitting the list to the dialog adapter; a null
 * list skips the loop and submits null.
 */
package com.garnevan.dkyqcl.dialog

import com.garnevan.dkyqcl.bean.AccountResponse
import kotlin.jvm.internal.Lambda

internal class SelectedIdResetAction(private val dialog: LandingPageDialog) : Lambda<Unit>(1), (Any?) -> Unit {

    // 重置所有分组的选中项后提交列表
    override operator fun invoke(p: Any?) {
        for (item in (p as List<AccountResponse.GatherInfoList>?) ?: emptyList()) {
            item.selectedId = -100
        }
        dialog.adapter.submitList(p)
    }
}
