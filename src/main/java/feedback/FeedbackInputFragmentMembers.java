/*
 * Assigns the given Tracker to a FeedbackInputFragment's analyticsApi field, replacing any earlier
 * value.
 */
package feedback;

import com.learn.engspanish.ui.feedback.FeedbackInputFragment;

import app.tracking.Tracker;

public final class FeedbackInputFragmentMembers {
  public static void injectTracker(FeedbackInputFragment instance, Tracker tracker) {
    instance.analyticsApi = tracker;
  }
}
