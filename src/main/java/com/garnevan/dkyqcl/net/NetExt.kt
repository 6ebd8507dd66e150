package com.garnevan.dkyqcl.net

import androidx.lifecycle.MutableLiveData
import app.model.ValueHolder
import app.network.EmitDispatcher
import com.bumptech.glide.flowWithContext
import com.garnevan.dkyqcl.bean.Response
import com.garnevan.dkyqcl.ext.loadingFlow
import com.garnevan.dkyqcl.utils.ActivityStack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.greenrobot.eventbus.EventBus

/** The backend's reply codes: success, and a token that is no longer valid. */
const val SUCCESS_CODE = 200
const val TOKEN_INVALID_CODE = 401

/**
 * Runs request as a flow on the IO dispatcher: a reply whose code is not SUCCESS_CODE throws
 * ApiException to onError (TOKEN_INVALID_CODE also posts ValueHolder(2), which opens the login
 * screen); otherwise preProcess, then onSuccess, get its data. forceRefresh shows the loading of
 * the top activity while the request runs.
 */
suspend fun <T> sendRequest(
    request: suspend () -> Response<T>,
    preProcess: ((T?) -> Unit)? = null,
    onSuccess: (T?) -> Unit,
    onError: ((Throwable) -> Unit)? = null,
    forceRefresh: Boolean = true,
) {
    val requestFlow = flow {
        val response = request()
        if (response.code == TOKEN_INVALID_CODE) EventBus.getDefault().post(ValueHolder(2))
        if (response.code != SUCCESS_CODE) throw ApiException()
        preProcess?.invoke(response.data)
        emit(response.data)
    }
    // showLoading 时使用栈顶页面 ViewModel 的加载状态
    // loadingData stays null unless showLoading is set and the top of the stack holds a live
    // BaseActivity.
    var loadingData: MutableLiveData<Boolean>? = null
    if (forceRefresh) {
        val activity = ActivityStack.getActivities().lastOrNull()?.get()
        loadingData = activity?.viewModelLazy?.value?.loadingLiveData
    }
    flowWithContext(requestFlow.loadingFlow(loadingData), Dispatchers.IO)
        .catch { onError?.invoke(it) }
        .collect(EmitDispatcher(0, onSuccess))
}
