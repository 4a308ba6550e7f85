/*
 * Declares how a FeedbackInputFragment gets its injected members filled in.
 */
package feedbackinjectors;

import com.learn.engspanish.ui.feedback.FeedbackInputFragment;

public interface FeedbackInputFragmentInjector {
  void inject(FeedbackInputFragment instance);
}
