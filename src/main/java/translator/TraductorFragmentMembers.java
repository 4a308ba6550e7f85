/*
 * Setters that each put one dependency into one field of a TraductorFragment. Each only assigns
 * its argument, so they may run in any order, but all should run before the fragment reads those
 * fields.
 */
package translator;

import app.tracking.Tracker;
import com.learn.engspanish.domain.persistance.LanguageSharedPref;
import com.learn.engspanish.ui.main.traductor.TraductorFragment;
import com.learn.subscription.SubscriptionRepository;
import helpers.OfflineDownloadHelper;
import helpers.SpeechRecognizerHelper;
import helpers.TranslationCache;

public final class TraductorFragmentMembers {
  public static void injectSubscriptionRepository(TraductorFragment instance, SubscriptionRepository subscriptionRepository) {
    instance.subscriptionRepository = subscriptionRepository;
  }

  public static void injectLanguageSharedPref(TraductorFragment instance, LanguageSharedPref languagePref) {
    instance.languagePref = languagePref;
  }

  public static void injectTranslationCache(TraductorFragment instance, TranslationCache translationCache) {
    instance.translationCache = translationCache;
  }

  public static void injectOfflineDownloadHelper(TraductorFragment instance, OfflineDownloadHelper offlineDownloadHelper) {
    instance.offlineDownloadHelper = offlineDownloadHelper;
  }

  public static void injectSpeechRecognizerHelper(TraductorFragment instance, SpeechRecognizerHelper speechRecognizerHelper) {
    instance.speechRecognizerHelper = speechRecognizerHelper;
  }

  /**
   * The Tracker argument is stored in the field named analyticsApi.
   */
  public static void injectTracker(TraductorFragment instance, Tracker analyticsApi) {
    instance.analyticsApi = analyticsApi;
  }
}
