/*
 * Wraps the Play Billing client behind SubscriptionManager and turns its callback APIs into
 * suspend functions with suspendCancellableCoroutine. init builds the client once and connects,
 * then validateSubscription queries owned subscriptions, which handlePurchases caches and
 * acknowledges. A single shared continuation field links a suspended call (the purchase flow or a
 * purchase query) to later callbacks: onPurchasesUpdated and acknowledgePurchase resume it and
 * then clear it. getSubscriptionDetails has to run before launchBillingFlow, because the flow
 * looks up the ProductDetails cached by queryProductDetails. Subscription status and trial
 * eligibility are written through subscriptionDataSource.
 */
package com.learn.subscription

import com.learn.subscription.model.ActiveSubscription
import com.learn.subscription.model.SubscriptionPlan
import com.learn.subscription.model.SubscriptionResponse
import com.learn.subscription.model.TrialOffer
import android.app.Activity
import android.content.Context
import resources.ResourceManager
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.learn.subscription.exception.NoActiveSubscriptionException
import com.learn.subscription.exception.SubscriptionException
import com.learn.subscription.model.Subscription
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Calendar
import java.util.Date
import strings.ResourceKeys
import manager.SubscriptionManager
import datasource.SubscriptionDataSource
import logging.Logger2
import app.common.ConnectivityChecker as NetworkUtils
import utils.safeResume
import utils.safeResumeWithException

/**
 * Keeps mutable billing state in plain fields with no locking, so the callbacks and suspend calls
 * below all read and write the same fields.
 */
internal class BillingSubscriptionManager(
    private val context: Context,
    private val resourceManager: ResourceManager,
    private val subscriptionDataSource: SubscriptionDataSource
) : SubscriptionManager {

    /**
     * Created lazily in init and set back to null in destroy only when the connection was ready.
     */
    private var billingClient: BillingClient? = null
    /**
     * Last purchase list stored by a query or an update; hasActiveSubscription and
     * getActiveSubscription read only this cache.
     */
    private var purchases: List<Purchase> = emptyList()
    /**
     * At most one pending caller; set by launchBillingFlow, or by queryPurchases when purchases
     * exist, and resumed and cleared by acknowledgePurchase or by onPurchasesUpdated on error.
     */
    private var continuation: CancellableContinuation<SubscriptionResponse>? = null
    /**
     * Replaced by each successful product query; launchBillingFlow searches it by product id.
     */
    private var productDetailsList: List<ProductDetails> = emptyList()

    /**
     * Replaces the cache before acknowledging, so an acknowledgement callback that resumes a
     * caller sees the new list; an empty list acknowledges nothing and leaves the continuation
     * untouched.
     */
    private fun handlePurchases(list: List<Purchase>) {
        purchases = list
        list.forEach { purchase ->
            acknowledgePurchase(purchase.purchaseToken)
        }
    }

    /**
     * Resumes with one plan per returned product, or fails with the billing code.
     */
    private suspend fun queryProductDetails(queryBuilder: QueryProductDetailsParams.Builder): List<SubscriptionPlan> {
        return suspendCancellableCoroutine { cont ->
            billingClient?.queryProductDetailsAsync(queryBuilder.build()) { billingResult, productDetails ->
                if (billingResult.responseCode == ResponseCode.SUCCESS && productDetails != null && productDetails.isNotEmpty()) {
                    productDetailsList = productDetails
                    val subscriptionDetails = productDetails.map {
                        it.toSubscriptionDetails()
                    }
                    cont.safeResume(subscriptionDetails)
                } else {
                    // A success with a null or empty list is reported as code 10, giving the key
                    // "subscription_subscription_not_found" and the subscriptionNotFound text.
                    val errorCode = if (billingResult.responseCode == ResponseCode.SUCCESS) {
                        ResponseCode.SUBSCRIPTION_NOT_FOUND
                    } else billingResult.responseCode
                    cont.postError(errorCode)
                }
            }

        }
    }

    /**
     * When purchases exist, the result comes from the acknowledgement callback instead of this
     * query; otherwise the query's own result is returned, so success with no purchases yields
     * success=true.
     */
    private suspend fun queryPurchases(): SubscriptionResponse {
        return suspendCancellableCoroutine { cont ->
            if (billingClient == null || !billingClient!!.isReady) {
                handlePurchases(listOf())
                cont.postError(ResponseCode.NO_INTERNET_CONNECTION)
            }
            val queryParams = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
            billingClient?.queryPurchasesAsync(queryParams) { billingResult, purchaseList ->
                if (billingResult.responseCode == ResponseCode.SUCCESS && purchaseList.isNotEmpty()) {
                    // Stored before handlePurchases, so the first acknowledgement callback finds
                    // it. With several purchases only that first callback resumes, because it
                    // clears the field.
                    continuation = cont
                    handlePurchases(purchaseList)
                } else {
                    handlePurchases(purchaseList)
                    cont.safeResume(billingResult.toSubscriptionResult())
                }
            }
        }
    }

    /**
     * Builds the message and the key from the same code, so both always describe one error.
     */
    private fun <T> CancellableContinuation<T>.postError(errorCode: Int) {
        safeResumeWithException(
            SubscriptionException(
                message = errorCode.getErrorMessage(),
                code = errorCode,
                codeKey = errorCode.getErrorKey()
            )
        )
    }

    /**
     * Resumes with the setup result on code 0, fails with the setup code otherwise, and fails with
     * code 9 if the service disconnects.
     */
    private suspend fun startConnection(): BillingResult {
        return suspendCancellableCoroutine { cont ->
            billingClient?.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == ResponseCode.SUCCESS) {
                        cont.safeResume(billingResult)
                    } else {
                        cont.postError(billingResult.responseCode)
                    }
                }

                override fun onBillingServiceDisconnected() {
                    cont.postError(ResponseCode.SERVICE_DISCONNECTED)
                }
            })
        }
    }

    /**
     * success is true only for code 0; the debug message and code pass through unchanged.
     */
    private fun BillingResult.toSubscriptionResult(): SubscriptionResponse {
        return SubscriptionResponse(
            message = debugMessage,
            code = responseCode,
            success = responseCode == ResponseCode.SUCCESS
        )
    }

    /**
     * The acknowledgement result goes to whichever continuation is pending; with none pending it
     * is discarded.
     */
    private fun acknowledgePurchase(purchaseToken: String) {
        val acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        billingClient?.acknowledgePurchase(acknowledgeParams) { billingResult ->
            continuation?.let { cont ->
                if (billingResult.responseCode == ResponseCode.SUCCESS) {
                    cont.safeResume(billingResult.toSubscriptionResult())
                } else {
                    cont.postError(billingResult.responseCode)
                }
                // Cleared so acknowledgements of later purchases in the same list do not resume
                // the same caller again.
                continuation = null
            }
        }
    }

    /**
     * Registered as the client's purchase listener in init. On success the purchases are
     * acknowledged, and that resumes a pending launchBillingFlow; any other code, for example 1,
     * fails it with key "subscription_user_canceled".
     */
    private fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == ResponseCode.SUCCESS && purchases != null) {
            handlePurchases(purchases)
        } else {
            continuation?.let { cont ->
                cont.postError(billingResult.responseCode)
                continuation = null
            }
        }
    }

    /**
     * Used for codes 2 and 3, so their text depends on connectivity at the moment the error is
     * built.
     */
    private fun getConnectionMessage(): String {
        return if (NetworkUtils.isConnected(context)) {
            resourceManager.getString(ResourceKeys.connectionOk)
        } else resourceManager.getString(ResourceKeys.connectionLost)
    }

    /**
     * Only purchases in the PURCHASED state count; pending ones are ignored.
     */
    private fun findActivePurchase(): Purchase? {
        return purchases.firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }
    }

    /**
     * Codes -1 and 9 share one key; an unlisted code such as 12 gives
     * "subscription_unknown_error".
     */
    private fun Int.getErrorKey(): String {
        val errorKey = when (this) {
            -1, 9 -> "service_disconnected"
            -2 -> "feature_not_supported"
            -3 -> "service_timeout"
            1 -> "user_canceled"
            2 -> "service_unavailable"
            3 -> "billing_unavailable"
            4 -> "item_unavailable"
            5 -> "developer_error"
            6 -> "error"
            7 -> "item_already_owned"
            8 -> "item_not_owned"
            10 -> "subscription_not_found"
            else -> "unknown_error"
        }
        return "subscription_$errorKey"
    }

    /**
     * Codes 2 and 3 share the connectivity-based text, and unlisted codes fall back to the generic
     * error text.
     */
    private fun Int.getErrorMessage(): String {
        return when (this) {
            -1 -> resourceManager.getString(ResourceKeys.serviceDisconnected)
            -2 -> resourceManager.getString(ResourceKeys.featureNotSupported)
            -3 -> resourceManager.getString(ResourceKeys.serviceTimeout)
            1 -> resourceManager.getString(ResourceKeys.userCanceled)
            2, 3 -> getConnectionMessage()
            4 -> resourceManager.getString(ResourceKeys.itemUnavailable)
            5 -> resourceManager.getString(ResourceKeys.developerError)
            6 -> resourceManager.getString(ResourceKeys.genericError)
            7 -> resourceManager.getString(ResourceKeys.itemAlreadyOwned)
            8 -> resourceManager.getString(ResourceKeys.itemNotOwned)
            9 -> resourceManager.getString(ResourceKeys.serviceDisconnected)
            10 -> resourceManager.getString(ResourceKeys.subscriptionNotFound)
            else -> resourceManager.getString(ResourceKeys.genericError)
        }
    }

    /**
     * Reads the cache only, so it stays false until a query or an update has stored a purchased
     * item.
     */
    override fun hasActiveSubscription(): Boolean {
        return findActivePurchase() != null
    }

    /**
     * Reconnects if needed and queries one SUBS product per Subscription value, then marks every
     * plan with the same eligibility flag.
     */
    override suspend fun getSubscriptionDetails(vararg subscriptions: Subscription): List<SubscriptionPlan> {
        if (billingClient == null || !billingClient!!.isReady) {
            init()
        }
        val queryBuilder = QueryProductDetailsParams.newBuilder()
        val products = subscriptions.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it.value)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }
        queryBuilder.setProductList(products)
        // Suspends until the eligibility flow emits its first value.
        val eligible = subscriptionDataSource.eligibilityFlow().first()
        return queryProductDetails(queryBuilder).onEach {
            it.eligible = eligible
        }
    }

    override fun getSubscriptionStatusFlow(): Flow<Boolean> {
        return subscriptionDataSource.statusFlow()
    }

    override suspend fun launchBillingFlow(
        activity: Activity,
        subscriptionPlan: SubscriptionPlan
    ): SubscriptionResponse {
        if (billingClient == null || !billingClient!!.isReady) {
            init()
        }
        // Throws NoSuchElementException unless a product query has already cached this product id.
        val findSubscription = productDetailsList.first { subscriptionPlan.productId == it.productId }
        Logger2.info("launchBillingFlow $findSubscription")
        // Uses only the first offer's token.
        val offerToken = findSubscription.subscriptionOfferDetails?.first()?.offerToken ?: ""
        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(findSubscription)
            .setOfferToken(offerToken).build()
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productDetailsParams)).build()
        // Suspends until onPurchasesUpdated or the acknowledgement callback resumes the shared
        // continuation. If it fails, the exception propagates and neither the eligibility nor the
        // status is saved.
        return suspendCancellableCoroutine<SubscriptionResponse> { cont ->
            continuation = cont
            billingClient?.launchBillingFlow(activity, params)
        }.onSuccess {
            subscriptionDataSource.saveEligibility(false)
        }.also {
            subscriptionDataSource.saveStatus(it.success)
        }
    }

    /**
     * A client that is not ready stays referenced, and init later reuses it instead of building a
     * new one.
     */
    override fun destroy() {
        billingClient?.let { connection ->
            if (connection.isReady) {
                connection.endConnection()
                billingClient = null
            }
        }
    }

    /**
     * Reloads details for every Subscription value, matches the active purchase's products to a
     * plan id ignoring case, and adds the plan's billing period to the purchase time. For example,
     * a monthly plan bought on January 31 yields the end of February, because Calendar clamps the
     * day.
     */
    override suspend fun getActiveSubscription(): ActiveSubscription {
        return findActivePurchase()?.let { activePurchase ->
            val subscriptions = Subscription.values()
            // An active purchase with no matching plan fails with code 10.
            val subscribedPlan = getSubscriptionDetails(*subscriptions).firstOrNull { plan ->
                activePurchase.products.any { it.equals(plan.productId, ignoreCase = true) }
            } ?: throw SubscriptionException(
                message = 10.getErrorMessage(),
                code = 10,
                codeKey = 10.getErrorKey()
            )
            val calendar = Calendar.getInstance()
            // Points the calendar at the purchase time and keeps the raw millis for the fallback
            // branch.
            val purchaseDate = activePurchase.purchaseTime.let {
                calendar.timeInMillis = it
                it
            }
            val date = when (subscribedPlan.period.isoPeriod) {
                "P1W" -> {
                    // A week is added as 168 hours.
                    calendar.add(Calendar.HOUR, 7 * 24)
                    calendar.time
                }

                "P1M" -> {
                    calendar.add(Calendar.MONTH, 1)
                    calendar.time
                }

                "P3M" -> {
                    calendar.add(Calendar.MONTH, 3)
                    calendar.time
                }

                "P6M" -> {
                    calendar.add(Calendar.MONTH, 6)
                    calendar.time
                }

                "P1Y" -> {
                    calendar.add(Calendar.YEAR, 1)
                    calendar.time
                }

                else -> {
                    // An unrecognised period returns the purchase date itself.
                    Date(purchaseDate)
                }
            }
            ActiveSubscription(subscribedPlan, date)
        } ?: throw NoActiveSubscriptionException(resourceManager.getString(ResourceKeys.noActiveSubscription))
    }

    /**
     * Builds the client once, with the purchase listener and pending purchases enabled. A ready
     * client returns a locally built code 0 result without contacting the service.
     */
    override suspend fun init(): SubscriptionResponse {
        if (billingClient == null) {
            billingClient =
                BillingClient.newBuilder(context).setListener(::onPurchasesUpdated).enablePendingPurchases().build()
        }
        return if (billingClient != null && billingClient!!.isReady) {
            val billingResult = BillingResult.newBuilder().setResponseCode(ResponseCode.SUCCESS).build()
            billingResult.toSubscriptionResult()
        } else {
            // A failed connection throws here, so validateSubscription runs only after a
            // successful setup.
            val billingResult = startConnection()
            val subscriptionResult = billingResult.toSubscriptionResult()
            validateSubscription()
            subscriptionResult
        }
    }

    /**
     * Calls init only when not ready; after init connects, the client is ready, so the two methods
     * do not recurse indefinitely.
     */
    override suspend fun validateSubscription() {
        if (billingClient == null || !billingClient!!.isReady) {
            init()
        }
        try {
            // Skips the query while a caller is pending, so the stored continuation is not
            // replaced.
            if (continuation == null) {
                queryPurchases()
            }
        } catch (e: SubscriptionException) {
            // Catch and ignore exception
        }
        // Saves the status from whatever purchases are cached, even when the query failed and its
        // exception was swallowed.
        subscriptionDataSource.saveStatus(hasActiveSubscription())
    }

    /**
     * Throws code 10 when the product has no offers or the chosen offer has no paid phase. Price
     * is micros divided by one million, so 4_990_000 becomes 4.99.
     */
    private fun ProductDetails.toSubscriptionDetails(): SubscriptionPlan {
        // A phase counts as free when its amount is zero or its formatted price is exactly "Free".
        val isFree = { it: ProductDetails.PricingPhase ->
            it.priceAmountMicros == 0L || it.formattedPrice == "Free"
        }

        val offers = this.subscriptionOfferDetails ?: mutableListOf()

        if (offers.isEmpty()) {
            throw SubscriptionException(
                message = ResponseCode.SUBSCRIPTION_NOT_FOUND.getErrorMessage(),
                code = ResponseCode.SUBSCRIPTION_NOT_FOUND,
                codeKey = ResponseCode.SUBSCRIPTION_NOT_FOUND.getErrorKey()
            )
        }

        // Select the offer with a free pricing phase, or default to the first available offer
        val selectedOffer = offers.firstOrNull { offer ->
            offer.pricingPhases.pricingPhaseList.any(isFree)
        } ?: offers.first()

        val pricingPhases = selectedOffer.pricingPhases.pricingPhaseList

        // Extract free trial period if present
        val freeTrialPeriod = pricingPhases.firstOrNull(isFree)?.billingPeriod

        // Select the first paid pricing phase as the main plan
        val mainPlan = pricingPhases.firstOrNull { !isFree(it) } ?: throw SubscriptionException(
            message = ResponseCode.SUBSCRIPTION_NOT_FOUND.getErrorMessage(),
            code = ResponseCode.SUBSCRIPTION_NOT_FOUND,
            codeKey = ResponseCode.SUBSCRIPTION_NOT_FOUND.getErrorKey()
        )

        return SubscriptionPlan(
            productId = productId,
            price = mainPlan.priceAmountMicros / 1_000_000.0,
            currency = mainPlan.priceCurrencyCode,
            formattedPrice = mainPlan.formattedPrice,
            period = TrialOffer(mainPlan.billingPeriod),
            trialOffer = freeTrialPeriod?.let { TrialOffer(it) },
            title = title,
            description = description
        )
    }

    // Billing response codes used by this manager
    companion object ResponseCode {
        private const val SUCCESS = 0
        private const val NO_INTERNET_CONNECTION = -1
        private const val SERVICE_DISCONNECTED = 9
        private const val SUBSCRIPTION_NOT_FOUND = 10
    }
}
