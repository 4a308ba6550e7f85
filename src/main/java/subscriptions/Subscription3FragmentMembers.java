/*
 * One static setter that stores a DiscountCalculator in Subscription3Fragment's
 * calculateSubscriptionDiscount field, overwriting any earlier value.
 */
package subscriptions;

import com.learn.engspanish.ui.subscriptions.Subscription3Fragment;
import discount.DiscountCalculator;

public final class Subscription3FragmentMembers {
  public static void injectDiscountCalculator(Subscription3Fragment instance, DiscountCalculator discountCalculator) {
    instance.calculateSubscriptionDiscount = discountCalculator;
  }
}
