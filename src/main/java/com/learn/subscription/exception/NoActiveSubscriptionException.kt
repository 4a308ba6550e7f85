/*
 * Exception that carries only a message about an absent subscription.
 */
package com.learn.subscription.exception

class NoActiveSubscriptionException(message: String) : Exception(message)
