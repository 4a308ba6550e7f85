package com.learn.engspanish.ui.voice;

import providers.ViewModelKeyProvider;

public final class SelectVoiceInputViewModelKeyProvider implements ViewModelKeyProvider {
  public static String key() {
    return keys.Strings.toKey(SelectVoiceInputViewModelClassName.className());
  }
}
