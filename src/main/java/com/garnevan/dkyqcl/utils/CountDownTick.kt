/*
 * Passes each countdown value unchanged to the update callback.
 */
package com.garnevan.dkyqcl.utils

suspend fun countDownTick(value: Int, updateCallback: (Int) -> Unit) {
    updateCallback.invoke(value)
}
