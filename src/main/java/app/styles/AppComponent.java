/*
 * Hilt singleton component type. It injects App and exposes SubscriptionRepository. It also acts
 * as MainWrapperActivity.SubscriptionRepositoryProvider, whose getter forwards to
 * subscriptionRepository(). The fragment-context flag set comes from getFlags. The generated
 * subclass implements the abstract methods.
 */
package app.styles;

import com.learn.engspanish.App;
import com.learn.engspanish.ui.MainWrapperActivity;
import com.learn.subscription.SubscriptionRepository;

import java.util.Set;

/** The app's singleton component type; DaggerAppComponent builds it. */
public abstract class AppComponent implements dagger.hilt.internal.GeneratedComponent, dagger.hilt.components.SingletonComponent,
    dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    MainWrapperActivity.SubscriptionRepositoryProvider {

  public abstract SubscriptionRepository subscriptionRepository();

  public abstract void injectApp(App app);

  public abstract Set<Boolean> getFlags();

  /**
   * The FragmentGetContextFix flags are whatever getFlags supplies.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return getFlags();
  }

  /**
   * Both accessors return the same repository binding.
   */
  @Override
  public SubscriptionRepository getSubscriptionRepository() {
    return subscriptionRepository();
  }
}
