/*
 * Applies a returned intent's texts to the fragment: stores both in shared pending fields,
 * refreshes language labels, puts the source text in the editor at a fitted size, hides the
 * placeholder and result, then requests translation.
 */
package com.learn.engspanish.ui.main.traductor

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.styles.ViewIds

class TraductorFragmentOnActivityResultClosure(
    private val intent: Intent?,
    private val fragment: TraductorFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(100)
        // A null intent or a missing extra leaves the pending value null, and setText(null)
        // empties the editor.
        val intentSourceText = intent?.getStringExtra("source_text")
        TraductorFragment.pendingInputText = intentSourceText
        TraductorFragment.pendingTranslation = intent?.getStringExtra("translated_text")

        TraductorFragment.updateLanguageLabelsOf(fragment)

        (fragment.findCachedViewById(ViewIds.sourceEditText) as EditText?)?.setText(intentSourceText)
        // orEmpty makes the text size work from an empty string when no source text came back.
        TraductorFragment.updateInputTextSizeOf(fragment, intentSourceText.orEmpty())
        (fragment.findCachedViewById(ViewIds.sourceEditText) as EditText?)?.visibility = View.VISIBLE

        (fragment.findCachedViewById(ViewIds.textPlaceholder) as TextView?)?.visibility = View.INVISIBLE
        (fragment.findCachedViewById(ViewIds.resultLayout) as LinearLayout?)?.visibility = View.INVISIBLE

        // Translation is requested last, after the input and visibility changes above.
        TraductorFragment.translateIfNetworkOf(fragment, 5)
    }
}
