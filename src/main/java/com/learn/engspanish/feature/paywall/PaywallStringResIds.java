/*
 * Exposes the paywall title and subtitle string resource ids as static int constants for other
 * code to read.
 */
package com.learn.engspanish.feature.paywall;

import com.learn.engspanish.R;

public final class PaywallStringResIds {
    public static final int paywallTitleStringId = R.string.paywall_title;

    public static final int paywallSubtitleStringId = R.string.paywall_subtitle;
}
