/*
 * Declares the one call that fills a HowEarnCoinsFragment's injected fields.
 */
package onboardingdi;

import com.learn.engspanish.ui.onboarding.HowEarnCoinsFragment;

public interface HowEarnCoinsComponent {
  void inject(HowEarnCoinsFragment instance);
}
