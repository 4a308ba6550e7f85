package manageinjectors;

import com.learn.engspanish.ui.subscriptions.manage.ManageSubscriptionFragment;

/** A generated entrypoint for injecting the component set in {@code ManageSubscriptionFragment}. */
public interface ManageSubscriptionFragmentInjector {
  void inject(ManageSubscriptionFragment instance);
}
