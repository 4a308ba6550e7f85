/*
 * Supplies the MainViewModel key string by reading it from MainViewModelName.
 */
package com.learn.engspanish.ui;

public final class MainViewModelKeyProvider {
    /**
     * Returns the key for MainViewModel.
     */
    public static String getViewModelKey() {
        // Throws rather than returning a null key when the name lookup yields null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(MainViewModelName.getMainViewModelName());
    }
}
