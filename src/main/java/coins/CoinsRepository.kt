package coins

import app.common.PreferencesManager
import java.util.concurrent.TimeUnit

/**
 * The user's coin balance (PreferencesManager.appCoins): rewards add to it, and the daily gift
 * adds to it at most once a day.
 */
class CoinsRepository(private val preferencesManager: PreferencesManager) {

    /** Adds [amount] coins and returns the new balance. */
    fun update(amount: Int): Int {
        val balance = preferencesManager.appCoins.coerceAtLeast(0) + amount
        preferencesManager.appCoins = balance
        return balance
    }

    /**
     * Adds the daily gift when it is due (dayFreeCoinsDate holds when the next gift may be taken)
     * and moves the next one a day ahead; returns the balance either way.
     */
    fun claimDailyGift(amount: Int): Int {
        val now = System.currentTimeMillis()
        if (now < preferencesManager.dayFreeCoinsDate) return preferencesManager.appCoins.coerceAtLeast(0)
        preferencesManager.dayFreeCoinsDate = now + TimeUnit.DAYS.toMillis(1)
        return update(amount)
    }
}
