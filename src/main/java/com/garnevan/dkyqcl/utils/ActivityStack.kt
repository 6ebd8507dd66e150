package com.garnevan.dkyqcl.utils

import com.garnevan.dkyqcl.base.BaseActivity

/**
 * The open activities, held weakly, the newest on top: BaseActivity adds itself in onCreate and
 * drops itself in onDestroy.
 */
object ActivityStack {
    private val activities = ActivityStackFactory()

    @JvmStatic
    fun getActivities() = activities

    /** Runs block with the top activity, if it is still alive. */
    @JvmStatic
    fun withActivity(block: (BaseActivity<*>) -> Unit) {
        activities.lastOrNull()?.get()?.let(block)
    }
}
