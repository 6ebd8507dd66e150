package com.garnevan.dkyqcl.config

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.bean.AccountResponse
import com.garnevan.dkyqcl.bean.AgreementResponse
import com.garnevan.dkyqcl.bean.GatherInfoResponse
import com.garnevan.dkyqcl.bean.LandingPageResponse
import com.garnevan.dkyqcl.bean.PersonalInfoStatementResponse
import com.garnevan.dkyqcl.net.RetrofitServices
import com.garnevan.dkyqcl.net.sendRequest
import kotlinx.coroutines.launch
import app.permission.AppPermissions

//专门存放一些运行期间不能直接拿到手的数据
object AppRuntimeData {
    @SuppressLint("CheckResult")
    fun getLandingPageList(activity: BaseActivity, forceRefresh: Boolean = false, callback: (response: LandingPageResponse?) -> Unit) {
        // Only the first landing page is used. A null or empty list gives null, the same as an
        // error.
        activity.lifecycleScope.launch {
            //采用生命周期关联实现自动取消网络请求
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                sendRequest(
                    { RetrofitServices.apiService.getLandingPageList(mapOf("channel" to "yqzwb_huawei", "app_bundle_id" to "com.garledor.yqzwb")) },
                    onSuccess = { forceResponse: List<LandingPageResponse>? -> callback.invoke(if (forceResponse?.isNotEmpty() == true) forceResponse.first() else null) },
                    onError = { callback.invoke(null) },
                    forceRefresh = forceRefresh
                )
            }
        }
    }

    private var agreementResponse: AgreementResponse? = null

    @SuppressLint("CheckResult")
    fun obtainAgreementResponse(owner: LifecycleOwner, callback: (response: AgreementResponse) -> Unit) {
        // The callback never gets null. A null body or an error yields an empty AgreementResponse.
        owner.lifecycleScope.launch {
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // A successful call overwrites agreementResponse, even when the body is null.
                sendRequest(
                    { RetrofitServices.apiService.getAgreement(mapOf("channel" to "yqzwb_huawei")) },
                    onSuccess = { forceResponse: AgreementResponse? ->
                        agreementResponse = forceResponse
                        val forceObj = forceResponse ?: AgreementResponse()
                        callback.invoke(forceObj)
                    },
                    onError = { callback.invoke(AgreementResponse()) }
                )
            }
        }
    }

    fun obtainGatherInfoList(activity: BaseActivity, callback: (gatherInfoList: List<GatherInfoResponse>?) -> Unit) {
        // This always reuses obtainUserInfo without forcing a refresh, and gives null on error or
        // when the account has no list.
        obtainUserInfo(activity, false) { response ->
            callback.invoke(response?.gatherInfoList)
        }
    }

    private var personalInfoStatement: PersonalInfoStatementResponse? = null

    @SuppressLint("CheckResult")
    fun obtainPersonalInfoStatementResponse(activity: BaseActivity, callback: (response: PersonalInfoStatementResponse?) -> Unit) {
        activity.lifecycleScope.launch {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // After an error, personalInfoStatement keeps its earlier value but the callback
                // still gets null.
                sendRequest(
                    { RetrofitServices.apiService.getOverduePersonalInfoStatement(mapOf("channel" to "yqzwb_huawei")) },
                    onSuccess = { forceResponse: PersonalInfoStatementResponse? ->
                        personalInfoStatement = forceResponse
                        callback.invoke(personalInfoStatement)
                    },
                    onError = { callback.invoke(null) }
                )
            }
        }
    }

    @SuppressLint("CheckResult")
    fun obtainUserInfo(activity: BaseActivity, forceRefresh: Boolean, callback: ((accountResponse: AccountResponse?) ->Unit)?) {
        activity.lifecycleScope.launch {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The second lambda passes each response to
                // AppPermissions.defaultStore.saveAccount.
                sendRequest(
                    { RetrofitServices.apiService.getUserInfo() },
                    { response-> AppPermissions.defaultStore.saveAccount(response) },
                    onSuccess = { account: AccountResponse? -> callback?.invoke(account) },
                    onError = { callback?.invoke(null) },
                    forceRefresh = forceRefresh
                )
            }
        }
    }

    @SuppressLint("CheckResult")
    fun updateUserInfo(activity: BaseActivity, forceRefresh: Boolean, params: Map<String, Any>, callback: ((accountResponse: AccountResponse?) ->Unit)?) {
        activity.lifecycleScope.launch {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                sendRequest(
                    { RetrofitServices.apiService.editUserInfo(params) },
                    { response-> AppPermissions.defaultStore.saveAccount(response) },
                    onSuccess = { account: AccountResponse? -> callback?.invoke(account) },
                    onError = { callback?.invoke(null) },
                    forceRefresh = forceRefresh
                )
            }
        }
    }
}
