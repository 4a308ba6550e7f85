package subscriptioninjectors;

import com.learn.engspanish.ui.subscriptions.Subscription3Fragment;

/** A generated entrypoint for injecting the component set in {@code Subscription3Fragment}. */
public interface Subscription3FragmentInjector {
  void inject(Subscription3Fragment instance);
}
