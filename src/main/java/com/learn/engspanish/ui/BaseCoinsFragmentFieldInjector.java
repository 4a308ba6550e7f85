/*
 * Writes a given LogEventUseCase into a BaseCoinsFragment's logEventUseCase field on an already
 * constructed instance.
 */
package com.learn.engspanish.ui;

import com.learn.engspanish.domain.LogEventUseCase;

public final class BaseCoinsFragmentFieldInjector {

    public static void injectLogEventUseCase(BaseCoinsFragment baseCoinsFragment, LogEventUseCase logEventUseCase) {
        baseCoinsFragment.logEventUseCase = logEventUseCase;
    }
}
