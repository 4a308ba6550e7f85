/*
 * Claims coins through CoinsRepository and reports the updated total as a "coins_update" fragment
 * result on the given activity. The work runs in the scope passed to the constructor, not in a
 * view-model scope. coinsEvents replays its latest value to every new collector.
 */
package com.learn.engspanish.ui.coins

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.learn.engspanish.domain.LogEventUseCase
import com.learn.engspanish.ui.BaseLogViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import coins.CoinsRepository
import java.lang.ref.WeakReference

class UpdatedCoinsViewModel(
    logEventUseCase: LogEventUseCase,
    private val scope: CoroutineScope,
    private val coinsRepository: CoinsRepository,
) : BaseLogViewModel(logEventUseCase) {

    private val _coinsEvents = MutableSharedFlow<Int>(replay = 1)
    val coinsEvents: SharedFlow<Int> get() = _coinsEvents.asSharedFlow()

    fun claimCoins(coins: Int, activity: FragmentActivity?) {
        // The weak reference keeps the launched coroutine from holding the activity; if the
        // activity has been collected before update returns, the result is skipped.
        val activityRef = WeakReference(activity)
        scope.launch {
            try {
                val updatedCoins = coinsRepository.update(coins)
                activityRef.get()?.supportFragmentManager?.setFragmentResult(
                    "coins_update",
                    bundleOf("coins" to updatedCoins),
                )
            } catch (e: Exception) {
                // A failed update is only printed, and no result is posted, so "coins_update"
                // listeners receive nothing.
                e.printStackTrace()
            }
        }
    }
}
