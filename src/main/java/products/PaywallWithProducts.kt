package products

import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct

/** An Adapty paywall and the store products it offers. */
data class PaywallWithProducts(val paywall: AdaptyPaywall, val products: List<AdaptyPaywallProduct>)
