package com.learn.engspanish.feature.paywall;

/**
 * Layout resource id used by the paywall screen.
 */
public final class PaywallLayoutResId {
    public static final int layoutId = 2131558510;
}
