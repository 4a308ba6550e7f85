/*
 * Supplies UpdatedCoinsViewModelName's class-name string as a key, throwing if it is null.
 */
package com.learn.engspanish.ui.coins;

public final class UpdatedCoinsViewModelKey {
    public static String getKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(UpdatedCoinsViewModelName.getClassName());
    }
}
