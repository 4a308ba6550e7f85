/*
 * Callback that, when run, sets the shared flag to false.
 */
package com.learn.engspanish.ui

import java.util.concurrent.atomic.AtomicReference

internal class MainWrapperActivityOnCreateClosure1x1(
    private val flag: AtomicReference<Boolean?>
) : () -> Unit {
    override fun invoke() {
        // Overwrites any prior value, including null; repeat calls change nothing.
        flag.set(false)
    }
}
