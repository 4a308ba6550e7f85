package com.learn.engspanish.ui.coins;

public final class DailyCoinsViewModelKeyProvider implements di.ValueFactory {
  public static String getViewModelKey() {
    return  dagger.internal.Preconditions.checkNotNullFromProvides(DailyCoinsViewModelNames.getViewModelClassName());
  }
}
