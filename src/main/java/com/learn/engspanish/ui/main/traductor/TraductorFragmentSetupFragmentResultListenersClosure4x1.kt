/*
 * Suspending callback that loads the bundle's source and translated text into TraductorFragment's
 * shared pending fields, refreshes the spinners, labels and input text, then hides the loading
 * layout and calls translateIfNetworkOf. It runs in two guarded phases: if the first throws, the
 * error is logged and the callback returns, so the loading layout stays visible; if the second
 * throws, the error is only logged.
 */
package com.learn.engspanish.ui.main.traductor

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import app.styles.ViewIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import timber.log.Timber

internal class TraductorFragmentSetupFragmentResultListenersClosure4x1(
    private val bundle: Bundle,
    private val fragment: TraductorFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Either key may be missing and give null; the input text size then falls back to an
            // empty string.
            TraductorFragment.pendingInputText = bundle.getString("source_text")
            TraductorFragment.pendingTranslation = bundle.getString("translated_text")
            TraductorFragment.initSpinnersOf(fragment)
            TraductorFragment.updateLanguageLabelsOf(fragment)
            (fragment.getCachedView(ViewIds.sourceEditText) as EditText?)!!.setText(TraductorFragment.pendingInputText)
            TraductorFragment.updateInputTextSizeOf(fragment, TraductorFragment.pendingInputText ?: "")

            // Holds for half a second before the loading layout is hidden.
            delay(500)
        } catch (e: Exception) {
            Timber.d(e)
            return
        }

        try {
            (fragment.getCachedView(ViewIds.loadingLayout) as LinearLayout?)!!.visibility = View.GONE
            (fragment.getCachedView(ViewIds.loadingLayout) as LinearLayout?)!!.clearAnimation()
            TraductorFragment.translateIfNetworkOf(fragment, 5)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
}
