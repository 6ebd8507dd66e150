/*
 * A singleton function object that returns a new, empty stack of weak activity references on each
 * call.
 */
package com.garnevan.dkyqcl.utils

import com.garnevan.dkyqcl.base.BaseActivity
import java.lang.ref.WeakReference
import java.util.Stack

internal object ActivityStackFactory : () -> Stack<WeakReference<BaseActivity<*>>> {
    override fun invoke(): Stack<WeakReference<BaseActivity<*>>> {
        return Stack()
    }
}
