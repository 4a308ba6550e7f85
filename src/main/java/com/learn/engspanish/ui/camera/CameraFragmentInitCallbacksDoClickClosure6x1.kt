/*
 * Coroutine body that waits six seconds and then may leave crop mode. It does so only if the view
 * model holds a recognition result with no text and the capture button is still showing. In that
 * case it hides the crop views, brings back the live preview and hides the hint card.
 */
package com.learn.engspanish.ui.camera

import android.view.View
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.styles.ViewIds

internal class CameraFragmentInitCallbacksDoClickClosure6x1(private val fragment: CameraFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delay suspends, so cancelling the scope during the wait skips every check below.
        delay(6000)
        val recognitionResult = fragment.viewModel.result.value
        if (recognitionResult != null) {
            // A null result skips the reset entirely. Only a non-null result whose text is null,
            // empty or whitespace goes on.
            if (recognitionResult.text.isNullOrBlank()) {
                val capture = fragment.view?.findViewById<MaterialButton>(ViewIds.buttonCapture)
                if (capture != null) {
                    if (capture.visibility == View.VISIBLE) {
                        fragment.hideCropViews()
                        fragment.showPreviewUi()
                        fragment.view?.findViewById<MaterialCardView>(ViewIds.cardHint)!!
                            .visibility = View.GONE
                    }
                }
            }
        }
    }
}
