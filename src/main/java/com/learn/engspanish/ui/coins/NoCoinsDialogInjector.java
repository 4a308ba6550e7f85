/*
 * Lets a component supply a NoCoinsDialog's dependencies through one inject call.
 */
package com.learn.engspanish.ui.coins;

public interface NoCoinsDialogInjector {
    void inject(NoCoinsDialog noCoinsDialog);
}
