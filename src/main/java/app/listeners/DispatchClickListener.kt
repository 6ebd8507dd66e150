/*
 * One listener serves two click roles, fixed by the mode given at construction; each click casts
 * the stored target to the type that role needs.
 */
package app.listeners

import android.view.KeyEvent
import android.view.View
import app.view.SpecialTabView
import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.tabs.BottomRoundNavigation

/**
 * 点击事件监听器
 * mode 为 0 时 target 是 BaseActivity，执行返回；否则 target 是 BottomRoundNavigation，选中被点击的标签
 */
class DispatchClickListener(
    @JvmField val target: KeyEvent.Callback,
    @JvmField val mode: Int
) : View.OnClickListener {

    /**
     * The clicked view matters only when mode isn't 0, where it must be a non-null SpecialTabView,
     * or the cast throws.
     */
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                (target as BaseActivity<*>).onBackPressed()
            }
            else -> {
                (target as BottomRoundNavigation).selectTab(v as SpecialTabView)
            }
        }
    }
}
