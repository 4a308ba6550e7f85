/*
 * Builds the subscription screen, which offers a monthly and a yearly plan and starts billing for
 * the chosen one. On view creation it wires click listeners and LiveData observers, asks the view
 * model to load both plans, and picks the promoted feature from the back stack entry that opened
 * the screen. Loaded plans fill the price texts and then select the yearly plan by default. Each
 * selection comes back through selectedSubscriptionLiveData, which restyles the two cards, sets
 * the start button text and rebinds its click to the matching billing flow. Purchase results hide
 * or show the start button and log tracking events.
 */
package com.learn.engspanish.ui.subscriptions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.learn.engspanish.R
import com.learn.engspanish.utils.extensions.handleResourceData
import com.learn.subscription.model.Subscription.MONTHLY_SUBSCRIPTION
import com.learn.subscription.model.Subscription.YEARLY_SUBSCRIPTION
import com.learn.subscription.model.SubscriptionPlan as SubscriptionDetails
import com.learn.subscription.model.SubscriptionResponse
import dagger.hilt.android.AndroidEntryPoint
import formatting.PriceFormatter
import app.styles.ViewIds
import timber.log.Timber
import tracking.Tracker

@AndroidEntryPoint
class SubscriptionFragment : Hilt_SubscriptionFragment() {

    /**
     * Scoped to this fragment, so the loaded plans and the current selection belong to this screen
     * instance.
     */
    private val viewModel: SubscriptionViewModel by viewModels()

    /**
     * Every observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed
     * and are never delivered to a detached view.
     */
    private fun addObservers() {
        viewModel.run {
            subscriptionsLiveData.observe(
                viewLifecycleOwner,
                handleResourceData { list: List<SubscriptionDetails> -> onSubscriptionsLoaded(list) }
            )
            purchaseResultLiveData.observe(
                viewLifecycleOwner,
                handleResourceData { response: SubscriptionResponse -> handleSubscriptionResponse(response) }
            )
            selectedSubscriptionLiveData.observe(viewLifecycleOwner, ::handleSelectedSubscription)
            discountsLiveData.observe(viewLifecycleOwner, ::handleYearlyDiscount)
        }
    }

    // Picks the promoted feature by the screen that opened the subscription screen
    private fun configureToolbarForPreviousDestination() {
        try {
            val navController = findNavController()
            val previousBackStackEntry = navController.previousBackStackEntry
            val previousDestination = checkNotNull(previousBackStackEntry?.destination) {
                "Previous destination id can't be null"
            }
            when (previousDestination.id) {
                R.id.cameraFragment2 -> showUnlimitedCameraState()
                R.id.traductorFragment -> showUnlimitedCoinsState()
                R.id.settingsFragment -> showNoAdsState()
                R.id.listenGridFragment -> showUnlockedState()
                R.id.favoritesFragment -> showUnlimitedCoinsState()
                R.id.historyFragment -> showUnlimitedCoinsState()
                R.id.conversationsGridFragment -> showUnlockedState()
                R.id.examGridFragment -> showUnlockedState()
                R.id.vocabularyListFragment -> showUnlockedState()
                R.id.tenseFragment -> showUnlockedState()
                R.id.modalsFragment -> showUnlockedState()
                R.id.examDetailFragment -> showUnlockedState()
                else -> require(false) {
                    "Unexpected previous destination id (id = ${previousDestination.id})"
                }
            }
        } catch (error: IllegalArgumentException) {
            Timber.d(error)
            showUnlimitedCoinsState()
        } catch (error: IllegalStateException) {
            Timber.d(error)
            showUnlimitedCoinsState()
        }
    }

    /**
     * Runs on each selection change. The plan whose productId matches gets the highlighted card
     * and the other card is dimmed. A productId matching neither constant dims both cards.
     */
    private fun handleSelectedSubscription(subscriptionPlan: SubscriptionDetails) {
        val yearlyPlanSelected = subscriptionPlan.productId == YEARLY_SUBSCRIPTION.value
        val monthlyPlanSelected = subscriptionPlan.productId == MONTHLY_SUBSCRIPTION.value
        setPlanSelected(
            requireView().findViewById(ViewIds.cardViewYearlyPlan),
            yearlyPlanSelected
        )
        setPlanSelected(
            requireView().findViewById(ViewIds.cardViewMonthlyPlan),
            monthlyPlanSelected
        )
        // With a trial, the description shows the trial length and the price. trialCount is used
        // both to pick the plural form and as its first format argument. A missing trialOffer
        // falls back to 0. A plan that is neither monthly nor yearly throws from error().
        if (subscriptionPlan.hasFreeTrial) {
            requireView().findViewById<MaterialButton>(ViewIds.buttonStart).setText(R.string.start_free_trial)
            requireView().findViewById<MaterialTextView>(ViewIds.textViewDescription).isVisible =
                true
            requireView().findViewById<MaterialTextView>(ViewIds.textViewDescription).text =
                when {
                    monthlyPlanSelected -> resources.getQuantityString(
                        R.plurals.subscription_description_per_month,
                        subscriptionPlan.trialOffer?.trialCount ?: 0,
                        subscriptionPlan.trialOffer?.trialCount ?: 0,
                        subscriptionPlan.formattedPrice
                    )

                    yearlyPlanSelected -> resources.getQuantityString(
                        R.plurals.subscription_description_per_year,
                        subscriptionPlan.trialOffer?.trialCount ?: 0,
                        subscriptionPlan.trialOffer?.trialCount ?: 0,
                        subscriptionPlan.formattedPrice
                    )

                    else -> error("Unknown subscription sku ${subscriptionPlan.productId}")
                }
        } else {
            requireView().findViewById<MaterialButton>(ViewIds.buttonStart).setText(R.string.start)
            // isInvisible keeps the description's space in the layout, so the buttons below do not
            // shift when a plan without a trial is chosen.
            requireView().findViewById<MaterialTextView>(ViewIds.textViewDescription).isInvisible =
                true
        }
        // Setting the listener again on each selection replaces the previous one, so the button
        // always bills the plan selected last. The when has no else branch, so an unknown
        // productId logs the click but starts nothing.
        requireView().findViewById<MaterialButton>(ViewIds.buttonStart).setOnClickListener {
            logStartClick()
            when (subscriptionPlan.productId) {
                MONTHLY_SUBSCRIPTION.value -> viewModel.launchBillingFlow(requireActivity())
                YEARLY_SUBSCRIPTION.value -> viewModel.launchYearlyBillingFlow(requireActivity())
            }
        }
    }

    /**
     * The start button is hidden after a successful purchase and visible again after a failed one.
     * Tracking and the trial log run only on success, and only when a plan is still selected.
     */
    private fun handleSubscriptionResponse(subscriptionResponse: SubscriptionResponse) {
        requireView().findViewById<MaterialButton>(ViewIds.buttonStart).isInvisible =
            subscriptionResponse.success
        if (subscriptionResponse.success) {
            val subscriptionPlan = viewModel.selectedSubscriptionLiveData.value ?: return
            Tracker.track()
            if (subscriptionPlan.hasFreeTrial) {
                logTrialStart()
            }
        }
    }

    /**
     * The view becomes visible only once a discount value arrives; calculateSubscriptionDiscount
     * in showMonthlyEquivalent starts that calculation.
     */
    private fun handleYearlyDiscount(discount: Int) {
        requireView().findViewById<MaterialTextView>(ViewIds.textViewYearlyDiscount).isVisible =
            true
        requireView().findViewById<MaterialTextView>(ViewIds.textViewYearlyDiscount).text = getString(R.string.discount_placeholder, discount)
    }

    private fun logOpenEvent() {
        viewModel.logEvent("subscription_open")
    }

    private fun logStartClick() {
        viewModel.logEvent("subscription_start_click")
    }

    private fun logTrialStart() {
        viewModel.logEvent("subscription_trial_start")
    }

    /**
     * Both plans must be in the list. If either is missing, the method returns with no prices
     * shown and no default selection, so the start button keeps no click action.
     */
    private fun onSubscriptionsLoaded(subscriptions: List<SubscriptionDetails>) {
        val monthlySubscription = subscriptions.find { it.productId == MONTHLY_SUBSCRIPTION.value } ?: return
        val yearlySubscription = subscriptions.find { it.productId == YEARLY_SUBSCRIPTION.value } ?: return
        // Fills textViewPrice from the monthly plan's price and currency.
        showYearlyPrice(monthlySubscription)
        showMonthlyEquivalent(yearlySubscription)
        // Selecting yearly last triggers handleSelectedSubscription through the observer, after
        // the price texts are already set.
        viewModel.selectYearlySubscription()
    }

    /**
     * Swaps the toolbar's first menu item for a back arrow. Both controls call navigateBack, so
     * exactly one exit is shown at a time. The menu must have at least one item, or getItem(0)
     * throws.
     */
    private fun showBackNavigation(trialToolbar: MaterialToolbar) {
        trialToolbar.navigationIcon =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_arrow_back
            )
        trialToolbar.menu.getItem(0).isVisible = false
    }

    /**
     * The opposite of showBackNavigation: the back arrow is removed and the first menu item is
     * shown as the exit instead.
     */
    private fun hideBackNavigation(trialToolbar: MaterialToolbar) {
        trialToolbar.navigationIcon = null
        trialToolbar.menu.getItem(0).isVisible = true
    }

    private fun showUnlockedState() {
        val trialToolbar = requireView().findViewById<MaterialToolbar>(ViewIds.toolbar)
        showBackNavigation(trialToolbar)
        requireView().findViewById<LottieAnimationView>(ViewIds.animationView).run {
            setAnimation(R.raw.unlocked)
            // Loops forever, like the camera and coins animations. Only the no-ads state plays
            // once.
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        requireView().findViewById<MaterialTextView>(ViewIds.textViewTitle).text = getString(R.string.everything_unlocked)
        requireView().findViewById<MaterialButton>(ViewIds.buttonBenefit1).text = getString(R.string.unlimited_camera_usage)
        requireView().findViewById<MaterialButton>(ViewIds.buttonBenefit2).text = getString(R.string.unlimited_translations)
        requireView().findViewById<MaterialButton>(ViewIds.buttonBenefit3).text = getString(R.string.no_advertisments_2)
    }

    /**
     * Card clicks only change the selection in the view model. The restyling happens later, when
     * selectedSubscriptionLiveData emits.
     */
    private fun setListeners() {
        requireView().findViewById<MaterialCardView>(ViewIds.cardViewYearlyPlan).setOnClickListener {
            viewModel.selectYearlySubscription()
        }
        requireView().findViewById<MaterialCardView>(ViewIds.cardViewMonthlyPlan).setOnClickListener {
            viewModel.selectMonthlySubscription()
        }
        requireView().findViewById<MaterialToolbar>(ViewIds.toolbar).run {
            setNavigationOnClickListener { navigateBack() }
            setOnMenuItemClickListener {
                navigateBack()
                // Returning true marks any menu item click as handled.
                return@setOnMenuItemClickListener true
            }
        }
    }

    private fun showNoAdsState() {
        val trialToolbar =
            requireView().findViewById<MaterialToolbar>(ViewIds.toolbar)
        showBackNavigation(trialToolbar)
        requireView().findViewById<LottieAnimationView>(ViewIds.animationView).run {
            setAnimation(R.raw.no_ads)
            // A repeatCount of 0 plays the no-ads animation once and then stops on its last frame.
            repeatCount = 0
            playAnimation()
        }
        requireView().findViewById<MaterialTextView>(ViewIds.textViewTitle).text = getString(R.string.no_advertisments_2)
        requireView().findViewById<MaterialButton>(ViewIds.buttonBenefit1).text = getString(R.string.unlimited_camera_usage)
        requireView().findViewById<MaterialButton>(ViewIds.buttonBenefit2).text = getString(R.string.unlimited_translations)
        requireView().findViewById<MaterialButton>(ViewIds.buttonBenefit3).text = getString(R.string.unlimited_coins)
    }

    /**
     * Highlighted cards get a malachite stroke and deep violet text. Unselected ones get a white
     * stroke and sonic silver text. The card's first child must be a ViewGroup, or the cast fails.
     * An empty card makes first() throw NoSuchElementException. Only direct TextView children are
     * recolored, and MaterialButton counts as one because it extends TextView.
     */
    private fun setPlanSelected(subscriptionCardView: MaterialCardView, selected: Boolean) {
        subscriptionCardView.strokeColor = if (selected) ContextCompat.getColor(
                requireContext(),
                R.color.malachite
            )
        else ContextCompat.getColor(requireContext(), R.color.white)
        // The texts sit inside the card's first child layout
        (subscriptionCardView.children.first() as ViewGroup).children.forEach {
            if (it is TextView) it.setTextColor(
                    if (selected) ContextCompat.getColor(
                            requireContext(),
                            R.color.deep_violet
                        )
                    else ContextCompat.getColor(requireContext(), R.color.sonic_silver)
                )
        }
    }

    private fun showUnlimitedCameraState() {
        val trialToolbar =
            requireView().findViewById<MaterialToolbar>(ViewIds.toolbar)
        // Unlike the unlocked and no-ads states, this one hides the back arrow and leaves the menu
        // item as the exit.
        hideBackNavigation(trialToolbar)
        requireView().findViewById<LottieAnimationView>(ViewIds.animationView).run {
            setAnimation(R.raw.unlimited_camera)
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        requireView().findViewById<MaterialTextView>(ViewIds.textViewTitle).text = getString(R.string.unlimited_camera_usage)
        requireView().findViewById<MaterialButton>(ViewIds.buttonBenefit1).text = getString(R.string.unlimited_translations)
        requireView().findViewById<MaterialButton>(ViewIds.buttonBenefit2).text = getString(R.string.everything_unlocked)
        requireView().findViewById<MaterialButton>(ViewIds.buttonBenefit3).text = getString(R.string.no_advertisments_2)
    }

    private fun showUnlimitedCoinsState() {
        val trialToolbar = requireView().findViewById<MaterialToolbar>(ViewIds.toolbar)
        hideBackNavigation(trialToolbar)
        requireView().findViewById<LottieAnimationView>(ViewIds.animationView).run {
            setAnimation(R.raw.unlimited_coins)
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        requireView().findViewById<MaterialTextView>(ViewIds.textViewTitle).text = getString(R.string.unlimited_coins)
        requireView().findViewById<MaterialButton>(ViewIds.buttonBenefit1).text = getString(R.string.unlimited_camera_usage)
        requireView().findViewById<MaterialButton>(ViewIds.buttonBenefit2).text = getString(R.string.unlimited_translations)
        requireView().findViewById<MaterialButton>(ViewIds.buttonBenefit3).text = getString(R.string.no_advertisments_2)
    }

    private fun showYearlyPrice(monthlySubscription: SubscriptionDetails) {
        // The price is formatted as a number followed by the currency code from the plan.
        val price =
            "${PriceFormatter.format(monthlySubscription.price.toFloat(), 2)} ${monthlySubscription.currency}"
        requireView().findViewById<MaterialTextView>(ViewIds.textViewPrice).text = price
    }

    private fun showMonthlyEquivalent(yearlySubscription: SubscriptionDetails) {
        // Starts the discount calculation. Its result arrives separately through
        // discountsLiveData.
        viewModel.calculateSubscriptionDiscount()
        val monthlyEquivalent =
            "${PriceFormatter.format((yearlySubscription.price / 12).toFloat(), 2)} ${yearlySubscription.currency}"
        requireView().findViewById<MaterialTextView>(ViewIds.textViewMonthlyEquivalent).text = monthlyEquivalent
        requireView().findViewById<MaterialTextView>(ViewIds.textViewYearlyBilled).text = getString(R.string.yearly_billed_placeholder, yearlySubscription.formattedPrice)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and observers are attached before loadSubscriptions, so the results of the
        // load find an observer ready to receive them.
        setListeners()
        addObservers()
        viewModel.loadSubscriptions(arrayOf(MONTHLY_SUBSCRIPTION, YEARLY_SUBSCRIPTION))
        // Runs after the view exists, because every state method calls requireView.
        configureToolbarForPreviousDestination()
        logOpenEvent()
    }

    /**
     * navigateUp pops back to the screen that opened this one, the same destination
     * configureToolbarForPreviousDestination inspected.
     */
    fun navigateBack() {
        findNavController().navigateUp()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is created enabled and never disabled, so the system back press always goes
        // through navigateBack instead of the default handling.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        }
        // Registered with the fragment itself as the owner, so the callback follows the fragment's
        // lifecycle rather than the view's and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the fragment manager adds the view to the container itself.
        return inflater.inflate(R.layout.fr_subscription, container, false)
    }

    companion object
}
