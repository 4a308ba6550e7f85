package com.learn.engspanish.feature.paywall;

/**
 * View id used by the paywall screen.
 */
public final class PaywallViewResId {
    public static final int viewId = 2131362551;
}
