/*
 * A function object that holds a service type and, when applied to an activity, calls
 * `jumpToCustomService` on that activity with that type.
 */
package com.garnevan.dkyqcl.utils

import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.ext.jumpToCustomService

internal class JumpToCustomServicePage(private val serviceType: Int) : (BaseActivity<*>) -> Unit {
    override fun invoke(currentActivity: BaseActivity<*>) {
        currentActivity.jumpToCustomService(serviceType)
    }
}
