package com.learn.engspanish.ui.favorites

import com.learn.engspanish.models.Word

    internal object FavoritesFragmentSearchAdapterClosure2x1 : (Word) -> Unit {
        override fun invoke(word: Word) {
            // No action needed in favorites screen
        }
    }
