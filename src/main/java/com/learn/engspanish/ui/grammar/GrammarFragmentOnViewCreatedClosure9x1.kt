/*
 * Replays speech via the TTS view model only when the bundle's play flag is true; the string
 * argument is unused.
 */
package com.learn.engspanish.ui.grammar

import android.os.Bundle

internal class GrammarFragmentOnViewCreatedClosure9x1(private val fragment: GrammarFragment) : Function2<String, Bundle,
        Unit>
{
    override fun invoke(p1: String, p2: Bundle)
    {
        if (p2.getBoolean("play"))
            fragment.ttsViewModel.replay(true)
    }
}
