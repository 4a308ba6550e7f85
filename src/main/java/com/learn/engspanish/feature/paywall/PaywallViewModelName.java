package com.learn.engspanish.feature.paywall;

public final class PaywallViewModelName {
    /**
     * Returns the fully qualified class name of PaywallViewModel.
     */
    public static String getPaywallViewModelName() {
        return "com.learn.engspanish.feature.paywall.PaywallViewModel";
    }
}
