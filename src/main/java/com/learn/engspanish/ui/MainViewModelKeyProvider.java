package com.learn.engspanish.ui;

import he.a_2;

public final class MainViewModelKeyProvider implements a_2 {
    /**
     * Returns the key for MainViewModel.
     */
    public static String getMainViewModelKey() {
        return fe.b_2.c(MainViewModelName.getMainViewModelName());
    }
}
