package com.learn.engspanish.ui.camera

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class GuardedExecutor(private val delegate: Executor) : Executor {

    private val running = AtomicBoolean()

    override fun execute(command: Runnable) = delegate.execute { runIfRunning(this, command) }

    private fun runIfRunning(guard: GuardedExecutor, command: Runnable) =
        if (!guard.running.get()) command.run() else Unit
}
