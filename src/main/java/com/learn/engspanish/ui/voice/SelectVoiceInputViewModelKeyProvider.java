/*
 * Returns SelectVoiceInputViewModelClassName's fixed class-name string as the view-model key,
 * after a non-null check.
 */
package com.learn.engspanish.ui.voice;

public final class SelectVoiceInputViewModelKeyProvider {
  public static String getViewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SelectVoiceInputViewModelClassName.className());
  }
}
