package com.learn.engspanish.ui.voice;

/**
 * Injects dependencies into a {@link SelectVoiceInputDialog}.
 */
public interface SelectVoiceInputDialogInjector {
  void inject(SelectVoiceInputDialog selectVoiceInputDialog);
}
