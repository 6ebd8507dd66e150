/*
 * Runs the app's startup request chain: active reports activation, then the agreement is fetched,
 * then the overdue personal info statement when a token exists, and finally the init config. Each
 * step calls the next whether its request succeeds or fails. Results go into AppRuntimeData, and
 * the init config is published through initConfigLiveData, which gets an empty InitConfigResponse
 * on error. obtainRongYaoOAID runs separately, reading the advertising id off the main thread and
 * posting the id, an empty string or null to oaidLiveData.
 */
package com.garnevan.dkyqcl.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garnevan.dkyqcl.bean.InitConfigResponse
import com.garnevan.dkyqcl.config.AppConfigurator
import com.garnevan.dkyqcl.config.AppRuntimeData
import com.garnevan.dkyqcl.net.RetrofitServices
import com.garnevan.dkyqcl.utils.CourseNavigator
import com.hihonor.ads.identifier.AdvertisingIdClient
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import store.AppStore

/**
 * Sent as "channel" on every request and also checked in obtainRongYaoOAID; this value does not
 * contain "rongyao", so that method emits an empty string.
 */
private const val CHANNEL = "yqzwb_huawei"
private const val APP_BUNDLE_ID = "com.garledor.yqzwb"

// Builds request parameters, skipping entries whose value is null.
private inline fun <V : Any> paramsOf(vararg pairs: Pair<String, V?>): Map<String, V> =
    pairs.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()

class WelcomeViewModel : BaseViewModel() {

    val initConfigLiveData = MutableLiveData<InitConfigResponse?>()
    val oaidLiveData = MutableLiveData<String?>()


    // An empty token skips the statement request and goes straight to getInitConfig; otherwise the
    // statement is stored on success, and getInitConfig follows on either outcome.
    fun getPersonalInfoStatementResponse() {
        if (AppStore.token.isEmpty()) {
            getInitConfig()
        } else {
            request({
                RetrofitServices.getApiService().getOverduePersonalInfoStatement(
                    paramsOf(
                        "channel" to CHANNEL,
                    )
                )
            }, onSuccess = {
                AppRuntimeData.personalInfoStatement = it
                getInitConfig()
            }, onError = {
                getInitConfig()
            })
        }
    }

    // When configString is null, paramsOf drops the "oaid" entry rather than sending a null value.
    fun active() {
        request({
            RetrofitServices.getApiService().activateApp(
                paramsOf(
                    "oaid" to AppRuntimeData.configString,
                    "channel" to CHANNEL,
                    "app_bundle_id" to APP_BUNDLE_ID,
                )
            )
        }, onSuccess = {
            getAgreement()
        }, onError = {
            getAgreement()
        })
    }

    private fun getAgreement() {
        request({
            RetrofitServices.getApiService().getAgreement(
                paramsOf(
                    "channel" to CHANNEL,
                )
            )
        }, onSuccess = {
            AppRuntimeData.agreementResponse = it
            getPersonalInfoStatementResponse()
        }, onError = {
            getPersonalInfoStatementResponse()
        })
    }

    // On success, initConfig is stored (null when the response is null), and a WeChat API is
    // created only when wxPayAppId is non-empty.
    fun getInitConfig() {
        request({
            RetrofitServices.getApiService().getInitConfig(
                paramsOf(
                    "channel" to CHANNEL,
                    "app_bundle_id" to APP_BUNDLE_ID,
                )
            )
        }, onSuccess = {
            AppRuntimeData.initConfig = it?.initConfig
            val wxPayAppId = it?.initConfig?.wxPayAppId
            if (!wxPayAppId.isNullOrEmpty()) {
                val api = WXAPIFactory.createWXAPI(
                    AppConfigurator.getConfiguration<Context>("application"),
                    wxPayAppId,
                    false,
                )
                // CourseNavigator.wxApi keeps its previous value when no pay app id arrives.
                api.registerApp(wxPayAppId)
                CourseNavigator.wxApi = api
            }
            initConfigLiveData.value = it
        }, onError = {
            initConfigLiveData.value = InitConfigResponse()
        })
    }

    fun obtainRongYaoOAID() {
        viewModelScope.launch {
            // Both advertising id calls run on Dispatchers.IO via flowOn; any exception they throw
            // reaches catch, which posts null, so null means failure while an empty string means
            // unavailable or another channel.
            flow {
                if (AdvertisingIdClient.isAdvertisingIdAvailable(AppConfigurator.getConfiguration<Context>("application"))
                    && CHANNEL.contains("rongyao", ignoreCase = true)
                ) {
                    emit(
                        AdvertisingIdClient.getAdvertisingIdInfo(
                            AppConfigurator.getConfiguration<Context>("application")
                        ).id
                    )
                } else {
                    emit("")
                }
            }.flowOn(Dispatchers.IO)
                .catch {
                    it.printStackTrace()
                    oaidLiveData.value = null
                }.collect {
                    // Collection runs in viewModelScope on the main thread, so value can be set
                    // directly instead of through postValue.
                    oaidLiveData.value = it
                }
        }
    }

}
