/*
 * Supplies the TTSViewModel key string from TTSViewModelName.
 */
package com.learn.engspanish.ui;

public final class TTSViewModelKeyProvider {
    /**
     * Returns the key for TTSViewModel.
     */
    public static String getTtsViewModelKey() {
        // checkNotNullFromProvides throws if that name is null, so no null key escapes.
        return dagger.internal.Preconditions.checkNotNullFromProvides(com.learn.engspanish.ui.TTSViewModelName.getTtsViewModelName());
    }
}
