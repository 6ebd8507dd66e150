/*
 * Runs the finish callback if one was given, and otherwise does nothing.
 */
package com.garnevan.dkyqcl.utils

fun countDownCompletion(helper: CountDownHelper, finishedCallback: (() -> Unit)?) {
    finishedCallback?.invoke()
}
