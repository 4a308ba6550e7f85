/*
 * Chooses a ClientTarget from the factory's isPrimaryEnabled flag: PrimaryTarget with a
 * PrimarySource, or FallbackTarget with a FallbackSource, both over the same apiClient.
 * resolveCached keeps a held target only while its kind still matches the flag.
 */
package clients

import com.onesignal.b3_2
import com.onesignal.i2_2
import com.onesignal.n1_2
import com.onesignal.w2_2
import targets.ClientTarget

class ClientRouter(
    private val logger: n1_2,
    private val apiClient: w2_2,
    store: b3_2?,
    iApp: i2_2?,
) {
    /**
     * store and iApp are nullable parameters, but the !! here throws NullPointerException at
     * construction if either is null.
     */
    private val factory = TargetFactory(logger, store!!, iApp!!)

    private var cachedTarget: ClientTarget? = null

    fun getTarget(): ClientTarget = cachedTarget?.let {
        resolveCached()
    } ?: run {
        createTarget()
    }

    private fun createTarget() =
        if (factory.isPrimaryEnabled()) {
            PrimaryTarget(logger, factory, PrimarySource(apiClient))
        } else {
            FallbackTarget(logger, factory, FallbackSource(apiClient))
        }

    private fun resolveCached() =
        when {
            !factory.isPrimaryEnabled() && cachedTarget is FallbackTarget -> cachedTarget!!
            factory.isPrimaryEnabled() && cachedTarget is PrimaryTarget -> cachedTarget!!
            else -> createTarget()
        }
}
