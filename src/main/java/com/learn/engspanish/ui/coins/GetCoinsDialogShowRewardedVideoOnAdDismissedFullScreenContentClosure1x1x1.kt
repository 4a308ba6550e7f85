package com.learn.engspanish.ui.coins

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.learn.engspanish.R
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

// Closes the dialog after the rewarded ad; shows the updated coins when the reward was earned.
internal class GetCoinsDialogShowRewardedVideoOnAdDismissedFullScreenContentClosure1x1x1(
    private val getCoinsDialog: GetCoinsDialog,
    private val userEarnedReward: AtomicReference<Boolean?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        getCoinsDialog.findNavController().apply {
            popBackStack()
            if (userEarnedReward.get() == true) {
                navigate(R.id.updatedCoinsDialog, bundleOf("coins" to 10))
            }
        }
    }
}
