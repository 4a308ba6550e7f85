/*
 * Holds the fully qualified UpdatedCoinsViewModel class name as a plain string.
 */
package com.learn.engspanish.ui.coins;

public final class UpdatedCoinsViewModelName {
    public static String getClassName() {
        return "com.learn.engspanish.ui.coins.UpdatedCoinsViewModel";
    }
}
