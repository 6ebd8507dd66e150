/*
 * The "Mine" tab screen: it pads the root for the status bar, puts icons on the menu rows, shows
 * the stored account's avatar and phone each time it resumes, and wires debounced click handlers
 * to other screens. All handlers except the contact row go through runIfLoggedIn. The two
 * agreement rows first get the agreement response from AppRuntimeData, then open the matching URL
 * as a web page.
 */
package com.garnevan.dkyqcl.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ids.ColorIds
import app.ids.DrawableIds
import app.permission.AppPermissions
import app.util.ScreenUtils
import app.util.GlideHelper
import app.view.setDebouncedClickListener
import app.view.setPaddingVertical
import com.garnevan.dkyqcl.activity.AboutUsActivity
import com.garnevan.dkyqcl.activity.BusinessIntroduceActivity
import com.garnevan.dkyqcl.activity.MineConsultationActivity
import com.garnevan.dkyqcl.activity.SettingActivity
import com.garnevan.dkyqcl.base.BaseFragment
import com.garnevan.dkyqcl.config.AppRuntimeData
import com.garnevan.dkyqcl.databinding.FragmentMineBinding
import com.garnevan.dkyqcl.ext.jumpToCustomService
import com.garnevan.dkyqcl.ext.runIfLoggedIn

class MineFragment : BaseFragment<FragmentMineBinding>() {

    companion object {}

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineBinding =
        FragmentMineBinding.inflate(inflater, container, false)

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
        // Pads the root by the status bar height so the content is not drawn under the status bar.
        rootView.setPaddingVertical(ScreenUtils.statusBarHeight())

        // The four rows share every argument except the icon and its size pair, which differs per
        // row (for example, 14 to 18 for About Us).
        GlideHelper.setDrawables(binding.tvContractUs, DrawableIds.ic_contact_us, 16 to 16, null, null, 8)
        GlideHelper.setDrawables(binding.tvAboutUs, DrawableIds.ic_about_us, 14 to 18, null, null, 8)
        GlideHelper.setDrawables(binding.tvUserAgreement, DrawableIds.id_user_agreement, 13 to 16, null, null, 8)
        GlideHelper.setDrawables(binding.tvPrivacyAgreement, DrawableIds.ic_privacy_agreement, 16 to 16, null, null, 8)
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here, not in initView, updates the avatar and phone after returning from
        // other screens.
        refreshUI()
    }

    private fun refreshUI() {
        // The account may be null; the avatar is then passed as null and the name becomes an empty
        // string.
        val accountResponse = AppPermissions.defaultStore.account
        GlideHelper.loadImage(binding.ivHead, accountResponse?.avatar, ColorIds.color_c4c4c4)
        binding.tvName.text = accountResponse?.phone ?: ""
    }

    override fun initListener() {
        binding.ivSetting.setDebouncedClickListener {
            mContext.runIfLoggedIn {
                SettingActivity.start(mContext)
            }
        }
        binding.ivIcon1.setDebouncedClickListener {
            mContext.runIfLoggedIn {
                MineConsultationActivity.start(mContext)
            }
        }
        binding.ivIcon2.setDebouncedClickListener {
            mContext.runIfLoggedIn {
                BusinessIntroduceActivity.start(mContext)
            }
        }
        // Contact is the only row not wrapped in runIfLoggedIn, so it works without a login.
        binding.tvContractUs.setDebouncedClickListener {
            mContext.jumpToCustomService(null)
        }
        binding.tvAboutUs.setDebouncedClickListener {
            mContext.runIfLoggedIn {
                AboutUsActivity.start(mContext)
            }
        }
        binding.tvUserAgreement.setDebouncedClickListener {
            mContext.runIfLoggedIn {
                // The URL is only available inside this callback; the privacy row below follows
                // the same flow with a different URL and title.
                AppRuntimeData.obtainAgreementResponse(mContext) {
                    GlideHelper.openWebPage(mContext, it.userAgreementUrl, "用户协议")
                }
            }
        }
        binding.tvPrivacyAgreement.setDebouncedClickListener {
            mContext.runIfLoggedIn {
                AppRuntimeData.obtainAgreementResponse(mContext) {
                    GlideHelper.openWebPage(mContext, it.privacyAgreementUrl, "隐私协议")
                }
            }
        }
    }
}
