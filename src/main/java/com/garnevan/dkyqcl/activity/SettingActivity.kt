/*
 * Shows the settings screen with three rows: online service, account cancellation and logout. Each
 * row gets its leading drawable from GlideHelper in initView. Logout signs out locally straight
 * away, while cancellation first calls the view model and signs out only when logoffResult reports
 * true. Both paths clear AppStore, open the login screen and close this one.
 */
package com.garnevan.dkyqcl.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.databinding.ActivitySettingBinding
import com.garnevan.dkyqcl.ext.jumpToCustomService
import com.garnevan.dkyqcl.viewmodel.SettingViewModel
import app.ids.DrawableIds
import store.AppStore
import app.util.GlideHelper
import app.view.setDebouncedClickListener

class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }

    /**
     * Obtained through viewModels(), so the same instance survives configuration changes for as
     * long as this activity lives.
     */
    private val viewModel: SettingViewModel by viewModels()

    override fun createBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        GlideHelper.setDrawables(
            binding.tvOnlineService,
            DrawableIds.ic_online_service,
            16 to 16,
            null,
            null,
            12
        )
        GlideHelper.setDrawables(
            binding.tvCancelAccount,
            DrawableIds.ic_cancel_account,
            14 to 14,
            null,
            null,
            13
        )
        GlideHelper.setDrawables(
            binding.tvLogout,
            DrawableIds.ic_logout,
            14 to 14,
            null,
            null,
            13
        )

        // The observer is bound to this activity's lifecycle and acts only on true, so a false
        // result leaves the user on this screen.
        viewModel.logoffResult.observe(this) { logoff ->
            if (logoff) {
                AppStore.logout()
                LoginActivity.start(this)
                // Closing settings after starting login means Back from the login screen does not
                // return here.
                finish()
            }
        }
    }

    override fun initListener() {
        binding.tvOnlineService.setDebouncedClickListener {
            jumpToCustomService()
        }
        binding.tvCancelAccount.setDebouncedClickListener {
            // Nothing is signed out here; the logout happens later, when the observer in initView
            // gets a true result.
            viewModel.logoff()
        }
        binding.tvLogout.setDebouncedClickListener {
            AppStore.logout()
            LoginActivity.start(this)
            finish()
        }
    }
}
