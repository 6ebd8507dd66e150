/*
 * Base class for view models: `request` runs a suspend API call through `sendRequest` together
 * with the caller's callbacks, and `loadingLiveData` is a shared Boolean holder.
 */
package com.garnevan.dkyqcl.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garnevan.dkyqcl.bean.Response
import com.garnevan.dkyqcl.net.sendRequest
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    fun <T> request(
        block: suspend () -> Response<T>,
        onStart: ((T?) -> Unit)? = null,
        onSuccess: (T?) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        isShowDialog: Boolean = true,
    ) {
        // `viewModelScope` cancels this coroutine when the view model is cleared, so a pending
        // request ends along with its screen.
        viewModelScope.launch {
            sendRequest(block, onStart, onSuccess, onError, isShowDialog)
        }
    }
}
