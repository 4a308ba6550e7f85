/*
 * Builds the app's coroutine plumbing: an exception handler that hands uncaught exceptions to
 * Logger2.d, and a scope that combines it with a SupervisorJob, so the handler is created first
 * and passed in.
 */
package di.modules

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import logging.Logger2

object CoroutineModule {
    fun provideExceptionHandler(): CoroutineExceptionHandler {
        return object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(
                context: CoroutineContext,
                exception: Throwable
            ) {
                Logger2.d(exception)
            }
        }
    }

    fun provideCoroutineScope(
        exceptionHandler: CoroutineExceptionHandler
    ): CoroutineScope {
        // SupervisorJob keeps one failed child from cancelling its siblings or the scope itself.
        return CoroutineScope(SupervisorJob() + exceptionHandler)
    }
}
