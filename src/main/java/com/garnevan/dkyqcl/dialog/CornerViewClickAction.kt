/*
 * Handles a tap on the corner view of LandingPageDialog. If some adapter group has no matching
 * selection, it shows a toast naming the first such group. Otherwise it maps each group to its
 * field and selectedId, posts the pairs in a SubmitDataRunnable on the handler stored under
 * "handler", and dismisses the dialog.
 */
package com.garnevan.dkyqcl.dialog

import android.os.Handler
import app.dialog.SubmitDataRunnable
import app.util.GlideHelper
import com.garnevan.dkyqcl.config.AppConfigurator
import com.garnevan.dkyqcl.widget.CornerView
import kotlin.jvm.internal.Lambda

internal class CornerViewClickAction(private val dialog: LandingPageDialog) : Lambda<Unit>(1), (CornerView) -> Unit {

    override operator fun invoke(view: CornerView) {
        // 找出第一个没有有效选中项的信息分组
        val entity = dialog.adapter.items.firstOrNull {
            // A group whose items list is null also counts as unselected.
            it.items?.firstOrNull { item ->
                item.id == it.selectedId
            } == null
        }
        if (entity != null) {
            GlideHelper.showToast("${entity.title}未选中")
        } else {
            val keyValueArray = dialog.adapter.items.map {
                Pair(it.field, it.selectedId)
            }
            val handler = AppConfigurator.getConfiguration<Handler>("handler")

            handler.post(
                SubmitDataRunnable(dialog, keyValueArray)
            )
            dialog.dismiss()
        }
    }
}
