/*
 * Assigns the given Tracker to a ConversationsDetailsFragment's analyticsApi field, replacing
 * whatever it held before.
 */
package conversations;

import app.tracking.Tracker;

import com.learn.engspanish.ui.conversations.ConversationsDetailsFragment;

public final class ConversationsDetailsFragmentMembers {
  public static void injectTracker(ConversationsDetailsFragment instance, Tracker tracker) {
    instance.analyticsApi = tracker;
  }
}
