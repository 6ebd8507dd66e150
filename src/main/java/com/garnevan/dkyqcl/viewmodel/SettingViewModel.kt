/*
 * Calls logoutUser through the inherited request helper and reports the outcome as a Boolean in
 * logoffResult.
 */
package com.garnevan.dkyqcl.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garnevan.dkyqcl.net.RetrofitServices
import kotlinx.coroutines.launch

class SettingViewModel : BaseViewModel() {
    /**
     * True only when the success callback receives a non-null response; false for a null response
     * or for any error.
     */
    val logoffResult: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    fun logoff() {
        viewModelScope.launch {
            request(block = {
                return@request RetrofitServices.getApiService().logoutUser()
            }, onSuccess = {
                logoffResult.value = it != null
            }, onError = {
                logoffResult.value = false
            })
        }
    }

}
