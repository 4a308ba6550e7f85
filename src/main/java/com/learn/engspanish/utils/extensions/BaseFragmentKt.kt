/*
 * Builds an Observer for Resource values on a BaseFragment, turning Loading, Success and Error
 * statuses into progress-bar changes and the caller's success or error callbacks.
 */
package com.learn.engspanish.utils.extensions

import androidx.lifecycle.Observer
import com.learn.engspanish.data.Resource
import com.learn.engspanish.data.Status
import com.learn.engspanish.ui.BaseFragment

fun <T : Any> BaseFragment.handleResourceData(
    showProgressBar: Boolean = true,
    error: (Throwable?) -> Unit = {
        it?.message?.run { showToast(this) }
    },
    success: (T) -> Unit = {}
) = Observer<Resource<T>> {
    when (it.status) {
        Status.Success -> {
            hideProgressBar()
            // A Success with null data goes to the error callback with the resource's exception,
            // which may itself be null.
            it.data?.let { data -> success(data) } ?: error(it.exception)
            if (showProgressBar) hideProgressBar()
        }
        Status.Error -> {
            hideProgressBar()
            handleError(it.exception)
            // The fragment's handleError always runs first, and the error callback runs only when
            // an exception is present.
            it.exception?.let { throwable -> error(throwable) }
        }
        Status.Loading -> {
            if (showProgressBar) showProgressBar()
        }
    }
}
