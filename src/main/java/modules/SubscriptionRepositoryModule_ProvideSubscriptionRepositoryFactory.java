/*
 * Static factory that builds the SubscriptionRepository from the manager, the data store and the
 * products object through SubscriptionModule. Dagger's check throws NullPointerException if the
 * module returns null. Its result type is the SubscriptionRepository that the fragment setters in
 * this package set store in their fields.
 */
package modules;

import com.learn.subscription.SubscriptionRepository;
import com.learn.subscription.adapty.AdaptyProducts;
import com.learn.subscription.store.SubscriptionDataStore;
import di.modules.SubscriptionModule;
import manager.SubscriptionManager;

public final class SubscriptionRepositoryModule_ProvideSubscriptionRepositoryFactory {
  private SubscriptionRepositoryModule_ProvideSubscriptionRepositoryFactory() {}

  public static SubscriptionRepository provideSubscriptionRepository(SubscriptionManager subscriptionManager,
      SubscriptionDataStore subscriptionDataStore, AdaptyProducts adaptyProducts) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        SubscriptionModule.INSTANCE.provideSubscriptionRepository(subscriptionManager, subscriptionDataStore, adaptyProducts));
  }
}
