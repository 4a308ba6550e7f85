/*
 * Exception that carries a message, a private numeric code and a public string key.
 */
package com.learn.subscription.exception

class SubscriptionException(
    message: String,
    private val code: Int,
    val codeKey: String,
) : Exception(message)
