/*
 * Lets a component supply an UpdatedCoinsDialog's dependencies through one inject call.
 */
package com.learn.engspanish.ui.coins;

public interface UpdatedCoinsDialogInjector {
    void inject(UpdatedCoinsDialog updatedCoinsDialog);
}
