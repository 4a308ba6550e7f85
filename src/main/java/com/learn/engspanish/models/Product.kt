/*
 * Wraps one SKU string in an immutable value type with generated equality and copy.
 */
package com.learn.engspanish.models

data class Product(
    val sku: String
)
