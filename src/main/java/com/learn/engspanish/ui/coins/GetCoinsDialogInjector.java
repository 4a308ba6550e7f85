/*
 * Lets a component supply a GetCoinsDialog's dependencies through one inject call.
 */
package com.learn.engspanish.ui.coins;

public interface GetCoinsDialogInjector {
    void inject(GetCoinsDialog getCoinsDialog);
}
