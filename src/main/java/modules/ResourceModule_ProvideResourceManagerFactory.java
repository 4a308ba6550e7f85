/*
 * Static factory that gets a ResourceManager for a Context from SubscriptionModule and null-checks
 * it. The subscription-manager factory takes this object as one of its inputs.
 */
package modules;

import android.content.Context;
import di.modules.SubscriptionModule;
import resources.ResourceManager;

public final class ResourceModule_ProvideResourceManagerFactory {
  private ResourceModule_ProvideResourceManagerFactory() {}

  public static ResourceManager provideResourceManager(Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SubscriptionModule.INSTANCE.provideResourceManager(context));
  }
}
