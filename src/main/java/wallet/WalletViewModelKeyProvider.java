/*
 * Key is a literal wallet view model class name, passed through the non-null check.
 */
package wallet;

public final class WalletViewModelKeyProvider {
  public static String getViewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides("com.learn.engspanish.ui.wallet.WalletViewModel");
  }
}
