/*
 * Shows the learning feature list in a RecyclerView and routes taps on its entries and header
 * buttons to navigation destinations. Exams, listening and conversations are gated: unless the
 * user is subscribed or the view model's FeaturesState marks the feature unlocked, a rewarded-ad
 * dialog opens, and pendingFeature records which feature to open afterwards. Choosing to watch
 * sets watchAdRequested and starts RewardedAd.load, and the ad is shown as soon as it arrives. An
 * earned reward stores the unlock flag in PreferencesManager, opens the feature and refetches
 * data. If the ad fails to load or show, the pending feature is opened anyway and the dialogs are
 * closed.
 */
package com.learn.engspanish.ui.learning

import adapter.LearningListAdapter
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.button.MaterialButton
import com.learn.engspanish.R
import com.learn.engspanish.models.LearningEntity
import com.learn.subscription.SubscriptionRepository
import app.common.ConnectivityChecker
import app.common.DebouncedClickListener
import app.common.PreferencesManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger2 as Logger
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import shared.FeaturesState
import decorations.MarginItemDecoration as SpaceItemDecoration
import app.tracking.Tracker

@AndroidEntryPoint
class LearningListFragment : Hilt_LearningListFragment() {
    /**
     * Lazy because findNavController needs the fragment to be attached to a navigation host, which
     * is not yet true when the property is constructed.
     */
    val navController by lazy { findNavController() }
    internal val viewModel: LearningListViewModel by viewModels()

    /**
     * Built on first use and kept for the fragment's life, so the same adapter instance is
     * reattached to each new RecyclerView after a view is recreated.
     */
    val adapter by lazy { LearningListAdapter(LearningListFragmentAdapterClosure2x1(this)) }

    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository

    /**
     * While true, onEntityClicked ignores taps. The exam, listen and conversation handlers clear
     * it again after 500 ms, and onPause always clears it, so it cannot stay set after returning
     * to this screen.
     */
    var navigating = false
    /**
     * Stops loadRewardedAd from starting a second request while one is in flight. It is reset by
     * either load callback.
     */
    internal var rewardedLoading = false
    /**
     * Holds the most recently loaded ad until showRewardedVideo presents it. It stays null if
     * loading failed, in which case showRewardedVideo shows nothing.
     */
    internal var rewardedAd: RewardedAd? = null
    internal var rewardedFailed = false
    /**
     * Set only when the user taps watch. onAdLoaded shows the ad only when this is true, so a load
     * that finishes after the user has moved on does not pop up a video.
     */
    internal var watchAdRequested = false
    // 1 = exams, 2 = listen, 3 = grammar, 4 = conversations
    internal var pendingFeature: Int = 1
    @Inject
    lateinit var analyticsApi: Tracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the fragment's onCreateOptionsMenu and onOptionsItemSelected would
        // never be invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_learning_list, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                navigateBack()
                true
            }

            R.id.action_settings -> {
                navigateBack()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fr_learning_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = view.findViewById<RecyclerView>(R.id.learning_list)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Collection restarts each time the view reaches STARTED and is cancelled below it, so
        // nothing is delivered to a stopped or destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                LearningListFragmentOnViewCreatedClosure1x1(this@LearningListFragment)
            )
        }
        // Requested on every view creation, so returning from another screen reloads the list.
        viewModel.fetchData()


        // The dp16 dimension is converted to whole pixels by toInt, which truncates any fraction.
        val decoration = SpaceItemDecoration(
            resources.getDimension(R.dimen.dp16).toInt(), 1
        )
        recyclerView.addItemDecoration(decoration)

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                LearningListFragmentOnViewCreatedClosure2x1(this@LearningListFragment)
            )
        }

        view.findViewById<ImageView>(R.id.ivSettings).setOnClickListener(object :
            DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                viewModel.logEvent("features_settings_open")
                // Guards against navigating twice when a second click arrives after the
                // destination has already changed.
                if (navController.currentDestination?.id == R.id.learningListFragment) {
                    navController.navigate(R.id.settingsFragment)
                }
            }
        })

        val btnCoins = view.findViewById<MaterialButton>(R.id.button_coins)

        btnCoins.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // The coins dialog is opened only with a connection; otherwise the no-connection
                // dialog is shown with a closure as its argument.
                if (ConnectivityChecker.isConnected(context)) {
                    navigateToCoinsDialog()
                } else {
                    showNoConnectionDialog(
                        LearningListFragmentOnViewCreatedDoClickClosure4x1(this@LearningListFragment)
                    )
                }
            }
        })

        val btnManageSubscription = view.findViewById<MaterialButton>(R.id.button_manage_subscription)
        btnManageSubscription.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                navigateToManageSubscription()
            }
        })

        // Evaluated once per view creation, so the visibility of both buttons does not follow
        // later subscription or network changes while this view is shown.
        btnCoins.isVisible = (!subscriptionRepository.isSubscribed()) && requireContext().isNetworkAvailable()
        btnManageSubscription.isVisible = (subscriptionRepository.isSubscribed())

        view.findViewById<ImageView>(R.id.ivBack).setOnClickListener(object :
            DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                navigateBack()
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so the dispatcher enables it only while
        // the fragment is started and removes it when the fragment is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun updateCoins(coins: Int) {
        // A value of -1 is displayed as 0; any other value, including other negatives, is shown
        // unchanged. For example, updateCoins(-1) shows the placeholder with 0, and updateCoins(5)
        // shows it with 5.
        val actualCoins = if (coins == -1) 0 else coins
        requireView().findViewById<MaterialButton>(R.id.button_coins).text =
            String.format(getString(R.string.coins_placeholder), actualCoins)
    }

    private fun loadRewardedAd() {
        // Returns without loading when the fragment is detached or a request is already running,
        // so repeated taps on watch start only one load.
        if (context == null || rewardedLoading) return

        rewardedLoading = true
        RewardedAd.load(
            requireContext(),
            getString(R.string.am_rewarded_video_learning_list),
            AdManagerAdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    Logger.log(loadAdError.message)
                    // Callbacks can arrive after the user has left, so the UI is touched only
                    // while the fragment is attached and its activity is alive.
                    if (context != null && activity != null && !activity!!.isFinishing && !activity!!.isDestroyed) {
                        viewModel.logEvent("ad_rewarded_failed")
                        rewardedLoading = false
                        rewardedFailed = true
                        // The user is sent to the feature they asked for even though no ad could
                        // be loaded. A pendingFeature outside 1 to 4 just closes the dialogs.
                        when (pendingFeature) {
                            1 -> navController.navigate(R.id.examGridFragment)
                            2 -> navController.navigate(R.id.listenGridFragment)
                            3 -> navController.navigate(R.id.grammarFragment)
                            4 -> navController.navigate(R.id.conversationsGridFragment)
                        }
                        rewardedDialog?.dismiss()
                        dismissProgressDialog()
                    }
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    super.onAdLoaded(ad)
                    // Stored before the context check, so the ad is kept even if the fragment
                    // detached during loading.
                    rewardedAd = ad
                    if (context != null) {
                        rewardedLoading = false
                        if (watchAdRequested) {
                            // Shows the ad immediately when the user is waiting on the loading
                            // dialog. The launched closure then runs in the fragment's
                            // lifecycleScope.
                            showRewardedVideo {}
                            lifecycleScope.launch(
                                block = LearningListFragmentLoadRewardedAdAdLoadCallbackOnAdLoadedClosure1x2(
                                    this@LearningListFragment
                                )
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * Holds the currently built rewarded dialog so callbacks elsewhere can dismiss it. It is
     * replaced each time showRewardedDialog runs.
     */
    internal var rewardedDialog: AlertDialog? = null
    /**
     * Becomes true on the first watch or skip tap and is not reset in this file, so the loading
     * dialog and the skip dismissal each happen at most once per fragment instance.
     */
    var dialogDismissed = false

    private fun showRewardedDialog(time: Long?) {
        val isSubscribed = subscriptionRepository.isSubscribed()

        val dialogView =
            LayoutInflater.from(context).inflate(R.layout.dialog_show_learn_rewarded, null)

        val watchAdButton = dialogView.findViewById<ConstraintLayout>(R.id.btn1)
        val skipButton = dialogView.findViewById<ConstraintLayout>(R.id.btn2)
        val unlockAllAccessButton = dialogView.findViewById<ConstraintLayout>(R.id.btn3)
        val tvUnlockDate = dialogView.findViewById<TextView>(R.id.tvUnlockDate)
        val ivClose = dialogView.findViewById<ImageView>(R.id.ivClose)

        // A null or small time leaves the unlock date text as it is in the layout. A larger value
        // is read as epoch milliseconds and formatted as day and full month name in the device
        // time zone.
        if (time != null && time > 1000L) {
            val unlockDate = Instant.ofEpochMilli(time)
            val formatter = DateTimeFormatter.ofPattern("dd MMMM").withZone(ZoneId.systemDefault())
            tvUnlockDate.text =
                String.format(getString(R.string.open_placeholder), formatter.format(unlockDate))
        }
        ivClose.setOnClickListener {
            rewardedDialog?.dismiss()
            lifecycleScope.launch(block = LearningListFragmentShowRewardedDialogClosure1x1(this))
        }

        // The label switches between the manage-subscription and unlock-all-access strings
        // depending on subscription status, matching where the button below navigates.
        val tvUnlockAllAccess = view?.findViewById<TextView>(R.id.tvUnlockAllAccess)
        tvUnlockAllAccess?.setText(
            if (isSubscribed)
                R.string.manage_subscription
            else
                R.string.unlock_all_access
        )

        watchAdButton.setOnClickListener { onWatchAdClicked(it) }
        skipButton.setOnClickListener { onDialogSkipClicked(it) }

        unlockAllAccessButton.setOnClickListener(object : DebouncedClickListener() {

            override fun onDebouncedClick(v: View) {
                // A debounced click can arrive after detachment or while the activity is
                // finishing, in which case nothing is done.
                if (context == null) return
                if (activity == null || activity!!.isFinishing || activity!!.isDestroyed) return
                rewardedDialog?.dismiss()

                if (isSubscribed) {
                    findNavController().navigate(R.id.manageSubscriptionFragment)
                } else {
                    findNavController().navigate(R.id.subscriptionFragment)
                }
            }
        })

        // The dialog is non-cancelable, so touches outside it do not close it. The back key is
        // handled instead by onDialogKeyDown.
        rewardedDialog = AlertDialog.Builder(
            ContextThemeWrapper(
                requireContext(),
                R.style.TtsSpeedDialogTheme
            )
        )
            .setView(dialogView)
            .setCancelable(false)
            .setOnKeyListener { dialog, keyCode, event -> onDialogKeyDown(dialog, keyCode, event) }
            .show()

        // Clears the window's default background so only the custom layout's own background is
        // drawn.
        rewardedDialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    }

    private fun onWatchAdClicked(view: View?) {
        if (context == null) return
        viewModel.logEvent("ad_click")
        watchAdRequested = true

        // Loading starts only when the user chooses to watch. watchAdRequested is set first so
        // that onAdLoaded knows to show the ad right away.
        loadRewardedAd()

        if (!dialogDismissed) {
            dialogDismissed = true
            showLoadingDialog()
        }

        lifecycleScope.launch(block = LearningListFragmentShowRewardedDialogClosure2x1(this))
    }

    private fun onDialogSkipClicked(view: View?) {
        if (!dialogDismissed) {
            dialogDismissed = true
            rewardedDialog?.dismiss()
        }


        lifecycleScope.launch(block = LearningListFragmentShowRewardedDialogClosure3x1(this))

    }

    private fun onDialogKeyDown(
        dialog: DialogInterface?,
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        // Consumes only the back key, closing the dialog. Returning false for every other key
        // keeps the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            rewardedDialog?.dismiss()
            return true
        }
        return false
    }

    private fun onRewardEarned(reward: RewardItem) {
        // A reward callback can arrive after detachment, in which case the unlock is not stored.
        val act = activity ?: return

        viewModel.logEvent("ad_rewarded_watched")

        // Each branch saves the unlock in preferences before navigating, then refetches so the
        // list reflects the new FeaturesState. There is no branch for value 3.
        when (pendingFeature) {
            1 -> {
                PreferencesManager.getInstance(act).examUnlocked = true
                viewModel.logEvent("features_exams_unlocked")
                navController.navigate(R.id.examGridFragment)
                rewardedDialog?.dismiss()
                viewModel.fetchData()
            }

            2 -> {
                PreferencesManager.getInstance(act).listenUnlocked = true
                viewModel.logEvent("features_listens_unlocked")
                navController.navigate(R.id.listenGridFragment)
                rewardedDialog?.dismiss()
                viewModel.fetchData()
            }

            4 -> {
                PreferencesManager.getInstance(act).conversationsUnlocked = true
                viewModel.logEvent("features_conversation_unlocked")
                navController.navigate(R.id.conversationsGridFragment)
                rewardedDialog?.dismiss()
                viewModel.fetchData()
            }
        }
    }



    internal fun onEntityClicked(entity: LearningEntity) {
        if (navigating) return

        viewModel.navigateTo(entity)
    }


    internal fun navigateBack() {
        // Pops back to traductorFragment and keeps it on the stack. Nothing happens if another
        // destination is already current, for example after a double back press.
        if (navController.currentDestination?.id == R.id.learningListFragment) {
            navController.popBackStack(R.id.traductorFragment, false)
        }
    }


    internal fun onVocabularyClicked(navController: NavController) {
        viewModel.logVocabularyNavigation()
        navigating = true
        navController.navigate(R.id.vocabularyListFragment)
    }

    internal fun onConversationsClicked(navController: NavController) {
        navigating = true
        lifecycleScope.launch {
            delay(500)
            navigating = false
        }

        // Reads the view model's current state once. Any state other than FeaturesState counts as
        // locked unless the user is subscribed.
        val state = viewModel.getUiState().value
        if (subscriptionRepository.isSubscribed() || state is FeaturesState && state.conversationsUnlocked) {
            viewModel.logConversationNavigation()
            navController.navigate(R.id.conversationsGridFragment)
        } else {
            viewModel.logEvent("features_conversation_unlock_click")
            pendingFeature = 4
            // The stored unlock time is passed on so the dialog can show the date the feature
            // opens.
            showRewardedDialog(
                PreferencesManager.getInstance(requireContext())
                    .conversationsUnlockedTime
            )
        }
    }

    internal fun onListenClicked(navController: NavController) {
        navigating = true

        lifecycleScope.launch {
            delay(500)
            navigating = false
        }

        val state = viewModel.getUiState().value
        if (subscriptionRepository.isSubscribed() || state is FeaturesState && state.listenUnlocked) {
            viewModel.logListenNavigation()
            navController.navigate(R.id.listenGridFragment)
        } else {
            viewModel.logEvent("features_listens_unlock_click")
            pendingFeature = 2
            showRewardedDialog(
                PreferencesManager.getInstance(requireContext())
                    .listenUnlockedTime
            )
        }
    }

    internal fun onExamClicked(navController: NavController) {
        navigating = true

        lifecycleScope.launch {
            delay(500)
            navigating = false
        }

        val state = viewModel.getUiState().value

        if (subscriptionRepository.isSubscribed() || state is FeaturesState && state.examsUnlocked) {
            viewModel.logExamNavigation()
            navController.navigate(R.id.examGridFragment)
        } else {
            viewModel.logEvent("features_exam_unlock_click")
            pendingFeature = 1
            showRewardedDialog(
                PreferencesManager.getInstance(requireContext())
                    .examUnlockedTime
            )
        }
    }

    internal fun onGrammarClicked(navController: NavController) {
        viewModel.logGrammarNavigation()
        navigating = true
        navController.navigate(R.id.grammarFragment)
    }

    internal fun onFeedbackClicked(navController: NavController, bundle: Bundle?) {
        navController.navigate(R.id.featureFeedbackFragment, bundle)
    }

    internal fun onFeatureRequestClicked(navController: NavController, bundle: Bundle?) {
        navController.navigate(R.id.featureFeedbackFragment, bundle)
    }

    fun showRewardedVideo(
        onShown: () -> Unit
    ) {
        // Cleared before anything else, so even when the fragment is detached, a later load will
        // not show the ad again on its own.
        watchAdRequested = false

        val act = activity ?: return

        rewardedAd?.apply {
            fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    // A failed show also lets the user into the pending feature, the same way a
                    // failed load does.
                    when (pendingFeature) {
                        1 -> navController.navigate(R.id.examGridFragment)
                        2 -> navController.navigate(R.id.listenGridFragment)
                        3 -> navController.navigate(R.id.grammarFragment)
                        4 -> navController.navigate(R.id.conversationsGridFragment)
                    }
                    rewardedDialog?.dismiss()
                    dismissProgressDialog()
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    viewModel.logEvent("ad_rewarded_started")
                    lifecycleScope.launch(
                        block = LearningListFragmentShowRewardedVideoOnAdShowedFullScreenContentClosure1x1x1(
                            this@LearningListFragment
                        )
                    )
                }
            }

            // The reward listener is called by the SDK only when the user earns the reward.
            // onRewardEarned then unlocks and opens the feature.
            show(act) { onRewardEarned(it) }
        }
    }

    override fun onPause() {
        super.onPause()
        // Reset here because a navigation started by this fragment pauses it, so the list accepts
        // taps again when the user comes back.
        navigating = false

        analyticsApi.setUserProperty("LearningList", "LearningListFragment")
    }

    companion object
}
