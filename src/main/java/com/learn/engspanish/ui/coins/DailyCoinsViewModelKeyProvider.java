/*
 * Returns the DailyCoinsViewModel class name after a not-null check that throws if it is null.
 */
package com.learn.engspanish.ui.coins;

public final class DailyCoinsViewModelKeyProvider {
  public static String getViewModelKey() {
    return  dagger.internal.Preconditions.checkNotNullFromProvides(DailyCoinsViewModelNames.getViewModelClassName());
  }
}
