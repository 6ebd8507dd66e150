/*
 * Handles phone-captcha login and captcha sending, publishing results through two LiveData fields.
 * Both methods first check the phone with PhoneNumbers.isMobileNumber and return without a request
 * if it fails; login also requires a non-empty captcha. Login sends a form with a fixed channel,
 * bundle id and app version plus AppRuntimeData.configString as oaid. Its onStart callback stores
 * the returned token and account, and onSuccess posts the response to loginResult.
 */
package com.garnevan.dkyqcl.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garnevan.dkyqcl.utils.PhoneNumbers
import com.garnevan.dkyqcl.bean.AccountResponse
import com.garnevan.dkyqcl.config.AppRuntimeData
import com.garnevan.dkyqcl.net.RetrofitServices
import store.AppStore
import app.prefs.AppPrefs
import toast.showToast

class LoginViewModel : BaseViewModel() {

    /** 发送验证码结果 */
    val sendCodeResult = MutableLiveData<Any>()

    /** 登录结果 */
    val loginResult = MutableLiveData<AccountResponse>()

    /**
     * 手机号验证码登录
     * @param phone String
     * @param captcha String
     */
    fun loginByVerifyCode(phone: String, captcha: String) {
        // If PhoneNumbers.isMobileNumber rejects the phone, this returns silently, with no toast and no
        // request.
        if (PhoneNumbers.isMobileNumber(phone).not()) return
        // showToast returns Unit, so this shows the prompt and then leaves the method in a single
        // statement.
        if (captcha.isEmpty()) return showToast("请输入验证码")
        // The literal entries are never null, so mapNotNull can drop only oaid, and only when
        // configString is null. In onStart a null response or token becomes "" and is written to
        // AppStore and then copied to AppPrefs, so both hold the same value.
        request(
            block = {
                // 去掉值为 null 的参数
                val map = listOf(
                    "phone" to phone,
                    "captcha" to captcha,
                    "nickname" to "",
                    "channel" to "yqzwb_huawei",
                    "app_bundle_id" to "com.garledor.yqzwb",
                    "oaid" to AppRuntimeData.configString,
                    "app_version" to "1.0.1"
                ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
                RetrofitServices.getApiService().loginByPhoneCaptcha(map)
            },
            onStart = {
                val token = it?.token ?: ""
                AppStore.token = token
                AppPrefs.getInstance().tokenInfo = AppStore.token
                AppStore.saveAccount(it)
            },
            onSuccess = { loginResult.value = it },
        )
    }

    /**
     * 获取登录手机验证码
     * @param phone String
     */
    fun sendVerifyCode(phone: String) {
        if (PhoneNumbers.isMobileNumber(phone).not()) return
        // The form differs from login's by type "1" and carries no captcha. The raw response is
        // posted untyped to sendCodeResult.
        request(
            block = {
                val map = mapOf(
                    "phone" to phone,
                    "type" to "1",
                    "channel" to "yqzwb_huawei"
                )
                RetrofitServices.getApiService().getCaptcha(map)
            },
            onSuccess = { sendCodeResult.value = it },
        )
    }
}
