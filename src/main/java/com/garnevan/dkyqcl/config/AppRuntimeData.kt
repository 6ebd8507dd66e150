/*
 * Keeps process-wide values in a singleton and fetches server data for screens. Every fetch runs
 * in the caller's lifecycleScope inside repeatOnLifecycle(CREATED), so the request is cancelled
 * when the owner is destroyed, and the result is always returned through a callback instead of a
 * return value. The agreement and personal-info statement are cached in fields here and served
 * from them when set. The account fetch and the account update both pass sendRequest a step that
 * saves the account, and obtainGatherInfoList falls back to that account fetch.
 */
package com.garnevan.dkyqcl.config

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.bean.AccountResponse
import com.garnevan.dkyqcl.bean.AgreementResponse
import com.garnevan.dkyqcl.bean.HomeDataResponse
import com.garnevan.dkyqcl.bean.InitConfigResponse
import com.garnevan.dkyqcl.bean.LandingPageResponse
import com.garnevan.dkyqcl.bean.PersonalInfoStatementResponse
import com.garnevan.dkyqcl.net.RetrofitServices
import com.garnevan.dkyqcl.net.sendRequest
import kotlinx.coroutines.launch
import app.permission.AppPermissions
import store.AppStore

//专门存放一些运行期间不能直接拿到手的数据
object AppRuntimeData {
    // 设备 OAID
    @JvmField
    var configString = ""

    @JvmField
    var initConfig: InitConfigResponse.InitConfig? = null

    // 首页的客户故事列表
    @JvmField
    var gatherInfoList: List<HomeDataResponse.CaseData>? = null

    @JvmField
    var applyInfo: HomeDataResponse.ApplyInfo? = null

    @SuppressLint("CheckResult")
    fun getLandingPageList(activity: BaseActivity<*>, forceRefresh: Boolean = false, callback: (response: LandingPageResponse?) -> Unit) {
        // The block runs once, since CREATED is not re-entered after destruction, and it is
        // cancelled on destroy; the callback may then never fire.
        activity.lifecycleScope.launch {
            //采用生命周期关联实现自动取消网络请求
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The callback gets the first element of the list, or null when the list is null,
                // empty or the request fails; for example, two pages yield only the first.
                sendRequest(
                    { RetrofitServices.getApiService().getLandingPageList(mapOf("channel" to "yqzwb_huawei", "app_bundle_id" to "com.garledor.yqzwb")) },
                    onSuccess = { forceResponse: List<LandingPageResponse>? -> callback.invoke(if (forceResponse?.isNotEmpty() == true) forceResponse.first() else null) },
                    onError = { callback.invoke(null) },
                    forceRefresh = forceRefresh
                )
            }
        }
    }

    @JvmField
    var agreementResponse: AgreementResponse? = null

    @SuppressLint("CheckResult")
    fun obtainAgreementResponse(owner: LifecycleOwner, callback: (response: AgreementResponse) -> Unit) {
        // A cached value is returned synchronously before any coroutine starts, so callers must
        // handle the callback running inside this call.
        agreementResponse?.let { return callback.invoke(it) }
        owner.lifecycleScope.launch {
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The callback never receives null: a null body or an error yields an empty
                // AgreementResponse. An error leaves the cache untouched, and a null body stores
                // null, so the next call requests again.
                sendRequest(
                    { RetrofitServices.getApiService().getAgreement(mapOf("channel" to "yqzwb_huawei")) },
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

    @JvmStatic
    fun obtainGatherInfoList(activity: BaseActivity<*>, callback: (gatherInfoList: List<AccountResponse.GatherInfoList>?) -> Unit) {
        // Without a token the callback gets null at once and no request is made.
        if (AppStore.token.isEmpty()) return callback.invoke(null)
        val gatherInfoList = AppStore.account?.gatherInfoList
        // Refetch the user info when the account has no gather info yet
        if (gatherInfoList.isNullOrEmpty()) {
            // Forces a fresh user-info request and forwards that response's list, which may itself
            // be null.
            obtainUserInfo(activity, true) { response ->
                callback.invoke(response?.gatherInfoList)
            }
            return
        }
        callback.invoke(gatherInfoList)
    }

    @JvmField
    var personalInfoStatement: PersonalInfoStatementResponse? = null

    @SuppressLint("CheckResult")
    fun obtainPersonalInfoStatementResponse(activity: BaseActivity<*>, callback: (response: PersonalInfoStatementResponse?) -> Unit) {
        // Same cache rule as obtainAgreementResponse, but failures and null bodies reach the
        // callback as null.
        personalInfoStatement?.let { return callback.invoke(it) }
        activity.lifecycleScope.launch {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                sendRequest(
                    { RetrofitServices.getApiService().getOverduePersonalInfoStatement(mapOf("channel" to "yqzwb_huawei")) },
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
    fun obtainUserInfo(activity: BaseActivity<*>, forceRefresh: Boolean, callback: ((accountResponse: AccountResponse?) ->Unit)?) {
        activity.lifecycleScope.launch {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The second lambda hands the response to AppPermissions.defaultStore.saveAccount,
                // separate from the optional callback.
                sendRequest(
                    { RetrofitServices.getApiService().getUserInfo() },
                    { response-> AppPermissions.defaultStore.saveAccount(response) },
                    onSuccess = { account: AccountResponse? -> callback?.invoke(account) },
                    onError = { callback?.invoke(null) },
                    forceRefresh = forceRefresh
                )
            }
        }
    }

    @SuppressLint("CheckResult")
    fun updateUserInfo(activity: BaseActivity<*>, params: Map<String, Any>, callback: ((accountResponse: AccountResponse?) ->Unit)?, forceRefresh: Boolean = true) {
        activity.lifecycleScope.launch {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // params go to editUserInfo unchanged, and the returned account is saved the same
                // way as in obtainUserInfo.
                sendRequest(
                    { RetrofitServices.getApiService().editUserInfo(params) },
                    { response-> AppPermissions.defaultStore.saveAccount(response) },
                    onSuccess = { account: AccountResponse? -> callback?.invoke(account) },
                    onError = { callback?.invoke(null) },
                    forceRefresh = forceRefresh
                )
            }
        }
    }
}
