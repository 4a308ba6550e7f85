package com.learn.engspanish.ui;

public final class TTSViewModelName {
    /**
     * Returns the fully qualified class name of TTSViewModel.
     */
    public static String getTtsViewModelName() {
        return "com.learn.engspanish.ui.TTSViewModel";
    }
}
