/*
 * Contract for store subscriptions, used mostly through suspend functions. init and
 * launchBillingFlow report a SubscriptionResponse, and getSubscriptionDetails turns any number of
 * Subscription values into SubscriptionPlans. The subscription status is available both as a
 * one-off Boolean and as a Flow of Booleans. The two properties at the end forward to those status
 * methods, so an implementation only has to override the functions.
 */
package manager

import android.app.Activity
import com.learn.subscription.model.ActiveSubscription
import com.learn.subscription.model.Subscription
import com.learn.subscription.model.SubscriptionPlan
import com.learn.subscription.model.SubscriptionResponse
import kotlinx.coroutines.flow.Flow

/** The store's subscriptions: what is offered, what the user has, and buying. */
interface SubscriptionManager {
    suspend fun init(): SubscriptionResponse
    fun destroy()
    fun hasActiveSubscription(): Boolean
    fun getSubscriptionStatusFlow(): Flow<Boolean>
    suspend fun getActiveSubscription(): ActiveSubscription
    suspend fun getSubscriptionDetails(vararg subscriptions: Subscription): List<SubscriptionPlan>
    suspend fun launchBillingFlow(activity: Activity, subscriptionPlan: SubscriptionPlan): SubscriptionResponse
    suspend fun validateSubscription()

    val isSubscribed: Boolean get() = hasActiveSubscription()
    val isSubscribedFlow: Flow<Boolean> get() = getSubscriptionStatusFlow()
}
