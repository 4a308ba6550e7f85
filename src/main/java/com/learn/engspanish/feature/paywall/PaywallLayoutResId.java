package com.learn.engspanish.feature.paywall;

import com.learn.engspanish.R;

/**
 * Layout resource id used by the paywall screen.
 */
public final class PaywallLayoutResId {
    /**
     * Inflate this id for the paywall screen; it comes from the app's R class.
     */
    public static final int layoutId = R.layout.fragment_paywall;
}
