/*
 * Emits `begin` down to 0, pausing one second after each value.
 */
package com.garnevan.dkyqcl.utils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun countDownFlow(begin: Int, collector: FlowCollector<Int>) {
    // For example, begin 3 emits 3, 2, 1 and 0, and a negative begin emits nothing.
    for (i in begin downTo 0) {
        collector.emit(i)
        delay(1000L)
    }
}
