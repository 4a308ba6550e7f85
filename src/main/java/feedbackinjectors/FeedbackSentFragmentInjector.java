/*
 * Declares how a FeedbackSentFragment gets its injected members filled in.
 */
package feedbackinjectors;

import com.learn.engspanish.ui.feedback.FeedbackSentFragment;

public interface FeedbackSentFragmentInjector {
  void inject(FeedbackSentFragment instance);
}
