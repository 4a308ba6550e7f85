package com.learn.engspanish.feature.paywall;

public final class PaywallStringResIds {
    public static final int paywallTitleStringId = 2132017222;

    public static final int paywallSubtitleStringId = 2132017558;
}
