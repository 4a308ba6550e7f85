package com.learn.engspanish.ui.listen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.ConnectivityChecker
import app.common.DebouncedClickListener
import app.common.EventObserver
import app.common.PreferencesManager
import app.navigation.NavActions
import app.styles.BuildConfig
import app.tracking.Tracker
import com.google.android.material.button.MaterialButton
import com.learn.engspanish.R
import com.learn.engspanish.models.ListenModel
import com.learn.engspanish.models.State
import com.learn.engspanish.ui.listen.adapter.ListenGridAdapter
import com.learn.subscription.SubscriptionRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

// Экран сетки текстов для аудирования и навигация к выбранному тексту
@AndroidEntryPoint
class ListenGridFragment : Hilt_ListenGridFragment() {

    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository

    @Inject
    lateinit var analyticsApi: Tracker

    private val viewModel: ListenViewModel by viewModels()
    private val adapter: ListenGridAdapter by lazy {
        ListenGridAdapter { model ->
            if (model.isLocked) {
                pendingModel = model
                navigateToUnlockItemDialog()
            } else {
                adPending = true
                trackItemOpen(model)
            }
        }
    }

    private var pendingModel: ListenModel? = null
    private var adPending: Boolean = false


    private fun navigateTo(position: Int) {
        val directions = NavActions.factory.actionFor(position = position)
        val navController = findNavController()

        if (BuildConfig.ENABLE_ADS && !prefs.sessionListenAdDisplayed) {
            if (subscriptionRepository.isSubscribed()) {
                // Проверяем состояние навигации перед навигацией
                if (context != null && navController.currentDestination?.id == R.id.listenGridFragment) {
                    navController.navigate(directions)
                }
            } else {
                showInterstitialAd(
                    adUnitId = -100,
                    onAdInit = {
                        requireView().findViewById<ConstraintLayout>(com.learn.engspanish.R.id.adLoadingOverlay).visibility =
                            View.VISIBLE
                    },
                    onAdClosed = {
                        // 1) Спрятать оверлей
                        view?.findViewById<ConstraintLayout>(com.learn.engspanish.R.id.adLoadingOverlay)?.visibility =
                            View.GONE
                        context?.let { prefs.sessionListenAdDisplayed = true }
                        // 2) Навигация только если Fragment всё ещё «жив»
                        if (context != null && navController.currentDestination?.id == R.id.listenGridFragment) {
                            navController.navigate(directions)
                        }
                    },
                    onDisplayed = {
                    },
                    onAdFailed = {
                        // 3) То же самое: скрываем оверлей и, если можно, переходим дальше
                        view?.findViewById<ConstraintLayout>(com.learn.engspanish.R.id.adLoadingOverlay)
                            ?.visibility = View.GONE
                        if (context != null && navController.currentDestination?.id == R.id.listenGridFragment) {
                            navController.navigate(directions)
                        }
                    }
                )
            }
        } else {
            if (navController.currentDestination?.id == R.id.listenGridFragment) {
                navController.navigate(directions)
            }
        }
    }

    private fun trackItemOpen(model: ListenModel) {
        when (model.originalIndex) {
            0 -> viewModel.logEvent("listen_science_center_open")
            1 -> viewModel.logEvent("listen_app_purpose_open")
            2 -> viewModel.logEvent("listen_mountain_climbing_open")
            3 -> viewModel.logEvent("listen_fashion_designer_open")
            4 -> viewModel.logEvent("listen_museum_visit_open")
            5 -> viewModel.logEvent("listen_visual_thinking_open")
            6 -> viewModel.logEvent("listen_character_city_open")
            7 -> viewModel.logEvent("listen_life_open")
            8 -> viewModel.logEvent("listen_school_lib_open")
            9 -> viewModel.logEvent("listen_football_history_open")
            10 -> viewModel.logEvent("listen_physical_activity_open")
            11 -> viewModel.logEvent("listen_zebra_open")
            12 -> viewModel.logEvent("listen_san_sebastian_open")
            13 -> viewModel.logEvent("listen_life_open")
            14 -> viewModel.logEvent("listen_voice_migration_open")
            15 -> viewModel.logEvent("listen_about_football_open")
            16 -> viewModel.logEvent("listen_tortilla_open")
            17 -> viewModel.logEvent("listen_tours_open")
        }
        viewModel.openItem(model.originalIndex)
    }


    override fun onStart() {
        super.onStart()
        analyticsApi.setUserProperty("ListenGrid", "ListenGridFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fr_listen_grid, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Инициализируем Toolbar
        requireView().findViewById<Toolbar>(com.learn.engspanish.R.id.toolbar).title = ""
        (activity as AppCompatActivity).setSupportActionBar(
            requireView().findViewById(com.learn.engspanish.R.id.toolbar)
        )
        (activity as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        requireView().findViewById<RecyclerView>(com.learn.engspanish.R.id.rvStart).apply {
            adapter = this@ListenGridFragment.adapter
            layoutManager = GridLayoutManager(this@ListenGridFragment.context, 2)
        }
        viewModel.loadItems()

        viewModel.openEvent.observe(viewLifecycleOwner, EventObserver { position ->
            adPending = false
            navigateTo(position)

        })

        viewModel.items.observe(viewLifecycleOwner) { state ->
            when (state.state) {
                is State.LOADING -> {
                    requireView().findViewById<ProgressBar>(com.learn.engspanish.R.id.progressBar).visibility =
                        View.VISIBLE
                }

                is State.SUCCESS -> {
                    requireView().findViewById<ProgressBar>(com.learn.engspanish.R.id.progressBar).visibility =
                        View.GONE
                    state.data?.let { adapter.submitList(it) }
                }

                is State.FAIL -> {
                    requireView().findViewById<ProgressBar>(com.learn.engspanish.R.id.progressBar).visibility =
                        View.GONE
                }

            }
        }

        requireView().findViewById<ImageView>(com.learn.engspanish.R.id.ivSettings)
            .setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(v: View) {
                    viewModel.logEvent("features_settings_open")
                    val navController = findNavController()
                    if (navController.currentDestination?.id == R.id.listenGridFragment) {
                        navController.navigate(R.id.settingsFragment)
                    }
                }
            })
        requireView().findViewById<MaterialButton>(com.learn.engspanish.R.id.button_coins)
            .setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(v: View) {
                    if (ConnectivityChecker.isConnected(context)) {
                        navigateToCoinsDialog()
                    } else {
                        showNoConnectionDialog {
                            navigateToCoinsDialog()
                        }
                    }
                }
            })
        requireView().findViewById<MaterialButton>(com.learn.engspanish.R.id.button_manage_subscription)
            .setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(v: View) {
                    navigateToManageSubscription()
                }
            })
        requireView().findViewById<MaterialButton>(com.learn.engspanish.R.id.button_coins).visibility =
            if (subscriptionRepository.isSubscribed() || !requireContext().isNetworkAvailable()) View.GONE else View.VISIBLE
        requireView().findViewById<MaterialButton>(com.learn.engspanish.R.id.button_manage_subscription).visibility =
            if (!subscriptionRepository.isSubscribed()) View.GONE else View.VISIBLE

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateToLearningList()
            }
        }
        requireActivity().onBackPressedDispatcher
            .addCallback(this, callback)
    }

    private fun navigateToLearningList() {
        val navController = findNavController()
        if (navController.currentDestination?.id == R.id.listenGridFragment) {
            navController.navigate(R.id.learningListFragment)
        }
    }

    override fun onRewardGranted() {
        pendingModel?.let { model ->
            PreferencesManager.getInstance(requireContext())
                .setListenLocked(model.originalIndex, false)
            trackItemOpen(model)
        }
        pendingModel = null
    }

    override fun updateCoins(newCoins: Int) {
        val displayCoins = if (newCoins == -1) 0 else newCoins
        val btnCoins = requireView().findViewById<MaterialButton>(com.learn.engspanish.R.id.button_coins)

        btnCoins.text = String.format(getString(R.string.coins_placeholder), displayCoins)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                navigateToLearningList()
                true
            }

            R.id.action_settings -> {
                val navController = findNavController()
                if (navController.currentDestination?.id == R.id.listenGridFragment) {
                    navController.navigate(R.id.settingsFragment)
                }
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_listen_grid, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    companion object

}
