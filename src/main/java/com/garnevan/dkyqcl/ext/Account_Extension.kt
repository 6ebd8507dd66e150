/*
 * Extension functions on BaseActivity that forward to CommonExtKt, passing the receiver as the
 * first argument.
 */
package com.garnevan.dkyqcl.ext

import com.garnevan.dkyqcl.base.BaseActivity

// The Kotlin forms of CommonExtKt's helpers.

fun BaseActivity<*>.runIfLoggedIn(toTop: Boolean = false, jumpBlock: () -> Unit) =
    CommonExtKt.runIfLoggedIn(this, toTop, jumpBlock)

fun BaseActivity<*>.jumpToCustomService(serviceType: Int? = null) =
    CommonExtKt.jumpToCustomServicePage(this, serviceType)

/**
 * Same call as jumpToCustomService under another name; a null serviceType is passed on unchanged.
 */
fun BaseActivity<*>.jumpCustomer(serviceType: Int? = null) = jumpToCustomService(serviceType)
