/*
 * Returns the manage-subscription view model's class name as a key; Dagger's null check passes the
 * literal through unchanged.
 */
package managesubscription;

public final class ManageSubscriptionViewModelKeyProvider {
  public static String getViewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides("com.learn.engspanish.ui.subscriptions.manage.ManageSubscriptionViewModel");
  }
}
