/*
 * Wraps a fragment as a no-argument function that returns that same fragment on each call.
 */
package com.learn.engspanish.ui.settings

import androidx.fragment.app.Fragment

/** viewModels { } lambda uchun — Fragmentni qaytaradi. */
class SettingsFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
