/*
 * Lets dialog fragments act on their hosting BaseActivity. Progress-bar and toast calls go through
 * runWhenActive, which checks that the fragment is added and passes the action to the activity's
 * UI thread. The shared toast field makes each new toast replace the last one.
 */
package com.learn.engspanish.ui

import android.widget.Toast
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment : DialogFragment() {
    protected val baseActivity: BaseActivity? get() = activity as? BaseActivity
    private var actionsDisabled = false
    private var toast: Toast? = null

    private fun cancelToast() {
        toast?.cancel()
        toast = null
    }

    // Returns true once the fragment is active, even when there is no BaseActivity to run on
    fun runWhenActive(action: (activity: BaseActivity) -> Unit): Boolean {
        if (!isAdded || actionsDisabled) return false
        return try {
            // runOnUiThread runs the action at once when called on the UI thread, so its
            // exceptions reach the catch below. From other threads it is queued, and true returns
            // before the action runs.
            baseActivity?.let { activity ->
                activity.runOnUiThread { runActionOnActivity(action, activity) }
            }
            true
        } catch (ex: Exception) {
            timber.log.Timber.e(ex)
            false
        }
    }

    private fun runActionOnActivity(
        action: (activity: BaseActivity) -> Unit,
        activity: BaseActivity
    ) {
        action.invoke(activity)
    }

    open fun showProgressBar(
        show: Boolean = true,
        blockUi: Boolean = false
    ) {
        runWhenActive {
            it.onShowProgressBar(show, blockUi)
        }
    }

    open fun hideProgressBar() {
        runWhenActive {
            it.onHideProgressBar()
        }
    }

    open fun logError(ex: Throwable?) {
        timber.log.Timber.e(ex)
    }

    fun showToast(message: String) {
        if (message.isBlank()) return
        runWhenActive {
            // Cancelling first keeps at most one toast from this fragment on screen.
            cancelToast()
            toast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
            toast?.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
