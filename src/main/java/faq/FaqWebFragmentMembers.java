/*
 * Assigns the given Tracker to a FaqWebFragment's analyticsApi field, replacing any earlier one.
 */
package faq;

import com.learn.engspanish.ui.faq.FaqWebFragment;

import app.tracking.Tracker;

public final class FaqWebFragmentMembers {
  public static void injectTracker(FaqWebFragment instance, Tracker tracker) {
    instance.analyticsApi = tracker;
  }
}
