package com.learn.engspanish

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Sets up the test JVM when the run starts: the default uncaught-exception handler that Android has and a
 * JVM lacks (without one, Crashlytics' handler ends the whole test JVM on a stray exception in a background
 * thread), and the stand-in translation/OCR server that every screen's BuildConfig URLs point at.
 */
class TestRunSetup : RunListener() {
    override fun testRunStarted(description: Description?) {
        // Set first, before the server or any test thread starts; an uncaught exception is printed
        // and the run goes on.
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            System.err.println("Uncaught exception in thread ${thread.name}")
            error.printStackTrace()
        }
        // Must come before BuildConfig is first read, which is why it runs in testRunStarted.
        TranslationServerStandIn.start()
    }
}
