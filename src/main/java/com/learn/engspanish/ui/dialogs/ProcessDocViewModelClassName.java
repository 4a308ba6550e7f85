/*
 * Returns the fully qualified ProcessDocViewModel class name as a fixed string.
 */
package com.learn.engspanish.ui.dialogs;

public final class ProcessDocViewModelClassName{
  public static String getClassName(){
    return "com.learn.engspanish.ui.dialogs.ProcessDocViewModel";
  }
}
