/*
 * Serves app-wide values by string key from a map that is built on first lookup; each getter casts
 * the stored value to the type the caller expects and throws when the key has no value.
 */
package com.garnevan.dkyqcl.config

import android.content.Context
import android.os.Handler
import androidx.collection.ArrayMap

object AppConfigurator {
    @JvmField
    val configurations: Lazy<ArrayMap<Any, Any>> = lazy(AppConfigsMapFactory)

    @JvmStatic
    fun <T> getConfiguration(key: String): T {
        val obj = configurations.value[key]
        if (obj != null) {
            // The cast is unchecked, so a value of the wrong type fails only where the caller uses
            // it.
            @Suppress("UNCHECKED_CAST")
            return obj as T
        }
        throw NullPointerException("YuQiAppConfigurator getConfiguration return value is null")
    }

    @JvmStatic
    fun get(key: String): Any = getConfiguration(key)

    val application: Context
        get() = getConfiguration("application")

    val handler: Handler
        get() = getConfiguration("handler")
}
