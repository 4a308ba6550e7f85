package com.learn.engspanish.feature.paywall;

import com.learn.engspanish.R;

/**
 * View id used by the paywall screen.
 */
public final class PaywallViewResId {
    /**
     * Find this view with findViewById only after a layout containing it is inflated.
     */
    public static final int viewId = R.id.paywall_view;
}
