package com.learn.engspanish.ui.subscriptions.manage

/** A screen that shows a progress bar while it loads. */
interface LoaderHelper {
    fun showProgressBar(cancelable: Boolean, willCallApi: Boolean)
    fun hideProgressBar()
}
