/*
 * Inflates the contact screen and, when the contact wrapper is tapped, starts the e-mail chooser
 * intent built by the view model; it also sets a user property on every resume.
 */
package com.learn.engspanish.ui.contactus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.styles.ViewIds
import app.tracking.Tracker
import com.learn.engspanish.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.Logger2

@AndroidEntryPoint
class ContactUsFragment : Hilt_ContactUsFragment() {

    @Inject
    lateinit var analyticsApi: Tracker

    private val viewModel: ContactUsViewModel by viewModels()

    /**
     * attachToRoot is false because the fragment manager adds the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fr_contact_us, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(ViewIds.wrapper_contact).setOnClickListener {
            // Any exception from starting the activity is logged and swallowed, so a failed start
            // leaves the screen as it was.
            try {
                startActivity(viewModel.emailIntent())
            } catch (e: Exception) {
                Logger2.logException(e)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsApi.setUserProperty("ContactUs", "ContactUsFragment")
    }
}
