package com.learn.engspanish.feature.paywall;

import he.a_2;

public final class PaywallViewModelKeyProvider implements a_2 {
    /**
     * Returns the key for PaywallViewModel.
     */
    public static String getPaywallViewModelKey() {
        return fe.b_2.c(com.learn.engspanish.feature.paywall.PaywallViewModelName.getPaywallViewModelName());
    }
}
