/*
 * Injection entry point the component provides for SettingsActivity fields.
 */
package com.learn.engspanish.ui.settings;

public interface SettingsActivityInjector {
    void inject(SettingsActivity activity);
}
