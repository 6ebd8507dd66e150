/*
 * Runs the login screen: it shows the app name read from manifest meta-data and up to two home
 * description lines from the runtime config, builds an agreement sentence with two tappable link
 * spans, and sends verify-code and login requests through LoginViewModel. The view model's
 * LiveData results come back to this activity: a sent code starts a countdown that replaces the
 * get-code button with seconds, and a login result fetches the landing page, posts an event, opens
 * the main screen and finishes. A window layout listener is registered in initView with this
 * activity as callback and removed in onDestroy.
 */
package com.garnevan.dkyqcl.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.activity.ActivityTask
import com.garnevan.dkyqcl.config.AppConfigurator
import app.coroutine.Preconditions
import org.greenrobot.eventbus.EventBus
import app.media.SizeChangeCallback
import app.model.ValueHolder
import app.util.GlideHelper
import app.view.LinkSpan
import app.view.setDebouncedClickListener
import com.garnevan.dkyqcl.R
import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.config.AppRuntimeData
import com.garnevan.dkyqcl.databinding.ActivityLoginBinding
import com.garnevan.dkyqcl.utils.CountDownHelper
import com.garnevan.dkyqcl.viewmodel.LoginViewModel

class LoginActivity : BaseActivity<ActivityLoginBinding>(), SizeChangeCallback {

    private val viewModel: LoginViewModel by viewModels()
    /**
     * Kept as a Lazy object rather than a delegate, so the helper is created only when `.value` is
     * first read after a code is sent.
     */
    private val mCountDownHelper = lazy { CountDownHelper() }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    override fun initView() {
        Preconditions.addWindowLayoutListener(this, this)
        val mBinding: ActivityLoginBinding = binding
        // The app name is read from the manifest's APP_NAME meta-data
        val appName: String = try {
            val packageManager = AppConfigurator.application.packageManager
            if (packageManager != null) {
                val applicationInfo = packageManager.getApplicationInfo(
                    AppConfigurator.application.packageName,
                    PackageManager.GET_META_DATA
                )
                applicationInfo.metaData?.getString("APP_NAME") ?: ""
            } else {
                ""
            }
        } catch (e: Exception) {
            // Any failure, such as a missing package entry, leaves the name empty so the screen
            // still renders.
            e.printStackTrace()
            ""
        }
        mBinding.tvAppName.text = appName
        mBinding.ivChecked.isSelected = false
        AppRuntimeData.initConfig?.let {
            // Only the first two entries are used and extra ones are ignored; with fewer entries
            // the untouched views keep the visibility set in the layout.
            it.appHomeDesc?.forEachIndexed { i, s ->
                when (i) {
                    0 -> {
                        mBinding.tvTitle.visibility = View.VISIBLE
                        mBinding.tvTitle.text = s
                    }

                    1 -> {
                        mBinding.tvDesc.visibility = View.VISIBLE
                        mBinding.tvDesc.text = s
                    }
                }

            }
        }
        val agreementText = "我已阅读并同意《用户协议》、《隐私协议》"
        val userAgreementText = "《用户协议》"
        val privacyAgreementText = "《隐私协议》"
        // Both substrings occur in the literal, so neither index is -1; the user agreement starts
        // at 7 and the privacy agreement at 14.
        val userAgreementStartIndex = agreementText.indexOf(userAgreementText)
        val privacyAgreementStartIndex = agreementText.indexOf(privacyAgreementText)
        val textView = mBinding.tvPrivacyPolicy
        // Clickable agreement links: index 0 is the user agreement, 1 the privacy agreement
        val ranges = arrayOf(
            IntRange(userAgreementStartIndex, userAgreementStartIndex + userAgreementText.length),
            IntRange(privacyAgreementStartIndex, privacyAgreementStartIndex + privacyAgreementText.length)
        )
        // Link colour, passed to both LinkSpan instances.
        val color = ContextCompat.getColor(this, R.color.color_e94231)
        // The Int is the span's position in `ranges`; each branch first obtains the agreement
        // response and then opens the matching URL with its page title.
        val onSpanClick: (Int) -> Unit = { i ->
            when (i) {
                0 -> {
                    AppRuntimeData.obtainAgreementResponse(this@LoginActivity) {
                        GlideHelper.openWebPage(this@LoginActivity, it.userAgreementUrl, "用户协议")
                    }
                }

                1 -> {
                    AppRuntimeData.obtainAgreementResponse(this@LoginActivity) {
                        GlideHelper.openWebPage(this@LoginActivity, it.privacyAgreementUrl, "隐私协议")
                    }
                }

            }
        }
        textView.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the default tap colour on the links.
        textView.highlightColor = 0
        val spannable = SpannableString(agreementText)
        // The span ends at `range.last`, which is `start + length`, and it is exclusive; for the
        // user agreement that gives 7 to 13, which covers all six characters of the bracketed
        // title.
        ranges.forEachIndexed { index, range ->
            spannable.setSpan(
                LinkSpan(onSpanClick, index, color, false),
                range.first,
                range.last,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        textView.text = spannable
        // Both observers ignore the emitted value and react only to the fact that an emission
        // happened.
        viewModel.sendCodeResult.observe(this@LoginActivity) { sendVerifyCodeSuccess() }
        viewModel.loginResult.observe(this) { loginSuccess() }
    }

    private fun loginSuccess() {
        AppRuntimeData.getLandingPageList(this@LoginActivity) { landingPage ->
            val event = ValueHolder(0)
            EventBus.getDefault().post(event)
            MainActivity.navigateToMain(this, landingPage)
            finish()
        }
    }

    fun sendVerifyCodeSuccess() {
        // Judging by their bodies, the first lambda shows each remaining count with an "S" suffix,
        // the second hides the get-code button and shows the timer, and the third restores the
        // button with retry text and hides the timer.
        mCountDownHelper.value.startCountdown(
            {
                binding.tvVerifyCodeTime.text = "${it}S"
            },
            {
                binding.tvObtainVerifyCode.visibility = View.GONE
                binding.tvVerifyCodeTime.visibility = View.VISIBLE
            },
            {
                binding.tvObtainVerifyCode.visibility = View.VISIBLE
                binding.tvObtainVerifyCode.text = "重新获取"
                binding.tvVerifyCodeTime.visibility = View.GONE
            }
        )
    }

    override fun createBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun onSizeChanged(height: Int) {
        // A non-positive height schedules the task after 100 ms. A positive height cancels any
        // pending run and moves the logo's top constraint to guideline1.
        if (height <= 0) {
            AppConfigurator.handler.postDelayed(mHideKeyboardTask.value, 100)
        } else {
            AppConfigurator.handler.removeCallbacks(mHideKeyboardTask.value)
            val layoutParams: ConstraintLayout.LayoutParams =
                binding.ivLogo.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topToTop = R.id.guideline1
            binding.ivLogo.layoutParams = layoutParams
        }
    }

    /**
     * This is initialized at construction, so it exists before any size callback, even though it
     * is declared below the method that uses it.
     */
    private val mHideKeyboardTask = lazy {
        ActivityTask(this, 0)
    }

    override fun initListener() {
        val mBinding: ActivityLoginBinding = binding
        mBinding.tvObtainVerifyCode.setDebouncedClickListener {
            // A null field becomes an empty string, and surrounding spaces are trimmed before the
            // request.
            viewModel.sendVerifyCode(
                binding.etPhoneNumber.text?.toString()?.trim().orEmpty()
            )
        }
        mBinding.cvLogin.setDebouncedClickListener {
            // Login is blocked with a toast until the agreement box is ticked.
            if (!binding.ivChecked.isSelected) {
                GlideHelper.showToast("请阅读并同意《用户协议》、《隐私协议》")
                return@setDebouncedClickListener
            }
            viewModel.loginByVerifyCode(
                binding.etPhoneNumber.text?.toString()?.trim().orEmpty(),
                binding.etVerifyCode.text?.toString()?.trim().orEmpty()
            )
        }
        // Tapping the whole row toggles the agreement checkbox.
        mBinding.llPrivacyPolicy.setDebouncedClickListener {
            binding.ivChecked.isSelected = !binding.ivChecked.isSelected
        }
        mBinding.tvPrivacyPolicy.setDebouncedClickListener {
            // A tap on an agreement link leaves that link selected and only opens its page.
            if (binding.tvPrivacyPolicy.hasSelection()) return@setDebouncedClickListener
            binding.ivChecked.isSelected = !binding.ivChecked.isSelected
        }
    }

    override fun onDestroy() {
        // The layout listener is removed before the superclass teardown runs.
        Preconditions.removeWindowLayoutListener(this.window)
        super.onDestroy()
    }
}
