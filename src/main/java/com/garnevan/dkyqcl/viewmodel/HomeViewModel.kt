/*
 * Fetches home data with fixed channel and bundle parameters, copies the apply info and case list
 * into `AppRuntimeData`, and publishes the response through `homeData`.
 */
package com.garnevan.dkyqcl.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garnevan.dkyqcl.bean.HomeDataResponse
import com.garnevan.dkyqcl.config.AppRuntimeData
import com.garnevan.dkyqcl.net.RetrofitServices

class HomeViewModel : BaseViewModel() {

    val homeData = MutableLiveData<HomeDataResponse>()

    fun obtainHomeData() {
        request({
            RetrofitServices.getApiService().getHomeData(
                mapOf(
                    "channel" to "yqzwb_huawei",
                    "app_bundle_id" to "com.example.app",
                )
            )
        }, onStart = {
            var data = it as HomeDataResponse?
            AppRuntimeData.applyInfo = data?.applyInfo
            AppRuntimeData.gatherInfoList = data?.caseList
            AppRuntimeData.applyInfo.toString()
        }, {
            // Observers receive the response on success, and an empty `HomeDataResponse` on error,
            // so they get an update either way.
            homeData.value = it as HomeDataResponse?
        }, onError = {
            homeData.value = HomeDataResponse()
        })

    }
}
