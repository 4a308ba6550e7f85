/*
 * Supplies a fresh array of eight drawable resource IDs, all R.drawable.icon_prev, each time this
 * singleton is invoked as a function.
 */
package com.learn.engspanish.ui.grammar.data

import com.learn.engspanish.R

internal object GArrayContainerImage17Closure2 : () -> Array<Int> {
    override fun invoke(): Array<Int> {
        return arrayOf(
            R.drawable.icon_prev,
            R.drawable.icon_prev,
            R.drawable.icon_prev,
            R.drawable.icon_prev,
            R.drawable.icon_prev,
            R.drawable.icon_prev,
            R.drawable.icon_prev,
            R.drawable.icon_prev
        )
    }

}
