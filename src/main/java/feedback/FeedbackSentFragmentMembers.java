/*
 * Assigns the given Tracker to a FeedbackSentFragment's analyticsApi field, replacing any earlier
 * value.
 */
package feedback;

import com.learn.engspanish.ui.feedback.FeedbackSentFragment;

import app.tracking.Tracker;

public final class FeedbackSentFragmentMembers {
  public static void injectTracker(FeedbackSentFragment instance, Tracker tracker) {
    instance.analyticsApi = tracker;
  }
}
