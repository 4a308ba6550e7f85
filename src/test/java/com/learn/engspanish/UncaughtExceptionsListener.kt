package com.learn.engspanish

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Gives the test JVM the default uncaught-exception handler that Android has and a JVM lacks: without one,
 * Crashlytics' handler ends the whole test JVM on a stray exception in a background thread.
 */
class UncaughtExceptionsListener : RunListener() {
    override fun testRunStarted(description: Description?) {
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            System.err.println("Uncaught exception in thread ${thread.name}")
            error.printStackTrace()
        }
    }
}
