/*
 * Supplies a new, empty ArrayMap keyed and valued by Any on each invocation.
 */
package com.garnevan.dkyqcl.config

import androidx.collection.ArrayMap

// 创建全局配置表
object AppConfigsMapFactory : () -> ArrayMap<Any, Any> {

    override operator fun invoke(): ArrayMap<Any, Any> {
        return ArrayMap<Any, Any>()
    }
}
