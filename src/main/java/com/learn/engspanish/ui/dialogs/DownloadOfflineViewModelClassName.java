/*
 * Supplies the offline download view model's fully qualified class name as a constant string.
 */
package com.learn.engspanish.ui.dialogs;

public final class DownloadOfflineViewModelClassName{
  public static String getClassName(){
    return "com.learn.engspanish.ui.dialogs.DownloadOfflineViewModel";
  }
}
