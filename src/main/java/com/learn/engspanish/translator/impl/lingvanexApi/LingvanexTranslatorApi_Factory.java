/*
 * Provider that builds a new LingvanexTranslatorApi on each get, using whatever service the
 * injected provider returns at that moment. create wraps a provider; newInstance builds directly
 * from a service.
 */
package com.learn.engspanish.translator.impl.lingvanexApi;

import javax.inject.Provider;

public final class LingvanexTranslatorApi_Factory implements Provider<LingvanexTranslatorApi> {
  private final Provider<LingvanexTranslationService> translatorServiceProvider;

  public LingvanexTranslatorApi_Factory(
      Provider<LingvanexTranslationService> translatorServiceProvider) {
    this.translatorServiceProvider = translatorServiceProvider;
  }

  @Override
  public LingvanexTranslatorApi get() {
    // Nothing is cached here, so every get call constructs a fresh instance.
    return newInstance(translatorServiceProvider.get());
  }

  public static LingvanexTranslatorApi_Factory create(
      Provider<LingvanexTranslationService> translatorServiceProvider) {
    return new LingvanexTranslatorApi_Factory(translatorServiceProvider);
  }

  public static LingvanexTranslatorApi newInstance(
      LingvanexTranslationService translatorService) {
    return new LingvanexTranslatorApi(translatorService);
  }
}
