package com.garnevan.dkyqcl.utils

fun countDownCancellation(model: LoginViewModel, cancelCallback: (() -> Unit)?) {
    // Cleared before the callback runs, so the callback sees no job.
    model.countTimerJob = null
    cancelCallback?.invoke()
}
