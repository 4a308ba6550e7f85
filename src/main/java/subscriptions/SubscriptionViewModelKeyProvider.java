/*
 * Returns the subscription view model's class name as a key, passed unchanged through Dagger's
 * null check.
 */
package subscriptions;

public final class SubscriptionViewModelKeyProvider {
  public static String getViewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides("com.learn.engspanish.ui.subscriptions.SubscriptionViewModel");
  }
}
