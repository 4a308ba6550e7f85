/*
 * Two static setters fill a FavoritesFragment's analyticsApi and subscriptionRepository fields
 * from outside the class; each sets only its own field, so either may run first.
 */
package favorites;

import app.tracking.Tracker;

import com.learn.engspanish.ui.favorites.FavoritesFragment;
import com.learn.subscription.SubscriptionRepository;

public final class FavoritesFragmentMembers {
  public static void injectTracker(FavoritesFragment instance, Tracker analyticsApi) {
    instance.analyticsApi = analyticsApi;
  }

  public static void injectSubscriptionRepository(FavoritesFragment instance, SubscriptionRepository subscriptionRepository) {
    instance.subscriptionRepository = subscriptionRepository;
  }
}
