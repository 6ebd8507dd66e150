package com.garnevan.dkyqcl.utils

import java.util.Stack

/**
 * Each call builds a fresh empty stack; no instance is shared.
 */
internal object ActivityStackFactory : () -> Stack<Any> {
    override fun invoke(): Stack<Any> {
        return Stack()
    }
}
