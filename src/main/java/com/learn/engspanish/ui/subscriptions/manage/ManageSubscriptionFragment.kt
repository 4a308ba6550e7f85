/*
 * Shows the user's active subscription and lets them leave the screen or open the store's
 * management page. After the view is created, click listeners are attached, the subscription
 * LiveData is observed, and then the view model is asked to load the subscription. A successful
 * result fills in the price, billing period and a bolded end date, and wires the manage button to
 * the subscription's management URL. An error shows its message, if any, and then navigates up,
 * which is also what the system back press does. The progress bar is shown or hidden through
 * LoaderHelper.
 */
package com.learn.engspanish.ui.subscriptions.manage

import com.learn.subscription.model.ActiveSubscription
import com.learn.subscription.model.SubscriptionPlan
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.styles.ViewIds
import app.tracking.Tracker
import com.learn.engspanish.R
import com.learn.engspanish.utils.extensions.handleResourceData
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import logging.Logger2 as Logger

@AndroidEntryPoint
class ManageSubscriptionFragment : Hilt_ManageSubscriptionFragment(), LoaderHelper {

    private val viewModel: ManageSubscriptionViewModel by viewModels()

    @Inject
    lateinit var analyticsApi: Tracker

    /**
     * The back callback is tied to this fragment's lifecycle, so it is removed when the fragment
     * is destroyed, and it sends back presses to navigateUp instead of the activity's default
     * handling.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(this, object : androidx.activity.OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_manage_subscription, container, false)
    }

    /**
     * The observer is registered before the load is requested, so the result of this call reaches
     * onSubscriptionLoaded or onSubscriptionError.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners()

        observeSubscription()

        viewModel.loadActiveSubscription()
    }

    override fun onResume() {
        super.onResume()
        analyticsApi.setUserProperty("ManageSubscription", "ManageSubscriptionFragment")
    }

    private fun setupClickListeners() {
        requireView().findViewById<TextView>(ViewIds.privacyLink).setOnClickListener { openPrivacyPolicy(it) }
    }

    private fun observeSubscription() {
        viewModel.subscriptionLiveData.observe(viewLifecycleOwner, handleResourceData(
            error = { onSubscriptionError(it) },
            success = {
                onSubscriptionLoaded(it)
            }
        ))
    }

    /**
     * The manage button's listener is set only here, so before a subscription loads the button has
     * no listener from this fragment.
     */
    private fun onSubscriptionLoaded(activeSubscription: ActiveSubscription) {
        val plan = activeSubscription.plan

        requireView().findViewById<TextView>(ViewIds.priceValue).text = plan.title
        requireView().findViewById<TextView>(ViewIds.priceFrequency).text = "/${getPeriodLabel(plan)}"

        val manageButton = view?.findViewById<Button>(ViewIds.manageSubscriptionButton)
        manageButton?.setOnClickListener { openManagementLink(activeSubscription, it) }

        val simpleDateFormat = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())
        val endDate = simpleDateFormat.format(activeSubscription.expiresAt)

        val finalText = "${getString(R.string.your_subscription_is_ending_at)} $endDate"

        val boldSpan = StyleSpan(Typeface.BOLD)
        val finalTextSpan = SpannableString(finalText)

        // The span starts at the prefix's length, so the bold part is the separating space plus
        // the date; for example, a 30-character prefix and a 14-character date give a 45-character
        // text and a bold range of [30, 45).
        applySpan(
            spannable = finalTextSpan,
            span = boldSpan,
            start = getString(R.string.your_subscription_is_ending_at).length,
            end = finalText.length,
            flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        view?.findViewById<AppCompatTextView>(ViewIds.endDateText)?.text = finalTextSpan
    }

    /**
     * The unit is compared case-insensitively, so "m" and "M" both give the month label; any other
     * value is logged and the literal text "unknown" is shown after the slash.
     */
    private fun getPeriodLabel(plan: SubscriptionPlan): String {
        return when {
            plan.period.unit.equals("W", ignoreCase = true) -> getString(R.string.week)
            plan.period.unit.equals("M", ignoreCase = true) -> getString(R.string.month)
            plan.period.unit.equals("Y", ignoreCase = true) -> getString(R.string.year)
            else -> {
                Logger.instance.d(IllegalArgumentException("unknown subscriptionPeriod"))
                "unknown"
            }
        }
    }

    /**
     * If the fragment is detached, the context is null and the method returns without opening
     * anything; otherwise the app's package name is used to build the management URL.
     */
    private fun openManagementLink(activeSubscription: ActiveSubscription, view: View) {
        val intent = Intent(Intent.ACTION_VIEW)
        val packageName = context?.packageName ?: return
        intent.data = Uri.parse(activeSubscription.managementUrl(packageName))
        startActivity(intent)
    }

    /**
     * Any exception from startActivity, such as when no app can handle the link, is logged rather
     * than thrown.
     */
    private fun openPrivacyPolicy(view: View) {
        try {
            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.data = Uri.parse("http://policy.example/privacy.html")
            startActivity(browserIntent)
        } catch (e: Exception) {
            Logger.instance.d(e) // Logging the exception
        }
    }

    /**
     * A null error or a null message skips the toast, but the screen is still closed either way.
     */
    private fun onSubscriptionError(error: Throwable?) {
        val errorMessage = error?.message
        if (errorMessage != null) {
            showToast(errorMessage)
        }
        navigateBack()
    }

    private fun navigateBack() {
        val navController = findNavController()
        navController.navigateUp()
    }

    override fun hideProgressBar() {
        view?.findViewById<ProgressBar>(ViewIds.progressBar)?.visibility = View.GONE
    }

    /**
     * Both parameters are ignored; the bar is only made visible.
     */
    override fun showProgressBar(cancelable: Boolean, willCallApi: Boolean) {
        view?.findViewById<ProgressBar>(ViewIds.progressBar)?.visibility = View.VISIBLE
    }

    /**
     * If start or end falls outside the text, the exception is logged and the text is still shown,
     * just without the bold style.
     */
    private fun applySpan(
        spannable: SpannableString,
        span: Any,
        start: Int,
        end: Int,
        flags: Int
    ) {
        try {
            spannable.setSpan(span, start, end, flags)
        } catch (e: IndexOutOfBoundsException) {
            Logger.instance.d(e)
        }
    }
}
