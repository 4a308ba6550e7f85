/*
 * Supplies the fully qualified DailyCoinsViewModel class name as a constant string.
 */
package com.learn.engspanish.ui.coins;

public final class DailyCoinsViewModelNames {
  public static String getViewModelClassName() {
    return "com.learn.engspanish.ui.coins.DailyCoinsViewModel";
  }
}
