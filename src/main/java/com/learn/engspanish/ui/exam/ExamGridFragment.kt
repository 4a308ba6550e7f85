/*
 * Shows a two-column grid of exams and opens an exam's detail screen when one is tapped. A tap on
 * a locked item records its position and opens an unlock dialog. A tap on an unlocked item is sent
 * to the view model, which replies through dayEvents, and that reply triggers the navigation. The
 * view model's examState fills the adapter and sets whether the coins and manage-subscription
 * buttons are visible. pendingPosition and awaitingResult link the unlock reward back to the open
 * request. Before each navigation the code checks that the current destination is still this grid,
 * so a late callback or a repeated tap does nothing from another screen.
 */
package com.learn.engspanish.ui.exam

import adapters.ExamAdapter
import android.content.Context
import android.os.Bundle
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
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.learn.engspanish.R
import com.learn.subscription.SubscriptionRepository
import app.common.ConnectivityChecker
import app.common.DebouncedClickListener
import app.common.EventObserver
import app.common.PreferencesManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.exam.nav.ExamGridFragmentDirections
import app.styles.BuildConfig
import app.styles.ViewIds
import app.tracking.Tracker

@AndroidEntryPoint
class ExamGridFragment : Hilt_ExamGridFragment() {

    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository

    @Inject
    lateinit var analyticsApi: Tracker

    private val viewModel: ExamViewModel by viewModels()
    /**
     * Position of the locked item the user last tapped. onRewardGranted reads it and then resets
     * it to null, so a reward with nothing pending unlocks nothing.
     */
    private var pendingPosition: Int? = null
    /**
     * True from the moment an open request goes to the view model until its dayEvents reply
     * arrives. onRewardGranted checks it so it does not send a second request.
     */
    private var awaitingResult = false
    val adapter by lazy {
        ExamAdapter { position, item ->
            if (item.isLocked) {
                // A later tap on another locked item overwrites this, so only the most recent
                // locked tap can be unlocked.
                pendingPosition = position
                navigateToUnlockItemDialog()
            } else {
                awaitingResult = true
                viewModel.onDayClicked(position)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fr_exam_grid, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireView().findViewById<ImageView>(ViewIds.image_back)).setOnClickListener {
            navigateBack()
        }
        (requireView().findViewById<TextView>(ViewIds.text_title)).text = getString(R.string.main_2)

        val recyclerView = (requireView().findViewById<RecyclerView>(ViewIds.recycler_exams))
        recyclerView.adapter = adapter
        recyclerView.layoutManager = GridLayoutManager(context, 2)

        viewModel.dayEvents.observe(viewLifecycleOwner, EventObserver { position ->
            awaitingResult = false
            openExam(position)
        })

        (requireView().findViewById<ImageView>(ViewIds.image_settings)).setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                viewModel.logEvent("features_settings_open")
                val navController = findNavController()
                // A debounced double tap, or a tap during a transition, would otherwise call
                // navigate from a destination that has no route to settings.
                if (navController.currentDestination?.id == R.id.examGridFragment) {
                    navController.navigate(R.id.settingsFragment)
                }
            }
        })


        viewModel.examState.observe(viewLifecycleOwner) {
            // A state without data empties the grid. It also hides both buttons, because the
            // visibility checks below fall back to false.
            adapter.updateItems(it.data?.list ?: emptyList())

            (requireView().findViewById<MaterialButton>(ViewIds.button_coins)).visibility = if (it.data?.coinsVisible ?: false) {
                View.VISIBLE
            } else {
                View.GONE
            }

            (requireView().findViewById<MaterialButton>(ViewIds.button_manage_subscription)).visibility = if (it.data?.manageSubscription ?: false) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // Called each time the view is created, after the observers above are registered.
        viewModel.loadExams()

        (requireView().findViewById<MaterialButton>(ViewIds.button_coins)).setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                if (ConnectivityChecker.isConnected(context)) {
                    navigateToCoinsDialog()
                } else {
                    // When offline, the dialog's callback still opens the coins dialog, so the
                    // user reaches it either way.
                    showNoConnectionDialog {
                        navigateToCoinsDialog()
                    }
                }
            }
        })

        (requireView().findViewById<MaterialButton>(ViewIds.button_manage_subscription)).setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                navigateToManageSubscription()
            }
        })
    }

    override fun onRewardGranted() {
        // The unlock is saved in preferences before the exam opens. The open is skipped if a
        // request is already waiting for its dayEvents reply.
        pendingPosition?.let { position ->
            val prefs = PreferencesManager.getInstance(requireContext())
            prefs.setExamLocked(position, false)
            if (!awaitingResult) {
                awaitingResult = true
                viewModel.onDayClicked(position)
            }
        }
        // Cleared whether or not the unlock ran, so a later reward cannot act on an old position.
        pendingPosition = null
    }

    override fun updateCoins(coins: Int) {
        // A value of -1 is shown as 0. For example, -1 displays as 0 in the coins placeholder, and
        // 12 displays as 12.
        val displayCoins = if (coins == -1) 0 else coins
        (requireView().findViewById<MaterialButton>(ViewIds.button_coins)).text =
            String.format(
                getString(R.string.coins_placeholder),
                displayCoins
            )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        }
        // Registering with this fragment as the lifecycle owner makes the callback active only
        // while the fragment is started, and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment does not receive onCreateOptionsMenu or
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_exam_grid, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                navigateBack()
                true
            }
            R.id.action_settings -> {
                val navController = findNavController()
                if (navController.currentDestination?.id == R.id.examGridFragment) {
                    navController.navigate(R.id.settingsFragment)
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Pops the back stack only when the grid is the current destination, which stops a second back
     * press from popping the screen underneath.
     */
    private fun navigateBack() {
        val navController = findNavController()
        if (navController.currentDestination?.id == R.id.examGridFragment) {
            navController.popBackStack()
        }
    }

    private fun openExam(position: Int) {
        val action =
            ExamGridFragmentDirections.actionExamGridFragmentToExamDetailFragment(
                position,
                false
            )

        val navController = findNavController()

        // The view model is told about the click before any ad or navigation happens.
        viewModel.onExamClicked(position)
        // The ad is shown at most once per session, controlled by a session flag. The first lambda
        // shows the loading overlay. The second hides it, sets the flag and navigates.
        if (BuildConfig.ENABLE_ADS && !prefs.sessionExamAdDisplayed) {

            loadInterstitialAd(
                com.learn.engspanish.R.string.am_interstitial,
                {
                    (requireView().findViewById<ConstraintLayout>(ViewIds.layout_ad_loading)).visibility = View.VISIBLE
                },
                {
                    // Safe calls are used here because the ad may finish after the fragment's view
                    // or context is gone.
                    view?.findViewById<ConstraintLayout>(ViewIds.layout_ad_loading)?.visibility = View.GONE
                    // When the fragment is detached, the session flag is not set and navigation is
                    // skipped.
                    context?.let {
                        prefs.sessionExamAdDisplayed = true
                        if (navController.currentDestination?.id == R.id.examGridFragment) {
                            navController.navigate(action)
                        }
                    }
                }
            )
        } else {
            if (navController.currentDestination?.id == R.id.examGridFragment) {
                navController.navigate(action)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including returns from the detail and settings screens.
        analyticsApi.setUserProperty("ExamGrid", "ExamGridFragment")
    }

    companion object
}
