/*
 * Catches upstream flow failures, logs them through Logger2, then emits a fallback value from the
 * supplied function.
 */
package com.learn.engspanish.utils.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import logging.Logger2

fun <T : Any> Flow<T>.reportingCatch(function: () -> T) =
    this.catch { throwable ->
        Logger2.d(throwable)
        emit(function())
    }
