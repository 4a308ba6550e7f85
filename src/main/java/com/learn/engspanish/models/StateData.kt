/*
 * Pairs a nullable payload of any type with a State, so data can be null under any status.
 */
package com.learn.engspanish.models

data class StateData<T>(val data: T?, val state: State)
