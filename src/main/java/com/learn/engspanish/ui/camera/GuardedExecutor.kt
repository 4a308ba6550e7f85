/*
 * Wraps an executor so each task checks a shutdown flag when it runs and is skipped if the flag is
 * set.
 */
package com.learn.engspanish.ui.camera

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class GuardedExecutor(private val delegate: Executor) : Executor {

    private val shutdown = AtomicBoolean()

    /**
     * The flag is checked at run time, not at submission.
     */
    override fun execute(command: Runnable) = delegate.execute { runUnlessShutdown(this, command) }

    private fun runUnlessShutdown(guard: GuardedExecutor, command: Runnable) =
        if (!guard.shutdown.get()) command.run() else Unit
}
