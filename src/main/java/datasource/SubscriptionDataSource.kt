/*
 * Exposes stored subscription status and free-trial eligibility as flows, with suspend setters to
 * update them. The implementation forwards every call to a SubscriptionDataStore: status maps to
 * isSubscriptionValid and setIsSubscriptionValid, and eligibility maps to freeTrialAvailable and
 * setFreeTrialAvailable.
 */
package datasource

import com.learn.subscription.store.SubscriptionDataStore
import kotlinx.coroutines.flow.Flow

/** The last known subscription status and trial eligibility, kept across starts. */
interface SubscriptionDataSource {
    fun statusFlow(): Flow<Boolean>
    fun eligibilityFlow(): Flow<Boolean>
    suspend fun saveStatus(isValid: Boolean)
    suspend fun saveEligibility(isEligible: Boolean)
}

class SubscriptionDataSourceImpl(private val store: SubscriptionDataStore) : SubscriptionDataSource {
    override fun statusFlow(): Flow<Boolean> = store.isSubscriptionValid
    override fun eligibilityFlow(): Flow<Boolean> = store.freeTrialAvailable
    override suspend fun saveStatus(isValid: Boolean) = store.setIsSubscriptionValid(isValid)
    override suspend fun saveEligibility(isEligible: Boolean) = store.setFreeTrialAvailable(isEligible)
}
