// Stand-in for the Adapty SDK's models (see com.adapty.Adapty): only what the app reads.
package com.adapty.models

class AdaptyProfile(val accessLevels: Map<String, AccessLevel>) {
    class AccessLevel(val isActive: Boolean)
}

class AdaptyPurchasedInfo(val profile: AdaptyProfile)

class AdaptyPaywall(val placementId: String)

class AdaptyPaywallProduct(val vendorProductId: String)
