/*
 * Static factory that builds the FeaturesFeedbackSharedPref from the Application through
 * FeaturesFeedbackProvider rather than PrefsModule, which the other preference factories use.
 * Dagger's check throws NullPointerException if it yields null.
 */
package modules;

import android.app.Application;
import com.learn.engspanish.domain.persistance.FeaturesFeedbackSharedPref;
import di.modules.FeaturesFeedbackProvider;

/** Provides the feature-feedback counters (di.modules.FeaturesFeedbackProvider). */
public final class FeaturesFeedbackModule_ProvideFeaturesFeedbackSharedPrefFactory {
  private FeaturesFeedbackModule_ProvideFeaturesFeedbackSharedPrefFactory() {}

  public static FeaturesFeedbackSharedPref provideFeaturesFeedbackSharedPref(Application application) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(FeaturesFeedbackProvider.INSTANCE.provideFeedbackPrefs(application));
  }
}
