/*
 * Supplies the fully qualified name of SelectVoiceInputViewModel as a fixed string.
 */
package com.learn.engspanish.ui.voice;

public final class SelectVoiceInputViewModelClassName {
  public static String className() {
    return "com.learn.engspanish.ui.voice.SelectVoiceInputViewModel";
  }
}
