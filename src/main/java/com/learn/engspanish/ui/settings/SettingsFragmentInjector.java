/*
 * Injection entry point the component provides for SettingsFragment fields.
 */
package com.learn.engspanish.ui.settings;

public interface SettingsFragmentInjector {
    void inject(SettingsFragment fragment);
}
