/*
 * Supplies the PaywallViewModel key string by reading it from PaywallViewModelName.
 */
package com.learn.engspanish.feature.paywall;

public final class PaywallViewModelKeyProvider {
    /**
     * Returns the key for PaywallViewModel.
     */
    public static String getPaywallViewModelKey() {
        // checkNotNullFromProvides throws if the name is null, so callers never receive a null
        // key.
        return dagger.internal.Preconditions.checkNotNullFromProvides(com.learn.engspanish.feature.paywall.PaywallViewModelName.getPaywallViewModelName());
    }
}
