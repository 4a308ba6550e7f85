/*
 * Holds thirteen resource ids, one for each billing outcome. They are ints from R, not text: a
 * caller turns one into a localized message through ResourceManager.getString or a Context. For
 * example, ResourceManager.getString(ResourceKeys.userCanceled) returns the current locale's text
 * for billing_user_canceled.
 */
package strings

import com.learn.engspanish.R

/** The billing messages' string resources. */
object ResourceKeys {
    val connectionOk = R.string.billing_connection_ok
    val connectionLost = R.string.billing_connection_lost
    val serviceDisconnected = R.string.billing_service_disconnected
    val featureNotSupported = R.string.billing_feature_not_supported
    val serviceTimeout = R.string.billing_service_timeout
    val userCanceled = R.string.billing_user_canceled
    val itemUnavailable = R.string.billing_item_unavailable
    val developerError = R.string.billing_developer_error
    val genericError = R.string.billing_generic_error
    val itemAlreadyOwned = R.string.billing_item_already_owned
    val itemNotOwned = R.string.billing_item_not_owned
    val subscriptionNotFound = R.string.billing_subscription_not_found
    val noActiveSubscription = R.string.billing_no_active_subscription
}
