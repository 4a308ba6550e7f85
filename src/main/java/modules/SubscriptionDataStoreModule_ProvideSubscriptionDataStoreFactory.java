/*
 * Static factory that creates the SubscriptionDataStore from a Context through SubscriptionModule
 * and null-checks it. The data-source factory and the repository factory both take this type as
 * input.
 */
package modules;

import android.content.Context;
import com.learn.subscription.store.SubscriptionDataStore;
import di.modules.SubscriptionModule;

public final class SubscriptionDataStoreModule_ProvideSubscriptionDataStoreFactory {
  private SubscriptionDataStoreModule_ProvideSubscriptionDataStoreFactory() {}

  public static SubscriptionDataStore provideSubscriptionDataStore(Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SubscriptionModule.INSTANCE.provideSubscriptionDataStore(context));
  }
}
