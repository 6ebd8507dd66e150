package com.garnevan.dkyqcl.utils

fun countDownCompletion(mlm: LoginViewModel, finishedCallback: (() -> Unit)?) {
    // Only invokes the callback; a null callback makes this a no-op.
    finishedCallback?.invoke()
}
