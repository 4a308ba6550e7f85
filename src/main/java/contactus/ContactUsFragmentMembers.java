/*
 * Assigns the given Tracker to a ContactUsFragment's analyticsApi field, replacing any earlier
 * value.
 */
package contactus;

import com.learn.engspanish.ui.contactus.ContactUsFragment;

import app.tracking.Tracker;

public final class ContactUsFragmentMembers {
  public static void injectTracker(ContactUsFragment instance, Tracker tracker) {
    instance.analyticsApi = tracker;
  }
}
