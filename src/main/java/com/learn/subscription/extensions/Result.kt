/*
 * Runs a suspending block on a given dispatcher and wraps its outcome in a Result, logging any
 * caught exception before returning failure.
 */
package com.learn.subscription.extensions

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

suspend fun <T> safeCall(
    dispatcher: CoroutineDispatcher,
    block: suspend () -> T,
): Result<T> = withContext(dispatcher) {
    try {
        Result.success(block())
    } catch (e: Exception) {
        timber.log.Timber.e(e)
        Result.failure(e)
    }
}
