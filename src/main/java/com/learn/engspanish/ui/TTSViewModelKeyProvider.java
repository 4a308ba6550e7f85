package com.learn.engspanish.ui;

import he.a_2;

public final class TTSViewModelKeyProvider implements a_2 {
    /**
     * Returns the key for TTSViewModel.
     */
    public static String getTtsViewModelKey() {
        return fe.b_2.c(com.learn.engspanish.ui.TTSViewModelName.getTtsViewModelName());
    }
}
