package com.garnevan.dkyqcl.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * The countdown of the login screen's "get code" button.
 */
class CountDownHelper : ViewModel() {
    var countTimerJob: Job? = null

    /**
     * Counts down from 60 to 0, one a second, on the main thread: onStart first, onTick with each
     * value, then onFinish. If the countdown is cancelled, the job is dropped and onFinish runs all
     * the same.
     */
    fun startCountdown(onTick: (Int) -> Unit, onStart: (() -> Unit)?, onFinish: (() -> Unit)?) {
        countTimerJob = flow { countDownFlow(60, this) }
            .onStart { onStart?.invoke() }
            .onEach { countDownTick(it, onTick) }
            .onCompletion { cause ->
                if (cause == null) countDownCompletion(this@CountDownHelper, onFinish)
                else countDownCancellation(this@CountDownHelper, onFinish)
            }
            .launchIn(viewModelScope)
    }
}
