/*
 * Claims a daily coin gift on the given scope and posts the returned total to the activity's
 * fragment manager under the key coins_update.
 */
package com.learn.engspanish.ui.coins

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.learn.engspanish.domain.LogEventUseCase
import coins.CoinsRepository
import com.learn.engspanish.ui.BaseLogViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class DailyCoinsViewModel(
    logEventUseCase: LogEventUseCase,
    private val scope: CoroutineScope,
    private val coinsRepository: CoinsRepository
) : BaseLogViewModel(logEventUseCase) {

    /**
     * With a replay of one, new collectors get the latest value.
     */
    private val coinsFlow = MutableSharedFlow<Int>(1)

    fun claimCoins(
        amount: Int,
        activity: FragmentActivity
    ) {
        // A weak reference lets the activity be collected while the claim is still running; if it
        // is gone, the result is dropped.
        val activityRef = WeakReference(activity)

        scope.launch {
            try {
                val currentCoins = coinsRepository.claimDailyGift(amount)

                activityRef.get()?.supportFragmentManager
                    ?.setFragmentResult(
                        "coins_update",
                        bundleOf("coins" to currentCoins)
                    )
            } catch (e: Exception) {
                // Failures are only printed, and no result is posted.
                e.printStackTrace()
            }
        }
    }


    fun getCoinsFlow(): SharedFlow<Int> = coinsFlow.asSharedFlow()
}
