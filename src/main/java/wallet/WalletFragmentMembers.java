/*
 * A single setter that stores a Tracker in a WalletFragment's analyticsApi field.
 */
package wallet;

import app.tracking.Tracker;
import com.learn.engspanish.ui.wallet.WalletFragment;

public final class WalletFragmentMembers {
  public static void injectTracker(WalletFragment instance, Tracker tracker) {
    instance.analyticsApi = tracker;
  }
}
