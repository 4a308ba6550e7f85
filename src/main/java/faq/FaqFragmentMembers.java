/*
 * Assigns the given Tracker to a FaqFragment's analyticsApi field.
 */
package faq;

import com.learn.engspanish.ui.faq.FaqFragment;

import app.tracking.Tracker;

public final class FaqFragmentMembers {
  public static void injectTracker(FaqFragment instance, Tracker tracker) {
    instance.analyticsApi = tracker;
  }
}
