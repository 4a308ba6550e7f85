/*
 * Models a three-way status; only FAIL carries data, an error message that may be null.
 */
package com.learn.engspanish.models

sealed class State{
    object LOADING: State()
    object SUCCESS: State()
    data class FAIL(val error: String? = null): State()
}
