/*
 * Lets a component supply an UnlockItemDialogFragment's dependencies through one inject call.
 */
package com.learn.engspanish.ui.coins;

public interface UnlockItemDialogFragmentInjector {
    void inject(UnlockItemDialogFragment unlockItemDialogFragment);
}
