/*
 * A Play services failure listener that resumes a coroutine waiting for a string with an
 * exception, then logs the original error.
 */
package com.learn.engspanish.ui.camera

import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber
import java.util.concurrent.CancellationException
import kotlin.coroutines.resumeWithException

internal class FailureResumeListener(private val continuation: CancellableContinuation<String>) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        // The caller receives a new CancellationException, not the recognition exception.
        continuation.resumeWithException(CancellationException("Purchase Error"))
        Timber.e(exception, "Text recognition error")
    }
}
