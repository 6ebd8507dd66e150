/*
 * Runs the launch screen: it drops duplicate launcher entries, schedules a delayed start task and
 * drives startup through two LiveData streams of WelcomeViewModel. When oaidLiveData delivers a
 * null or empty value, a device-specific identifier helper is chosen once, cached in
 * OaidHelperCache, and asked to report through a WelcomeCallback. A non-empty value is stored in
 * AppRuntimeData.configString before viewModel.active() is called. Emissions of initConfigLiveData
 * lead through user info and landing page loading to MainActivity, and jump() puts a privacy
 * dialog in front of the identifier request while AppPrefs.showPrivacyPolicy is set.
 */
package com.garnevan.dkyqcl.activity

import app.prefs.AppPrefs
import oaid.OaidHelper
import oaidvendor.VendorOaidHelper
import oaidxiaomi.XiaomiOaidHelper
import oaiddefault.DefaultOaidHelper
import oaidimpl.HuaweiOaidHelper
import oaidimpl.OppoOaidHelper
import oaidimpl.OppoFallbackOaidHelper
import oaidprize.PrizeOaidHelper
import sysprop.SystemPropertyReader
import app.activity.ActivityTask
import app.activity.WelcomeCallback
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.garnevan.dkyqcl.utils.OaidHelperCache
import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.config.AppConfigurator
import com.garnevan.dkyqcl.config.AppRuntimeData
import com.garnevan.dkyqcl.databinding.ActivityWelcomeBinding
import com.garnevan.dkyqcl.dialog.PrivacyAgreementDialog
import com.garnevan.dkyqcl.ext.runIfLoggedIn
import com.garnevan.dkyqcl.viewmodel.WelcomeViewModel
import java.util.Locale

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>() {
    @JvmField
    val lazyViewModel = viewModels<WelcomeViewModel>()
    private val viewModel: WelcomeViewModel by lazyViewModel

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun createBinding(): ViewBinding {
        return ActivityWelcomeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // 避免重复打开多个APP
        val intent = intent
        // A launcher MAIN start that is not the task root means the app's task already holds
        // another activity; finishing returns the user to that task, and the return skips the
        // delayed task and the observers.
        if (!isTaskRoot && intent != null) {
            val action = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                finish()
                return
            }
        }
        // 延迟500ms执行启动任务
        (AppConfigurator.getConfiguration("handler") as Handler).postDelayed(
            ActivityTask(
                this,
                1
            ), 500
        )
        // Both observers use this activity as owner, so they deliver only while it is at least
        // started and are removed when it is destroyed.
        viewModel.apply {
            initConfigLiveData.observe(this@WelcomeActivity) {
                // Each step runs only from the previous step's callback, so the landing page list
                // is fetched after user info, and finish() follows MainActivity.start so this
                // screen leaves the back stack.
                this@WelcomeActivity.runIfLoggedIn(true) {
                    AppRuntimeData.obtainUserInfo(this@WelcomeActivity, false) {
                        AppRuntimeData.getLandingPageList(this@WelcomeActivity) {
                            MainActivity.start(this@WelcomeActivity, it)
                            finish()
                        }
                    }
                }
            }
            oaidLiveData.observe(this@WelcomeActivity) {
                // Null or empty means no identifier yet, so a helper is resolved and its result
                // arrives later through callback; a non-empty value takes the else branch instead.
                if (it.isNullOrEmpty()) {
                    //获取OAID
                    val callback = WelcomeCallback(this@WelcomeActivity)
                    var context: Context = this@WelcomeActivity
                    // Helpers built here can stay cached in OaidHelperCache.helper beyond this screen,
                    // so they are given the application context rather than this activity.
                    if (context !is Application) {
                        context = context.applicationContext
                    }
                    // A helper cached by an earlier emission or an earlier instance of this screen
                    // skips vendor detection entirely.
                    var helper: OaidHelper? = OaidHelperCache.helper
                    if (helper == null) {
                        val manufacturer = Build.MANUFACTURER
                        // 按厂商选择OAID实现
                        val created: OaidHelper? = when {
                            manufacturer.equals("LENOVO", ignoreCase = true)
                                    || Build.BRAND.equals("LENOVO", ignoreCase = true)
                                    || Build.BRAND.equals("ZUK", ignoreCase = true)
                                    || manufacturer.equals("MOTOLORA", ignoreCase = true)
                                    || Build.BRAND.equals("MOTOLORA", ignoreCase = true) ->
                                VendorOaidHelper(context, 8)
                            manufacturer.equals("MEIZU", ignoreCase = true)
                                    || Build.BRAND.equals("MEIZU", ignoreCase = true)
                                    || Build.DISPLAY.uppercase(Locale.getDefault()).contains("FLYME") ->
                                VendorOaidHelper(context, 9)
                            manufacturer.equals("NUBIA", ignoreCase = true)
                                    || Build.BRAND.equals("NUBIA", ignoreCase = true) ->
                                VendorOaidHelper(context, 11)
                            manufacturer.equals("XIAOMI", ignoreCase = true)
                                    || Build.BRAND.equals("XIAOMI", ignoreCase = true)
                                    || Build.BRAND.equals("REDMI", ignoreCase = true)
                                    || !TextUtils.isEmpty(SystemPropertyReader.get("ro.miui.ui.version.name", ""))
                                    || manufacturer.equals("BLACKSHARK", ignoreCase = true)
                                    || Build.BRAND.equals("BLACKSHARK", ignoreCase = true) ->
                                XiaomiOaidHelper(context)
                            manufacturer.equals("SAMSUNG", ignoreCase = true)
                                    || Build.BRAND.equals("SAMSUNG", ignoreCase = true) ->
                                VendorOaidHelper(context, 12)
                            manufacturer.equals("VIVO", ignoreCase = true)
                                    || Build.BRAND.equals("VIVO", ignoreCase = true)
                                    || !TextUtils.isEmpty(SystemPropertyReader.get("ro.vivo.os.version", "")) ->
                                VendorOaidHelper(context, 13)
                            manufacturer.equals("ASUS", ignoreCase = true)
                                    || Build.BRAND.equals("ASUS", ignoreCase = true) ->
                                VendorOaidHelper(context, 4)
                            manufacturer.equals("HUAWEI", ignoreCase = true)
                                    || Build.BRAND.equals("HUAWEI", ignoreCase = true)
                                    || Build.BRAND.equals("HONOR", ignoreCase = true)
                                    || !TextUtils.isEmpty(SystemPropertyReader.get("ro.build.version.emui", "")) ->
                                HuaweiOaidHelper(context)
                            manufacturer.equals("OPPO", ignoreCase = true)
                                    || Build.BRAND.equals("OPPO", ignoreCase = true)
                                    || Build.BRAND.equals("REALME", ignoreCase = true)
                                    || !TextUtils.isEmpty(SystemPropertyReader.get("ro.build.version.opporom", ""))
                                    || manufacturer.equals("ONEPLUS", ignoreCase = true)
                                    || Build.BRAND.equals("ONEPLUS", ignoreCase = true) -> {
                                // This branch checks support itself and substitutes the fallback
                                // class, and whichever it returns is checked again below.
                                val oppoHelper = OppoOaidHelper(context)
                                if (oppoHelper.isSupported()) oppoHelper else OppoFallbackOaidHelper(context)
                            }
                            // The condition is a try expression: getPackageInfo throws when that
                            // package is not installed, and any exception makes the branch false
                            // instead of escaping the observer.
                            try {
                                context.packageManager.getPackageInfo("com.coolpad.deviceidsupport", 0)
                                true
                            } catch (e: Exception) {
                                false
                            } -> VendorOaidHelper(context)
                            SystemPropertyReader.get("ro.odm.manufacturer", "").equals("PRIZE", ignoreCase = true) ->
                                PrizeOaidHelper(context)
                            !TextUtils.isEmpty(SystemPropertyReader.get("ro.build.freeme.label", "")) ->
                                VendorOaidHelper(context, 6)
                            else -> null
                        }
                        // The vendor helper is cached before its support check; if unsupported it
                        // is replaced below, so OaidHelperCache.helper is never null after this block
                        // and later lookups skip vendor detection.
                        OaidHelperCache.helper = created
                        // isSupported() is called only on a non-null helper; a null from the else
                        // branch goes straight to the fallbacks.
                        if (created != null && created.isSupported()) {
                            helper = OaidHelperCache.helper!!
                        } else {
                            // 厂商实现不可用时依次尝试通用实现
                            var fallback: OaidHelper = VendorOaidHelper(context, 10)
                            if (!fallback.isSupported()) {
                                fallback = VendorOaidHelper(context, 7)
                                if (!fallback.isSupported()) {
                                    fallback = DefaultOaidHelper(null)
                                }
                            }
                            // Overwrites the unsupported vendor helper cached above, so later
                            // lookups reuse this fallback.
                            OaidHelperCache.helper = fallback
                            helper = fallback
                        }
                    }
                    // helper is non-null on both paths, cached or freshly resolved; its result
                    // goes to WelcomeCallback, which holds this activity.
                    helper.requestOaid(callback)
                } else {
                    it?.let {
                        // The value is already known non-null and non-empty here, so the let block
                        // always runs and stores it before active() is called.
                        AppRuntimeData.configString = it
                        viewModel.active()
                    }
                }
            }
        }
    }

    fun jump() {

        val prefs = AppPrefs.getInstance()
        // While the flag is set only the dialog is shown and no identifier is requested yet.
        if (prefs.showPrivacyPolicy) {
            var dialog = PrivacyAgreementDialog(this)
            // Clears the flag and calls jump() again; the second call takes the else branch, so
            // the recursion stops after one level.
            dialog.refuseAction = {
                AppPrefs.getInstance().showPrivacyPolicy = false
                jump()
            }
            // Closes the welcome screen without requesting the identifier.
            dialog.agreeAction = { finish() }
            dialog.show()
        } else {
            viewModel.obtainRongYaoOAID()
        }
    }
}
