/*
 * Loads threads from getMyThreads inside viewModelScope and publishes the result to consultations
 * for observers to read.
 */
package com.garnevan.dkyqcl.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garnevan.dkyqcl.net.RetrofitServices
import kotlinx.coroutines.launch

class MineConsultationViewModel : BaseViewModel() {
    val consultations = MutableLiveData<List<Any?>>()

    /**
     * Each call starts a new request with a single channel parameter. On error, consultations is
     * set to an empty list, so observers get an empty list rather than no update.
     */
    fun obtainMineConsultationData() {
        viewModelScope.launch {
            request(block = {
                // request parameters; entries with a null value are left out
                val params = listOf<Pair<String, Any?>>("channel" to "yqzwb_huawei")
                    .mapNotNull { (key, value) -> if (value != null) key to value else null }
                    .toMap()
                return@request RetrofitServices.getApiService().getMyThreads(params)
            }, onSuccess = {
                consultations.value = it
            }, onError = {
                consultations.value = ArrayList()
            })
        }
    }
}
