/*
 * Shows the list of learning features (vocabulary, exams, listening, grammar, conversations) and
 * routes each tap either to its screen or to a rewarded-ad unlock dialog. The view model's state
 * decides which features are already unlocked and is pushed into the adapter. When a locked
 * feature is tapped, pendingFeature records which one it is and the dialog offers the ad, a plain
 * close or a store link. Once the ad is loaded and shown, the earned-reward callback saves the
 * unlock and navigates. A failed load or show navigates to the pending feature without saving it.
 * The flags isNavigating, rewardFlowActive and isAdLoading are shared across these callbacks and
 * block repeat taps and overlapping ad loads.
 */
package com.learn.engspanish.ui.learning_list

import decorations.MarginItemDecoration as SpacingItemDecoration
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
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
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.learn.engspanish.R
import app.styles.ViewIds
import com.learn.engspanish.models.LearningEntity
import com.learn.engspanish.ui.BaseCoinsFragment
import com.learn.engspanish.ui.learning_list.adapter.LearningListAdapter
import com.learn.engspanish.utils.Analytics
import com.learn.engspanish.utils.AppUsageTimestamps
import com.learn.engspanish.utils.ClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class LearningListFragment : BaseCoinsFragment() {

    private companion object {
        /**
         * Entries are shown in this order; the item at index i gets the icon at iconIds[i], so
         * both lists must keep the same length.
         */
        private val textIds = arrayListOf(
            R.string.main_1,
            R.string.main_4,
            R.string.main_2,
            R.string.main_3,
            R.string.main_5
        )

        /**
         * Must have at least as many entries as textIds, or building the list in onViewCreated
         * throws IndexOutOfBoundsException.
         */
        private val iconIds = arrayListOf(
            R.drawable.ic_learning_list_1,
            R.drawable.ic_learning_list_2,
            R.drawable.ic_learning_list_3,
            R.drawable.ic_learning_list_4,
            R.drawable.ic_learning_list_5
        )
    }

    /**
     * Blocks list taps while a navigation is in progress. Gated features clear it after 500 ms;
     * vocabulary and grammar leave it set until onResume.
     */
    var isNavigating = false

    /**
     * Stops a second tap from starting another load while one is in flight; it is cleared only in
     * the load callbacks.
     */
    private var isAdLoading = false
    private var rewardedAd: RewardedAd? = null
    private var adFailed = false
    /**
     * Set when the user asks to watch the ad, so the load callback knows to show the video as soon
     * as it arrives. showRewardedVideo clears it, so one request shows at most one video.
     */
    private var rewardEarned = false
    private var rewardedDialog: AlertDialog? = null
    /**
     * Short-lived guard against double taps on the dialog buttons; each button clears it 200 ms
     * after its click.
     */
    var rewardFlowActive = false

    // 1 = exams, 2 = listens, 3 = grammar, 4 = conversations
    private var pendingFeature = 1

    /**
     * Resolved lazily because findNavController needs the fragment to be attached to a navigation
     * host.
     */
    val navController: NavController by lazy {
        findNavController()
    }

    /**
     * Created once per fragment instance, so it outlives view recreation and is reattached to each
     * new RecyclerView.
     */
    val adapter: LearningListAdapter by lazy {
        LearningListAdapter { handleItemClick(it) }
    }

    private val viewModel: LearningListViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fr_learning_list, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_learning_list, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home, R.id.action_settings -> {
                navigateBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rv: RecyclerView = view.findViewById(ViewIds.rvList)
        rv.adapter = adapter
        rv.layoutManager = LinearLayoutManager(context)

        // Pairs each string id with its icon by index to build the static menu items.
        val itemList: ArrayList<LearningEntity> = arrayListOf()
        textIds.forEachIndexed { index, textId ->
            itemList.add(LearningEntity(textId, iconIds[index]))
        }
        adapter.setItems(itemList)

        val dividerSpace = resources.getDimension(R.dimen.dp16).toInt()
        rv.addItemDecoration(SpacingItemDecoration(dividerSpace, 1))

        // Null states are ignored; each non-null state refreshes the adapter's locked and unlocked
        // presentation.
        viewModel.state.observe(viewLifecycleOwner, {
            it ?: return@observe
            adapter.updateState(it)
        })
        // Triggers the initial state load. It is called again after every unlock so the list
        // re-renders.
        viewModel.checkState()

        view.findViewById<ImageView>(ViewIds.ivSettings).setOnClickListener(object : ClickListener() {
            override fun onClicked(v: View?) {
                Analytics.logEvent(v?.context, "features_settings_open")
                // Navigating only from this destination stops a fast double tap from pushing the
                // settings screen twice.
                if (navController.currentDestination?.id == R.id.learningListFragment) {
                    navController.navigate(R.id.settingsFragment)
                }
            }
        })

        view.findViewById<ConstraintLayout>(ViewIds.btCoins).setOnClickListener(object : ClickListener() {
            override fun onClicked(v: View?) {
                showCoinsScreen()
            }
        })

        view.findViewById<ImageView>(ViewIds.ivBack).setOnClickListener(object : ClickListener() {
            override fun onClicked(v: View?) {
                navigateBack()
            }
        })
    }

    /**
     * A value of -1 is shown as 0, so -1 appears as "0" in the coins placeholder and 25 appears as
     * "25".
     */
    override fun updateCoins(coins: Int) {
        val c = if (coins == -1) 0 else coins
        requireView().findViewById<TextView>(ViewIds.tvCoins).text = String.format(getString(R.string.coins_placeholder), c)
    }

    /**
     * Dispatch goes by string id, not by position, so the reordered textIds list still routes each
     * row correctly.
     */
    private fun handleItemClick(item: LearningEntity) {
        if (isNavigating) return
        if (navController.currentDestination?.id == R.id.learningListFragment) {
            when (item.text) {
                R.string.main_1 -> {
                    openVocabulary(navController)
                }

                R.string.main_2 -> {
                    openExam(navController)
                }

                R.string.main_3 -> {
                    openListen(navController)
                }

                R.string.main_4 -> {
                    openGrammar(navController)
                }

                R.string.main_5 -> {
                    openConversations(navController)
                }
            }
        }
    }

    /**
     * Pops back to traductorFragment and keeps it on the stack. The destination check makes
     * repeated back events a no-op once this screen has left.
     */
    private fun navigateBack() {
        if (navController.currentDestination?.id == R.id.learningListFragment) {
            navController.popBackStack(R.id.traductorFragment, false)
        }
    }

    /**
     * Same flow as openExam and openListen: an unlocked feature opens directly; otherwise the
     * dialog is shown with this feature's stored unlock time.
     */
    private fun openConversations(navController: NavController) {
        isNavigating = true
        lifecycleScope.launch {
            delay(500)
            isNavigating = false
        }
        // A null state, for example before checkState has delivered a value, counts as locked, so
        // the tap opens the dialog.
        val state = viewModel.state.value
        if (state != null && state.isConversationUnlocked) {
            navController.navigate(R.id.conversationsGridFragment)
        } else {
            Analytics.logEvent(context, "features_conversation_unlock_click")
            // Must be set before the dialog opens, because both the reward and failure callbacks
            // read it later to pick the destination.
            pendingFeature = 4
            showRewardedDialog(AppUsageTimestamps[requireContext()].conversationUnlockTime)
        }
    }

    private fun openExam(navController: NavController) {
        isNavigating = true
        lifecycleScope.launch {
            delay(500)
            isNavigating = false
        }
        val state = viewModel.state.value
        if (state != null && state.isExamUnlocked) {
            navController.navigate(R.id.examGridFragment)
        } else {
            Analytics.logEvent(context, "features_exam_unlock_click")
            pendingFeature = 1
            showRewardedDialog(AppUsageTimestamps[requireContext()].examUnlockTime)
        }
    }

    /**
     * Grammar and vocabulary are never gated, and they do not schedule the 500 ms reset, so
     * isNavigating stays true until onResume runs again.
     */
    private fun openGrammar(navController: NavController) {
        Analytics.logEvent(context, "features_grammar_open")
        isNavigating = true
        navController.navigate(R.id.grammarFragment)
    }

    private fun openListen(navController: NavController) {
        isNavigating = true
        lifecycleScope.launch {
            delay(500)
            isNavigating = false
        }
        val state = viewModel.state.value
        if (state != null && state.isListenUnlocked) {
            navController.navigate(R.id.listenGridFragment)
        } else {
            Analytics.logEvent(context, "features_listens_unlock_click")
            pendingFeature = 2
            showRewardedDialog(AppUsageTimestamps[requireContext()].listenUnlockTime)
        }
    }

    private fun openVocabulary(navController: NavController) {
        Analytics.logEvent(context, "features_vocabulary_open")
        isNavigating = true
        navController.navigate(R.id.vocabularyListFragment)
    }

    /**
     * Any failure to resolve or start the intent is caught and printed, and the dialog then stays
     * open.
     */
    private fun openStore() {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.example.paidapp")
            // Pinning the package opens the link in the platform store app instead of a browser;
            // if that app is absent, startActivity throws and the catch handles it.
            intent.setPackage("com.android.vending")
            Analytics.trackEvent(requireContext(), "paid_ad_clicked")
            startActivity(intent)
            rewardedDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a fresh dialog on every call and stores it in rewardedDialog, which the ad callbacks
     * dismiss.
     */
    private fun showRewardedDialog(time: Long?) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_show_learn_rewarded, null)

        val btn1 = dialogView.findViewById<ConstraintLayout>(R.id.btn1)
        val btn2 = dialogView.findViewById<ConstraintLayout>(R.id.btn2)
        val btn3 = dialogView.findViewById<ConstraintLayout>(R.id.btn3)

        val tvUnlockDate = dialogView.findViewById<TextView>(R.id.tvUnlockDate)
        val ivClose = dialogView.findViewById<ImageView>(R.id.ivClose)

        // Times of 1000 ms or less are treated as unset; the date line then keeps whatever the
        // layout defines.
        if (time != null && time > 1000) {
            val instant = Instant.ofEpochMilli(time)
            // Formats day of month and full month name in the device's time zone.
            val dtf = DateTimeFormatter.ofPattern("dd MMMM").withZone(ZoneId.systemDefault())
            val formatted = dtf.format(instant)
            tvUnlockDate.text = String.format(getString(R.string.open_placeholder), formatted)
        }

        // Each button resets rewardFlowActive 200 ms after its click, so the dialog can be used
        // again if it stays open.
        ivClose.setOnClickListener {
            rewardedDialog?.dismiss()

            lifecycleScope.launch {
                delay(200)
                rewardFlowActive = false
            }
        }

        btn1.setOnClickListener {
            context ?: return@setOnClickListener

            // Track button click
            Analytics.logEvent(requireContext(), "ad_click")

            // Must be set before loadRewardedAd, because onRewardedAdLoaded checks it to decide
            // whether to show the video right away.
            rewardEarned = true
            loadRewardedAd()

            // showRewardedVideoAd is called only if no other button has started a flow within the
            // last 200 ms.
            if (!rewardFlowActive) {
                rewardFlowActive = true
                showRewardedVideoAd()
            }

            lifecycleScope.launch {
                delay(200)
                rewardFlowActive = false
            }
        }

        btn2.setOnClickListener {
            if (!rewardFlowActive) {
                rewardFlowActive = true
                rewardedDialog?.dismiss()
            }

            lifecycleScope.launch {
                delay(200)
                rewardFlowActive = false
            }
        }

        btn3.setOnClickListener {
            if (!rewardFlowActive) {
                rewardFlowActive = true
                openStore()
            }

            lifecycleScope.launch {
                delay(200)
                rewardFlowActive = false
            }
        }

        // Not cancelable, so outside taps do nothing; the key listener still lets the back key
        // dismiss it.
        rewardedDialog = AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.TtsSpeedDialogTheme))
            .setView(dialogView)
            .setCancelable(false)
            .setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    rewardedDialog?.dismiss()
                    true
                } else {
                    false
                }
            }
            .show()

        // A transparent window background lets the custom layout's own shape show without the
        // default dialog frame.
        rewardedDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * A new RewardedAd replaces the old one on each load. Callbacks return early when the fragment
     * is detached, because they need its context.
     */
    private fun loadRewardedAd() {
        if (context == null) return

        if (isAdLoading) return
        isAdLoading = true

        rewardedAd = RewardedAd(requireContext(), getString(R.string.am_rewarded_video_learning_list))

        val adLoadCallback: RewardedAdLoadCallback = object : RewardedAdLoadCallback() {
            // If the user asked for the ad, the video is shown and an interstitial follows 200 ms
            // later on the main thread, if the fragment is still attached.
            override fun onRewardedAdLoaded() {
                if (context == null) return

                isAdLoading = false
                if (rewardEarned) {
                    showRewardedVideo { }

                    lifecycleScope.launch {
                        delay(200)
                        withContext(Dispatchers.Main) {
                            if (context != null) showInterstitialAd()
                        }
                    }
                }
            }

            // Does nothing if the host activity is gone or finishing, since navigation and dialog
            // calls would then fail.
            override fun onRewardedAdFailedToLoad(errorCode: Int) {
                val activity = activity ?: return
                if (context == null || activity.isFinishing || activity.isDestroyed) return

                Analytics.logEvent(requireContext(), "ad_rewarded_failed")
                isAdLoading = false
                adFailed = true

                // On a load failure the pending feature is still opened, but its unlock is not
                // saved, so it stays locked the next time.
                navigateAfterFailure()
                rewardedDialog?.dismiss()
                showInterstitialAd()
            }
        }

        rewardedAd?.loadAd(AdRequest.Builder().build(), adLoadCallback)
    }

    /**
     * Maps pendingFeature to its destination; any value outside 1 to 4 does nothing.
     */
    private fun navigateAfterFailure() {
        when (pendingFeature) {
            1 -> navController.navigate(R.id.examGridFragment)
            2 -> navController.navigate(R.id.listenGridFragment)
            3 -> navController.navigate(R.id.grammarFragment)
            4 -> navController.navigate(R.id.conversationsGridFragment)
        }
    }

    /**
     * The onAdLoadedAction parameter is never called. Nothing happens if rewardedAd is still null.
     */
    fun showRewardedVideo(onAdLoadedAction: () -> Unit) {
        rewardEarned = false

        val callback = object : RewardedAdCallback() {
            override fun onRewardedAdClosed() {
                super.onRewardedAdClosed()
            }

            // A show failure follows the same path as a load failure: navigate anyway, close the
            // dialog and show an interstitial.
            override fun onRewardedAdFailedToShow(errorCode: Int) {
                super.onRewardedAdFailedToShow(errorCode)
                navigateAfterFailure()
                rewardedDialog?.dismiss()
                showInterstitialAd()
            }

            override fun onRewardedAdOpened() {
                super.onRewardedAdOpened()
                Analytics.logEvent(context, "ad_rewarded_started")
                // Close dialog shortly after ad actually opens
                lifecycleScope.launch {
                    delay(100)
                    rewardedDialog?.dismiss()
                }
            }

            // Saves the unlock flag for the pending feature, opens its screen and calls checkState
            // so the list shows it as unlocked. A pendingFeature of 3 saves nothing here.
            override fun onUserEarnedReward(reward: RewardItem) {
                val activity = activity ?: return

                Analytics.logEvent(activity, "ad_rewarded_watched")

                when (pendingFeature) {
                    1 -> {
                        AppUsageTimestamps[activity].isExamUnlocked = true
                        Analytics.logEvent(context, "features_exams_unlocked")
                        navController.navigate(R.id.examGridFragment)
                        rewardedDialog?.dismiss()
                        viewModel.checkState()
                    }

                    2 -> {
                        AppUsageTimestamps[activity].isListenUnlocked = true
                        Analytics.logEvent(context, "features_listens_unlocked")
                        navController.navigate(R.id.listenGridFragment)
                        rewardedDialog?.dismiss()
                        viewModel.checkState()
                    }

                    4 -> { // conversations unlocked by ad
                        AppUsageTimestamps[activity].isConversationUnlocked = true
                        Analytics.logEvent(context, "features_conversation_unlocked")
                        navController.navigate(R.id.conversationsGridFragment)
                        rewardedDialog?.dismiss()
                        viewModel.checkState()
                    }
                }
            }
        }

        rewardedAd?.show(activity, callback)
    }

    override fun onResume() {
        super.onResume()
        // Clears the tap lock left by vocabulary and grammar navigation when the user returns to
        // this screen.
        isNavigating = false
        trackScreen(activity, "LearningListFragment")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The callback is tied to this fragment's lifecycle, so it stops handling back presses once
     * the fragment is destroyed; back always goes through navigateBack.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }
}
