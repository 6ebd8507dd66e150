/*
 * Clears the helper's timer job first, then runs the cancel callback if one was given.
 */
package com.garnevan.dkyqcl.utils

fun countDownCancellation(helper: CountDownHelper, cancelCallback: (() -> Unit)?) {
    helper.countTimerJob = null
    cancelCallback?.invoke()
}
