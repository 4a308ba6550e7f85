/*
 * Static factory that turns a SubscriptionDataStore into a SubscriptionDataSource through
 * SubscriptionModule, throwing NullPointerException if the module returns null. The
 * subscription-manager factory takes this data source as an input.
 */
package modules;

import com.learn.subscription.store.SubscriptionDataStore;
import datasource.SubscriptionDataSource;
import di.modules.SubscriptionModule;

public final class SubscriptionDataSourceModule_ProvideSubscriptionDataSourceFactory {
  private SubscriptionDataSourceModule_ProvideSubscriptionDataSourceFactory() {}

  public static SubscriptionDataSource provideSubscriptionDataSource(SubscriptionDataStore subscriptionDataStore) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SubscriptionModule.INSTANCE.provideSubscriptionDataSource(subscriptionDataStore));
  }
}
