package com.learn.engspanish.data

enum class Status { Success, Error, Loading }

/**
 * A value being loaded: loading, then its data or the error that stopped it.
 */
data class Resource<out T>(val status: Status, val data: T?, val exception: Throwable?) {
    companion object {
        fun <T> success(data: T): Resource<T> = Resource(Status.Success, data, null)
        fun <T> error(exception: Throwable): Resource<T> = Resource(Status.Error, null, exception)
        fun <T> error(message: String): Resource<T> = error(Exception(message))
        fun <T> loading(): Resource<T> = Resource(Status.Loading, null, null)
    }
}

fun <T> Result<T>.toResource(): Resource<T> = fold({ Resource.success(it) }, { Resource.error(it) })
