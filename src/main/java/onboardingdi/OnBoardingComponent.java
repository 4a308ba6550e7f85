/*
 * Declares the one call that fills an OnBoardingFragment's injected fields.
 */
package onboardingdi;

import com.learn.engspanish.ui.onboarding.OnBoardingFragment;

public interface OnBoardingComponent {
  void inject(OnBoardingFragment instance);
}
