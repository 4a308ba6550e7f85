// Stand-in for the Adapty SDK's call result (see com.adapty.Adapty).
package com.adapty.utils

sealed class AdaptyResult<out T> {
    class Success<T>(val value: T) : AdaptyResult<T>()
    class Error(val error: Exception) : AdaptyResult<Nothing>()
}
