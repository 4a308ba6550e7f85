package com.learn.engspanish.ui;

public final class MainViewModelName {
    /**
     * Returns the fully qualified class name of MainViewModel.
     */
    public static String getMainViewModelName() {
        return "com.learn.engspanish.ui.MainViewModel";
    }
}
