package com.garnevan.dkyqcl.ext

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 用 liveData 的两个回调包装 flow，用于更新加载状态
 * Posts true on start and false on completion, including on error or cancellation.
 */
fun <T> Flow<T>.loadingFlow(countObj: MutableLiveData<Boolean>?): Flow<T> =
    onStart { countObj?.postValue(true) }
        .onCompletion { countObj?.postValue(false) }
