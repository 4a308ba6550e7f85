/*
 * Shows a paywall dialog that offers a monthly and a yearly subscription plan and lets the user
 * switch between them, start a purchase, or leave. On view creation it wires clicks, observes the
 * view model, and asks it to load both plans; the loaded plans fill subscriptionDetails, which
 * showSubscription reads to render the chosen plan. selectedSubscription records the plan on
 * screen and decides which billing flow a start click launches. purchaseFlow holds the running
 * purchase job and is cleared when a result or error arrives, which onResume relies on. A 24-hour
 * countdown ticks once per second and is cancelled when the view is destroyed.
 */
package com.learn.engspanish.ui.subscriptions

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Job as PurchaseFlow
import com.learn.engspanish.R
import com.learn.engspanish.utils.extensions.handleResourceData
import com.learn.subscription.exception.SubscriptionException
import com.learn.subscription.model.Subscription
import com.learn.subscription.model.Subscription.MONTHLY_50_OFF_SUBSCRIPTION
import com.learn.subscription.model.Subscription.YEARLY_SUBSCRIPTION
import com.learn.subscription.model.SubscriptionPlan
import com.learn.subscription.model.SubscriptionResponse
import dagger.hilt.android.AndroidEntryPoint
import discount.DiscountCalculator
import javax.inject.Inject
import android.widget.TextView
import com.learn.subscription.model.TrialOffer
import logging.Logger2 as Logger
import android.os.CountDownTimer
import tracking.TrialTracker
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class Subscription3Fragment : Hilt_Subscription3Fragment() {
    private val viewModel: SubscriptionViewModel by viewModels()

    /**
     * Created in onViewCreated and cancelled in onDestroyView, so each new view starts a fresh
     * 24-hour count.
     */
    private var countDownTimer: CountDownTimer? = null

    // The views of fr_subscription3
    private val discountText get() = requireView().findViewById<TextView>(R.id.discountText)
    /**
     * Each of these getters runs findViewById on every access; the requireView ones throw if no
     * view exists, while the view?-based ones further down yield null and are used with safe
     * calls.
     */
    private val discountLabel get() = requireView().findViewById<TextView>(R.id.discountLabel)
    private val privacyPolicyText get() = requireView().findViewById<View>(R.id.privacyPolicyText)
    private val noOpText get() = requireView().findViewById<View>(R.id.noOpText)
    private val startTrialLayout get() = requireView().findViewById<View>(R.id.startTrialLayout)
    private val toggleLayout get() = requireView().findViewById<View>(R.id.toggleLayout)
    private val closeButton get() = requireView().findViewById<View>(R.id.closeButton)
    private val priceText get() = requireView().findViewById<TextView>(R.id.priceText)
    private val originalPriceText get() = requireView().findViewById<TextView>(R.id.originalPriceText)
    private val periodText get() = requireView().findViewById<TextView>(R.id.periodText)
    private val trialText get() = requireView().findViewById<TextView>(R.id.trialText)
    private val switchPlanText get() = requireView().findViewById<TextView>(R.id.switchPlanText)
    private val monthlyBadgeFrame get() = requireView().findViewById<View>(R.id.monthlyBadgeFrame)
    private val yearlyBadgeFrame get() = requireView().findViewById<View>(R.id.yearlyBadgeFrame)
    private val startButtonText get() = view?.findViewById<TextView>(R.id.startButtonText)
    private val countdownText get() = view?.findViewById<TextView>(R.id.countdownText)
    private val progressBar get() = view?.findViewById<View>(R.id.progressBar)

    // "3 days", "1 week" ...
    private fun TrialOffer.describe(context: Context): String {
        // The unit is upper-cased first, so "d" and "D" both give days; any unit other than D, W
        // or M falls back to years.
        val plurals = when (unit.uppercase()) {
            "D" -> R.plurals.period_days
            "W" -> R.plurals.period_weeks
            "M" -> R.plurals.period_months
            else -> R.plurals.period_years
        }
        // trialCount serves both as the plural selector and as the format argument, e.g. 3 with
        // unit "D" gives the days plural filled with 3.
        return context.resources.getQuantityString(plurals, trialCount, trialCount)
    }

    @Inject
    lateinit var calculateSubscriptionDiscount: DiscountCalculator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fr_subscription3, container, false)
    }

    /**
     * With a free trial, the trial description and the price label go into
     * format_after_free_trial2, e.g. "3 days" and "4.99/month". If hasFreeTrial is true but
     * trialOffer is null, the result is an empty string.
     */
    private fun buildTrialText(plan: SubscriptionPlan): String =
        if (plan.hasFreeTrial) {
            plan.trialOffer?.describe(requireContext())?.let { trialLabel ->
                String.format(getString(R.string.format_after_free_trial2), trialLabel, buildPriceLabel(plan))
            }.orEmpty()
        } else {
            buildPriceLabel(plan)
        }

    /**
     * Keyed by plan; it is filled only when both plans are present in a loaded list, so until then
     * showSubscription returns early without touching the views.
     */
    private val subscriptionDetails = mutableMapOf<Subscription, SubscriptionPlan>()
    private fun getPeriodLabel(plan: SubscriptionPlan) =
        when {
            // The checks run in order on the end of the unit string, ignoring case. An unknown
            // unit gives "", so the price label ends in a bare "/".
            plan.period.unit.endsWith("W", ignoreCase = true) -> getString(R.string.week)
            plan.period.unit.endsWith("M", ignoreCase = true) -> getString(R.string.month)
            plan.period.unit.endsWith("Y", ignoreCase = true) -> getString(R.string.year)
            else -> ""
        }

    private fun buildPriceLabel(plan: SubscriptionPlan): String = plan.formattedPrice + "/" + getPeriodLabel(plan)

    private fun observeViewModel() {
        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again with each new view.
        viewModel.subscriptionsLiveData.observe(
            viewLifecycleOwner,
            handleResourceData(
                error = { handleSubscriptionError(it) },
                success = { subscriptions -> onSubscriptionsLoaded(subscriptions) },
            ),
        )
        viewModel.purchaseResultLiveData.observe(
            viewLifecycleOwner,
            handleResourceData(
                error = { handleSubscriptionError(it) },
                success = { handleSubscriptionResponse(it) },
            ),
        )
    }

    /**
     * Only a SubscriptionException is logged, and only while the fragment is attached to a
     * context; any error with a message is still shown as a toast.
     */
    private fun handleSubscriptionError(error: Throwable?) {
        when (error) {
            is SubscriptionException -> {
                if (context != null) {
                    viewModel.logEvent(error.codeKey, addSubscriptionStatus = false)
                }
            }
        }
        // Clearing the job marks that no purchase is running, which onResume checks before
        // navigating away.
        purchaseFlow = null
        error?.message?.let { showToast(it) }
    }

    private fun handleSubscriptionResponse(response: SubscriptionResponse) {
        // A failed response does nothing except clear purchaseFlow, so the paywall stays open.
        if (response.success) {
            logTrialStartEvent()
            TrialTracker.markTrialStarted()
            navigateAfterSubscription()
        }
        purchaseFlow = null
    }

    private fun logOpenEvent() {
        context?.let {
            viewModel.logEvent("subscription_open")
        }
    }

    private fun logStartClickEvent() {
        context?.let {
            viewModel.logEvent("subscription_start_click")
        }
    }
    private fun logTrialStartEvent() {
        context?.let {
            viewModel.logEvent("subscription_trial_start")
        }
    }

    /**
     * Any value other than the monthly plan maps to monthly, so toggling always moves between the
     * two plans.
     */
    private fun getOtherSubscription(selected: Subscription) =
        if (selected == MONTHLY_50_OFF_SUBSCRIPTION) YEARLY_SUBSCRIPTION else MONTHLY_50_OFF_SUBSCRIPTION

    private fun navigateAfterSubscription() {
        val navController = findNavController()
        // Reaching this screen from onboarding continues forward to traductorFragment; otherwise
        // the fragment pops back to the previous destination.
        val isAuthFlow =
            navController.currentBackStackEntry
                ?.destination
                ?.id == R.id.onBoardingFragment
        if (isAuthFlow) {
            navController.navigate(R.id.traductorFragment)
        } else {
            navController.popBackStack()
        }
    }

    private fun onSubscriptionsLoaded(subscriptions: List<SubscriptionPlan>) {
        // If either plan is missing from the list, the method returns before storing anything, and
        // the UI keeps its layout defaults.
        val monthly = subscriptions.firstOrNull { it.productId == MONTHLY_50_OFF_SUBSCRIPTION.value } ?: return
        val yearly = subscriptions.firstOrNull { it.productId == YEARLY_SUBSCRIPTION.value } ?: return
        subscriptionDetails[YEARLY_SUBSCRIPTION] = yearly
        subscriptionDetails[MONTHLY_50_OFF_SUBSCRIPTION] = monthly

        // The calculator receives both plans; its result fills the same placeholder format in two
        // text views.
        val discount = calculateSubscriptionDiscount.calculate(subscriptionDetails)
        discountText.text = String.format(getString(R.string.discount_placeholder), discount)
        discountLabel.text = String.format(getString(R.string.discount_placeholder), discount)
        // Re-renders whatever plan is selected, so a toggle made before loading finished shows up
        // now.
        showSubscription(selectedSubscription)
    }

    private fun setupClickListeners() {
        privacyPolicyText.setOnClickListener(::openPrivacyPolicy)
        noOpText.setOnClickListener(::noOpClick)
        startTrialLayout.setOnClickListener(::onStartTrialClick)
        toggleLayout.setOnClickListener(::onToggleClick)
    }

    private fun openPrivacyPolicy(view: View) {
        try {
            val privacyUrl = Uri.parse("http://legal-pages.example/statement.html")
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    privacyUrl,
                ),
            )
        } catch (e: Exception) {
            // A failure to start the browser activity is logged and otherwise ignored.
            Logger.logError(e)
        }
    }

    private fun onCloseClick(view: View) {
        // Closing dismisses the dialog directly, unlike the back button, which navigates.
        dismiss()
    }

    private fun onStartTrialClick(view: View) {
        logStartClickEvent()
        // The purchase uses the plan currently on screen, as last set by showSubscription.
        startPurchase(selectedSubscription)
    }

    private fun onToggleClick(view: View) {
        showSubscription(getOtherSubscription(selectedSubscription))
    }

    /**
     * Non-null while a billing flow job started here has not yet reported a result or error.
     */
    private var purchaseFlow: PurchaseFlow? = null

    private fun startPurchase(subscription: Subscription) {
        purchaseFlow =
            when (subscription) {
                // Any selection other than the monthly plan launches the yearly billing flow.
                MONTHLY_50_OFF_SUBSCRIPTION -> viewModel.launchBillingFlow(requireActivity(), MONTHLY_50_OFF_SUBSCRIPTION)
                else -> viewModel.launchYearlyBillingFlow(requireActivity())
            }
    }

    private fun showSubscription(sub: Subscription) {
        when (sub) {
            MONTHLY_50_OFF_SUBSCRIPTION -> {
                // The selection changes before the details lookup, so it switches even when the
                // plan is not loaded yet and the return below leaves the views unchanged.
                selectedSubscription = MONTHLY_50_OFF_SUBSCRIPTION
                val details = subscriptionDetails[MONTHLY_50_OFF_SUBSCRIPTION] ?: return
                priceText.text = details.formattedPrice
                val amount = details.price
                // The struck-out price is twice price, written with toString and not with the
                // currency format of formattedPrice.
                originalPriceText.text = (amount + amount).toString()
                originalPriceText.visibility = View.VISIBLE
                periodText.text = "/${getPeriodLabel(details)}"
                trialText.text = buildTrialText(details)
                switchPlanText.setText(R.string.view_yearly_plan)
                monthlyBadgeFrame.visibility = View.VISIBLE
                yearlyBadgeFrame.visibility = View.GONE
                // The start button reads "start free trial" when the plan has a trial, or else the
                // plan-specific label.
                startButtonText?.setText(
                    if (details.hasFreeTrial) {
                        R.string.start_free_trial
                    } else {
                        R.string.start_monthly_plan
                    },
                )
            }

            YEARLY_SUBSCRIPTION -> {
                selectedSubscription = YEARLY_SUBSCRIPTION
                val details = subscriptionDetails[YEARLY_SUBSCRIPTION] ?: return
                priceText.text = details.formattedPrice
                originalPriceText.visibility = View.GONE
                periodText.text = "/${getPeriodLabel(details)}"
                trialText.text = buildTrialText(details)
                switchPlanText.setText(R.string.view_monthly_plan)
                yearlyBadgeFrame.visibility = View.VISIBLE
                monthlyBadgeFrame.visibility = View.GONE
                startButtonText?.setText(
                    if (details.hasFreeTrial) {
                        R.string.start_free_trial
                    } else {
                        R.string.start_yearly_plan
                    },
                )
            }

            else -> {
                // The selection and views stay unchanged for any other plan.
                Logger.logWarning("Wrong subscription type")
            }
        }
    }

    private fun updateCountdown(millisUntilFinished: Long) {
        // Whole seconds are split into hours, the remainder into minutes, then seconds. For
        // example, 3,725,000 ms gives 3725 s, then 1 hour and 125 s left, then 2 minutes and 5 s,
        // which is shown as "01:02:05".
        val totalSeconds = millisUntilFinished / 1000
        var tempDuration = totalSeconds
        val hours = TimeUnit.SECONDS.toHours(tempDuration)
        tempDuration %= 3600
        val minutes = TimeUnit.SECONDS.toMinutes(tempDuration)
        tempDuration %= 60
        val seconds = TimeUnit.SECONDS.toSeconds(tempDuration)
        Logger.logDebug("update counter %d hours %d minutes %d seconds %d", totalSeconds, hours, minutes, seconds)

        // Values under 10 get a leading zero; hours of 10 or more are printed as they are.
        val hourString = if (hours < 10) "0$hours" else hours.toString()
        val minuteString = if (minutes < 10) "0$minutes" else minutes.toString()
        val secondString = if (seconds < 10) "0$seconds" else seconds.toString()
        countdownText?.text = "$hourString:$minuteString:$secondString"
    }

    /**
     * Monthly is shown first until the user toggles.
     */
    private var selectedSubscription = MONTHLY_50_OFF_SUBSCRIPTION

    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // When billing is ready and no purchase job is pending, returning to this screen leaves it
        // through navigateAfterSubscription.
        if (viewModel.isBillingReady && purchaseFlow == null) {
            navigateAfterSubscription()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // For a dialog host, the dialog becomes non-cancelable and full width with a transparent
        // background; when there is no dialog window, this block is skipped.
        dialog?.window?.let { window ->
            isCancelable = false
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }

        // Listeners and observers are set up before loading starts, so the loaded result has an
        // observer to reach.
        setupClickListeners()
        observeViewModel()
        viewModel.loadSubscriptions(arrayOf(MONTHLY_50_OFF_SUBSCRIPTION, YEARLY_SUBSCRIPTION))

        logOpenEvent()

        closeButton.setOnClickListener(::onCloseClick)
        countDownTimer =
            object : CountDownTimer(TimeUnit.HOURS.toMillis(24), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    updateCountdown(millisUntilFinished)
                }

                override fun onFinish() = Unit
            }.start()
    }

    /**
     * The dialog uses the WideDialog style together with the window layout set in onViewCreated.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = Dialog(requireActivity(), R.style.WideDialog)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val callback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateAfterSubscription()
                }
            }
        // The callback is tied to this fragment's lifecycle and replaces the default back
        // behaviour with navigateAfterSubscription.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun showProgressBar(
        showBackdrop: Boolean,
        showCancel: Boolean,
    ) {
        // Both parameters are ignored; only the progress bar's visibility changes, and nothing
        // happens if there is no view.
        progressBar?.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        progressBar?.visibility = View.GONE
    }

    private fun noOpClick(view: View) {
        // do nothing
    }

    companion object {}
}
