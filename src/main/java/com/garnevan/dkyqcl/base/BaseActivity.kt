/*
 * Base activity that inflates a subclass's view binding, makes the status bar transparent with
 * content drawn beneath it, and then runs the subclass hooks initTitleBar, initView, initListener
 * and onViewCreated in that order. Each instance adds a weak reference to itself to ActivityStack
 * in onCreate and removes it in onDestroy. The main activity also registers with EventBus, where
 * integer ValueHolder events trigger showing or hiding loading, opening login, or retrying. A
 * shared BaseViewModel's loading LiveData drives one lazily created LoadingDialog.
 */
package com.garnevan.dkyqcl.base

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.garnevan.dkyqcl.activity.LoginActivity
import com.garnevan.dkyqcl.activity.MainActivity
import com.garnevan.dkyqcl.utils.ActivityStack
import com.garnevan.dkyqcl.viewmodel.BaseViewModel
import com.garnevan.dkyqcl.widget.TitleBar
import app.dialog.LoadingDialog
import app.util.ScreenUtils
import org.greenrobot.eventbus.EventBus
import app.ids.ConstraintIds
import app.model.ValueHolder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.view.hideKeyboard
import java.lang.ref.WeakReference

abstract class BaseActivity<VIEW_BINDING : ViewBinding> : AppCompatActivity() {

    /**
     * Holds the status-bar style; onCreate overwrites it with whatever shouldUseLightStatusBar
     * returns.
     */
    private var lightStatusBar = true
    @JvmField
    val viewModelLazy = viewModels<BaseViewModel>()
    private val viewModel: BaseViewModel by viewModelLazy

    /**
     * Decides whether this activity registers for EventBus events in onCreate and unregisters in
     * onDestroy.
     */
    open fun isMainActivity() = this is MainActivity

    private val loadingDialog by lazy { LoadingDialog(this) }
    private lateinit var _binding: VIEW_BINDING
    val binding: VIEW_BINDING
        get() = _binding

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Maps event codes to hooks: 0 shows loading, 1 hides it, 2 opens LoginActivity and 3 calls
     * onRetry; any other value does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun baseEvent(event: ValueHolder) {
        if (event.value == 0) onShowLoading()
        if (event.value == 1) onHideLoading()
        if (event.value == 2) LoginActivity.start(this)
        if (event.value == 3) onRetry()
    }

    final override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            // Only login screens hide the keyboard, and only on finger lift, when the tap lands
            // outside the focused EditText.
            if (ev.action == MotionEvent.ACTION_UP && this is LoginActivity) {

                val v = currentFocus

                var isShouldHideInput = false

                if (v != null && v is  EditText) {
                    val l = intArrayOf(0, 0)
                    v.getLocationInWindow(l)
                    val left = l[0]
                    val top = l[1]
                    val bottom = top + v.getHeight()
                    val right = left + v.getWidth()
                    // Bounds are exclusive window coordinates; for an EditText at left 100, top
                    // 200, sized 300x50, a tap at (50, 220) is outside 100..400 by 200..250, so
                    // the keyboard is hidden.
                    isShouldHideInput = !(ev.x > left && ev.x < right && ev.y > top && ev.y < bottom)
                }

                if (isShouldHideInput) {
                    window.decorView.hideKeyboard()
                }
            }
        }


        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev)
    }


    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStack.getActivities().add(WeakReference(this))
        // createBinding is declared to return ViewBinding, so its result is cast unchecked to the
        // subclass's binding type.
        _binding = createBinding() as VIEW_BINDING
        setContentView(_binding.root)
        if (isMainActivity()) EventBus.getDefault().register(this)

        val shouldLightStatusBar = shouldUseLightStatusBar()
        if (lightStatusBar != shouldLightStatusBar) {
            lightStatusBar = shouldLightStatusBar
        }

        // The light-status-bar flag only exists from API 23, so older devices keep their default
        // icon colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.apply {
                systemUiVisibility = if (shouldLightStatusBar) {
                    systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
            }
        }

        //去掉半透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        //允许绘制系统栏背景，内容延伸到状态栏下面
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // LAYOUT_FULLSCREEN lets the layout extend under the status bar, and LAYOUT_STABLE keeps
        // insets fixed when system bars change.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        //设置为透明
        window.statusBarColor = Color.TRANSPARENT

        // A tagged, status-bar-high transparent view is kept in the content container, and the tag
        // lookup finds it if it is already there, so it is not added a second time.
        val contentView = window.findViewById<View>(Window.ID_ANDROID_CONTENT) as ViewGroup
        val tag = "TAG_STATUS_BAR"
        val existingMarginView = contentView.findViewWithTag<View>(tag)

        if (existingMarginView != null) {
            // 如果 statusBarView 已经存在，重新显示并设为透明
            if (existingMarginView.visibility == View.GONE) {
                existingMarginView.visibility = View.VISIBLE
            }
            existingMarginView.setBackgroundColor(Color.TRANSPARENT)
        } else {
            // 如果 statusBarView 不存在，创建并添加
            val statusBarView = View(window.context)
            statusBarView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.statusBarHeight()
            )
            statusBarView.setBackgroundColor(Color.TRANSPARENT)
            statusBarView.tag = tag // 给 statusBarView 打上标记
            contentView.addView(statusBarView)
        }

        //设置导航栏
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = Color.BLACK

        initTitleBar()

        // If the layout has a TitleBar, its toolbar navigation button closes the activity.
        binding.root.findViewById<TitleBar>(ConstraintIds.titleBar)?.apply {
            apply {
                toolBar?.apply {
                    setNavigationOnClickListener {
                        finish()
                    }
                }
            }
        }

        initView()
        initListener()
        onViewCreated()

        // The dialog is shown only if not already showing, so repeated true values do not stack
        // dialogs.
        viewModel.loadingLiveData.observe(this) {
            if (it) loadingDialog.let { dialog ->
                if (!dialog.isShowing) dialog.show()
            } else loadingDialog.dismiss()
        }
    }

    /**
     * Subclasses override this to choose dark status-bar icons (true) or light ones (false).
     */
    open fun shouldUseLightStatusBar() = lightStatusBar

    override fun onDestroy() {
        // Removes both this activity and any entries whose activities were already garbage
        // collected.
        ActivityStack.getActivities().let {
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                val activity = iterator.next().get()
                if (activity == null || activity == this) {
                    iterator.remove()
                }
            }
        }
        finish()
        super.onDestroy()
        if (isMainActivity()) EventBus.getDefault().unregister(this)
    }

    open fun onShowLoading() {}

    /**
     * 重试
     */
    open fun onRetry() {}
    open fun onHideLoading() {}
    open fun initTitleBar() {}
    open fun initView() {}
    open fun initListener() {}
    /**
     * The returned binding's root becomes the content view, so it must match the subclass's
     * VIEW_BINDING type.
     */
    abstract fun createBinding(): ViewBinding
    open fun onViewCreated() {}

}
