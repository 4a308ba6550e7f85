/*
 * Coroutine body that collects the view model's subscription state. For each emitted value, it
 * sets the visibility of the coins button, the limitless button and the capture cost label.
 * collect does not return until the flow completes or the scope is cancelled.
 */
package com.learn.engspanish.ui.camera

import android.view.View
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.CoroutineScope
import app.styles.ViewIds

internal class CameraFragmentOnViewCreatedClosure7x1(private val fragment: CameraFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        fragment.viewModel.subscriptionState.collect { limitless ->
            updateButtons(limitless)
        }

    private fun updateButtons(limitless: Boolean) {
        val buttonCoins = fragment.view?.findViewById<MaterialButton>(ViewIds.buttonCoins)!!
        // When limitless, the coins button keeps its space as INVISIBLE. The limitless button is
        // removed from layout with GONE.
        buttonCoins.visibility = if (limitless) View.INVISIBLE else View.VISIBLE
        val limitlessButton =
            fragment.view?.findViewById<MaterialButton>(ViewIds.buttonLimitless)!!
        limitlessButton.visibility = if (!limitless) View.VISIBLE else View.GONE
        val textViewCaptureCost =
            fragment.view?.findViewById<MaterialTextView>(ViewIds.textViewCaptureCost)!!
        // The cost label shows only when not in crop mode and not limitless. cropMode is read only
        // at each emission, so a later change to it shows only when the next value arrives.
        textViewCaptureCost.visibility =
            if (fragment.cropMode || limitless)
                View.GONE
            else
                View.VISIBLE
    }
}
