/*
 * Click listener whose work is chosen by kind: 0 debounces clicks using times kept in view tags, 1
 * runs a wrapped listener and then dismisses a Snackbar.
 */
package app.view

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.zhpan.bannerview.BaseViewHolder

class ViewClickListener(val kind: Int, val target: Any, val extra: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val clickView = this.target as View
                val onClick = this.extra as (View) -> Unit
                val currentTime = System.currentTimeMillis()
                val lastClickTime =
                    if (clickView.getTag(1123460103) != null) clickView.getTag(1123460103) as Long
                    else 0L
                // Without an interval tag the interval is -1, so every click passes; with interval
                // 500 and last click at 1000, a click at 1300 is dropped since 300 < 500.
                val interval =
                    if (clickView.getTag(1123461123) != null) clickView.getTag(1123461123) as Long
                    else -1L
                //距上次点击已超过间隔才响应
                val canClick = currentTime - lastClickTime >= interval
                //记录点击时间
                clickView.setTag(1123460103, currentTime)
                // The time is stored before this check, so a dropped click also restarts the
                // interval.
                if (canClick) {
                    onClick.invoke(view)
                }
            }
            1 -> {
                var snackbar = this.target as Snackbar
                var onClickListener = this.extra as View.OnClickListener
                onClickListener.onClick(view)
                snackbar.dismiss()
            }
            else -> {
                val viewHolder = this.extra as BaseViewHolder<View>
                viewHolder.adapterPosition
            }
        }
    }
}
