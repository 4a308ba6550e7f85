/*
 * Static factory that hands the Context, the ResourceManager and the SubscriptionDataSource to
 * SubscriptionModule.provideSubscriptionManager and null-checks the result. Its inputs come from
 * the resource-manager and data-source factories, and its output feeds the repository factory.
 */
package modules;

import android.content.Context;
import datasource.SubscriptionDataSource;
import di.modules.SubscriptionModule;
import manager.SubscriptionManager;
import resources.ResourceManager;

public final class SubscriptionManagerModule_ProvideSubscriptionManagerFactory {
  private SubscriptionManagerModule_ProvideSubscriptionManagerFactory() {}

  public static SubscriptionManager provideSubscriptionManager(Context context, ResourceManager resourceManager,
      SubscriptionDataSource subscriptionDataSource) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        SubscriptionModule.INSTANCE.provideSubscriptionManager(context, resourceManager, subscriptionDataSource));
  }
}
