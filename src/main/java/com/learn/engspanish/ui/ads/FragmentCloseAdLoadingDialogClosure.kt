/*
 * Dismisses the AdLoadingDialogFragment tagged "ad_is_loading" in the fragment's parent manager,
 * doing nothing when none is found.
 */
package com.learn.engspanish.ui.ads

import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope

internal class FragmentCloseAdLoadingDialogClosure(
    private val fragment: Fragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dialog = (fragment.parentFragmentManager.findFragmentByTag("ad_is_loading") as? AdLoadingDialogFragment)
        dialog?.dismiss()
    }
}
