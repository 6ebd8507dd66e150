package com.garnevan.dkyqcl

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not part of the test run): starts the backend stand-in, launches the
 * app from its launcher, lets it settle and prints the screen it reached, with a PNG of it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val driver = AppDriver()
        val top = driver.launch()
        val dialog = driver.dialog()
        val roots = listOfNotNull(top.window.decorView, dialog?.window?.decorView)
        println("=== resumed activity: ${top.javaClass.name}" + (dialog?.let { " with dialog ${it.javaClass.name}" } ?: ""))
        roots.forEach { println("=== texts on screen: " + AppDriver.texts(it)) }
        val png = AppDriver.png(File(System.getProperty("start.png", "target/app-start.png")).absoluteFile, *roots.toTypedArray())
        println("=== screen PNG: $png")
        println("=== backend log:")
        driver.backend.log().forEach { println(it) }
        driver.stop()
    }
}
