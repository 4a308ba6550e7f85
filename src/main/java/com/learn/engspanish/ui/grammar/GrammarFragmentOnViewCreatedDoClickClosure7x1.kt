/*
 * Forwards a click to the fragment's navigateToCoinsDialog, passing nothing else.
 */
package com.learn.engspanish.ui.grammar

internal class GrammarFragmentOnViewCreatedDoClickClosure7x1(private val fragment: GrammarFragment) : Function0<Unit>
{
    override fun invoke()
    {
        fragment.navigateToCoinsDialog()
    }
}
