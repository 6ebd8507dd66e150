/*
 * Creates a fresh LandingPageAdapter on each invocation rather than sharing one instance.
 */
package com.garnevan.dkyqcl.dialog

import com.garnevan.dkyqcl.adapter.LandingPageAdapter

object LandingPageAdapterFactory: () -> LandingPageAdapter {

    override operator fun invoke(): LandingPageAdapter {
        return LandingPageAdapter()
    }
}
