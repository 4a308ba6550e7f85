/*
 * Holds the state of a subscription screen as read-only LiveData backed by private mutable fields.
 * loadSubscriptions fills subscriptionsData from the repository. The selection, discount and
 * billing methods then look plans up by productId in that cached list. Until a load has delivered
 * data, those methods return without changing anything. All asynchronous work runs in
 * viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package com.learn.engspanish.ui.subscriptions

import com.learn.subscription.model.SubscriptionPlan
import com.learn.subscription.model.SubscriptionResponse
import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import common.SingleLiveEvent
import com.learn.engspanish.data.Resource
import com.learn.engspanish.domain.LogEventUseCase
import com.learn.engspanish.ui.BaseLogViewModel
import com.learn.subscription.SubscriptionRepository
import com.learn.subscription.model.Subscription
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import discount.DiscountCalculator
import com.learn.engspanish.data.toResource

class SubscriptionViewModel(
    logEventUseCase: LogEventUseCase,
    private val subscriptionRepository: SubscriptionRepository,
    private val calculateSubscriptionDiscountUseCase: DiscountCalculator
) : BaseLogViewModel(logEventUseCase) {
    private val subscriptionsData = MutableLiveData<Resource<List<SubscriptionPlan>>>()
    /**
     * Purchase results go through a SingleLiveEvent, while the other results use plain
     * MutableLiveData.
     */
    private val purchaseResult = SingleLiveEvent<Resource<SubscriptionResponse>>()
    private val selectedSubscription = MutableLiveData<SubscriptionPlan>()
    private val discountData = MutableLiveData<Int>()
    val subscriptionsLiveData: LiveData<Resource<List<SubscriptionPlan>>> get() = subscriptionsData
    val purchaseResultLiveData: LiveData<Resource<SubscriptionResponse>> get() = purchaseResult
    val selectedSubscriptionLiveData: LiveData<SubscriptionPlan> get() = selectedSubscription
    val discountsLiveData: LiveData<Int> get() = discountData
    /**
     * The value comes straight from the repository's isSubscribed() on each read and is not cached
     * here.
     */
    val isBillingReady: Boolean get() = subscriptionRepository.isSubscribed()

    fun selectMonthlySubscription() {
        selectSubscription(Subscription.MONTHLY_SUBSCRIPTION)
    }

    fun selectYearlySubscription() {
        selectSubscription(Subscription.YEARLY_SUBSCRIPTION)
    }

    /**
     * A plan matches when its productId equals the enum's value. If there is no loaded list or no
     * matching plan, the current selection is left as it was.
     */
    private fun selectSubscription(subscription: Subscription) {
        val currentSubscription =
            subscriptionsData.value?.data?.firstOrNull { it.productId == subscription.value }
                ?: return
        selectedSubscription.value = currentSubscription
    }

    /**
     * Both the monthly and yearly plans must be present in the loaded list. If either is missing,
     * the coroutine returns and discountData keeps its previous value.
     */
    fun calculateSubscriptionDiscount() {
        viewModelScope.launch {
            val monthlySubscription =
                subscriptionsData.value?.data?.firstOrNull { it.productId == Subscription.MONTHLY_SUBSCRIPTION.value }
                    ?: return@launch
            val yearlySubscription =
                subscriptionsData.value?.data?.firstOrNull { it.productId == Subscription.YEARLY_SUBSCRIPTION.value }
                    ?: return@launch

            // The calculator receives a map keyed by Subscription, so it can tell which plan is
            // monthly and which is yearly.
            val discount = calculateSubscriptionDiscountUseCase.calculate(
                mapOf(
                    Subscription.MONTHLY_SUBSCRIPTION to monthlySubscription,
                    Subscription.YEARLY_SUBSCRIPTION to yearlySubscription
                )
            )
            discountData.value = discount
        }
    }

    /**
     * The plan is looked up by its raw product id string. Loading is emitted before the lookup and
     * before the repository call.
     */
    private fun launchBillingFlow(activity: Activity, sku: String): Job = viewModelScope.launch {
        purchaseResult.value = Resource.loading()
        val skuData = subscriptionsData.value?.data?.firstOrNull { it.productId == sku } ?: return@launch
        val data = subscriptionRepository.launchBillingFlow(
            activity,
            skuData
        )
        purchaseResult.value = data.toResource()
    }


    /**
     * With no argument, the monthly plan is used. The enum is reduced to its value string and
     * passed to the private overload.
     */
    fun launchBillingFlow(
        activity: Activity,
        subscription: com.learn.subscription.model.Subscription = Subscription.MONTHLY_SUBSCRIPTION
    ): Job = launchBillingFlow(activity, subscription.value)

    fun launchYearlyBillingFlow(activity: Activity): Job =
        launchBillingFlow(activity, Subscription.YEARLY_SUBSCRIPTION.value)

    /**
     * By default, details are requested for every Subscription entry. Loading is emitted first,
     * and the converted repository result then replaces any earlier list.
     */
    fun loadSubscriptions(
        skus: Array<Subscription> = com.learn.subscription.model.Subscription.values()
    ): Job = viewModelScope.launch {
        subscriptionsData.value = Resource.loading()
        val data =
            subscriptionRepository.getSubscriptionDetails(
                skus
            )
        subscriptionsData.value = data.toResource()
    }
}
