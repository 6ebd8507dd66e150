package com.garnevan.dkyqcl.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garnevan.dkyqcl.net.sendRequest
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    val liveData: MutableLiveData<Any> = MutableLiveData()

    fun request(
        block: suspend () -> Any,
        onStart: ((Any?) -> Unit)? = null,
        onSuccess: (Any?) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        isShowDialog: Boolean = true,
    ) {
        // Tied to viewModelScope, so cancelled when the ViewModel is cleared; request returns
        // without waiting.
        viewModelScope.launch {
            sendRequest(block, onStart, onSuccess, onError, isShowDialog)
        }
    }
}
