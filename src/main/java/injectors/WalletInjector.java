package injectors;

import com.learn.engspanish.ui.wallet.WalletFragment;

/** A generated entrypoint for injecting the component set in {@code WalletFragment}. */
public interface WalletInjector {
  void inject(WalletFragment instance);
}
