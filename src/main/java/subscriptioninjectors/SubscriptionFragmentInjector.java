package subscriptioninjectors;

import com.learn.engspanish.ui.subscriptions.SubscriptionFragment;

/** A generated entrypoint for injecting the component set in {@code SubscriptionFragment}. */
public interface SubscriptionFragmentInjector {
  void inject(SubscriptionFragment instance);
}
