/*
 * Builds an e-mail intent from string resources and wraps it in a chooser.
 */
package com.learn.engspanish.ui.contactus

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.learn.engspanish.R

/** Builds the e-mail to the app's support address (the same one Settings sends). */
class ContactUsViewModel(private val context: Context) : ViewModel() {

    fun emailIntent(): Intent {
        val email = Intent(Intent.ACTION_SEND).apply {
            // EXTRA_EMAIL expects a String array, even for a single address.
            putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.email_address)))
            putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.subject))
            // The rfc822 type steers the chooser toward e-mail apps.
            type = "message/rfc822"
        }
        return Intent.createChooser(email, context.getString(R.string.send_email_header))
    }
}
