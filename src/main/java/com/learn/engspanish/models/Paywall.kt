/*
 * Wraps a single unlocked flag, so two instances are equal exactly when their flags match.
 */
package com.learn.engspanish.models

data class Paywall(val unlocked : Boolean)
