package com.learn.engspanish.ui.coins;

public final class UpdatedCoinsViewModelKey implements he.a_2 {
    public static String getKey() {
        return fe.b_2.c(UpdatedCoinsViewModelName.getClassName());
    }
}
