/*
 * Asks Play for an in-app review from the activity a context wraps, and opens the app's store page
 * when no review flow can be had. show finds the activity, requests the flow asynchronously and
 * then either launches it or falls back. Failures are logged, not thrown.
 */
package util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import com.learn.engspanish.core.review.api.ReviewApiImplReviewManagerClosure2
import logging.Logger2

/** Play in-app review for the activity behind [context]; when Play gives no review flow, the store page opens. */
object ReviewHelper {

    fun show(context: Context) {
        // A context that wraps no activity, such as the application context, ends here with
        // neither a review nor a store page.
        val activity = findActivity(context) ?: return
        val manager = ReviewApiImplReviewManagerClosure2(activity).invoke()
        manager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                manager.launchReviewFlow(activity, task.result)
            } else {
                Logger2.d(task.exception)
                openStorePage(activity)
            }
        }
    }

    private fun openStorePage(activity: Activity) {
        val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            Logger2.logException(e)
        }
    }

    /**
     * Unwraps ContextWrapper layers until an Activity turns up; a chain ending in any other
     * Context gives null.
     */
    private tailrec fun findActivity(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}
