/*
 * Wires the subscription stack by hand: a SubscriptionDataStore feeds a
 * SubscriptionDataSourceImpl, which together with a ResourceManager and Context builds a
 * BillingSubscriptionManager, and the repository combines that manager, the same store and
 * AdaptyProducts. Callers build these in that order, since each factory takes earlier results as
 * arguments.
 */
package di.modules

import android.content.Context
import resources.ResourceManager
import com.learn.subscription.BillingSubscriptionManager
import com.learn.subscription.SubscriptionRepository
import com.learn.subscription.adapty.AdaptyProducts
import com.learn.subscription.store.SubscriptionDataStore
import manager.SubscriptionManager
import datasource.SubscriptionDataSource
import datasource.SubscriptionDataSourceImpl

object SubscriptionModule {
    fun provideResourceManager(context: Context): ResourceManager {
        return ResourceManager(context)
    }

    fun provideSubscriptionDataSource(
        subscriptionDataStore: SubscriptionDataStore
    ): SubscriptionDataSource {
        return SubscriptionDataSourceImpl(subscriptionDataStore)
    }

    fun provideSubscriptionDataStore(
        context: Context
    ): SubscriptionDataStore {
        return SubscriptionDataStore(context)
    }

    fun provideSubscriptionManager(
        context: Context,
        resourceManager: ResourceManager,
        subscriptionDataSource: SubscriptionDataSource
    ): SubscriptionManager {
        // The SubscriptionManager contract is met by BillingSubscriptionManager, so changing the
        // class here changes the billing backend for every consumer of this factory.
        return BillingSubscriptionManager(context, resourceManager, subscriptionDataSource)
    }

    fun provideSubscriptionRepository(
        subscriptionManager: SubscriptionManager,
        subscriptionDataStore: SubscriptionDataStore,
        adaptyProducts: AdaptyProducts
    ): SubscriptionRepository {
        return SubscriptionRepository(subscriptionManager, subscriptionDataStore, adaptyProducts)
    }
}
