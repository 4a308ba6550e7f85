/*
 * Shows vocabulary categories in a two-column grid and routes the user from it to category
 * screens, settings, subscription management and coin dialogs. The view model's state stream
 * drives the progress bar and grid contents. Adapter taps, view-model click events and reward
 * grants all lead into openCategory. That method may show an interstitial ad once per session
 * before navigating. Every navigation first checks that the current destination is still this
 * fragment, so a late or repeated callback cannot navigate from another screen.
 */
package com.learn.engspanish.ui.vocabulary

import android.content.res.Resources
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.learn.engspanish.R
import com.learn.engspanish.models.State
import com.learn.engspanish.models.StateData
import com.learn.engspanish.models.VocabularyEntity
import com.learn.engspanish.ui.vocabulary.adapter.VocabularyGridAdapter
import com.learn.subscription.SubscriptionRepository
import app.common.ConnectivityChecker
import app.common.DebouncedClickListener
import app.common.EventObserver
import app.common.PreferencesManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import navigation.NavigationHelper
import app.styles.BuildConfig
import app.styles.ViewIds
import app.tracking.Tracker

@AndroidEntryPoint
class VocabularyListFragment : Hilt_VocabularyListFragment() {

  @Inject
  lateinit var subscriptionRepository: SubscriptionRepository

  @Inject
  lateinit var analyticsApi: Tracker

  /**
   * Lazy, so the controller is looked up on first use, after the fragment has a view.
   */
  val navController: NavController by lazy { findNavController() }
  private val viewModel: VocabularyViewModel by viewModels()
  /**
   * A locked category is remembered and sent to the unlock dialog. An unlocked one opens by its
   * originalIndex, the same key used for navigation actions and lock preferences.
   */
  val adapter by lazy {
    VocabularyGridAdapter { category ->
      if (category.isLocked) {
        pendingCategory = category
        navigateToUnlockItemDialog()
      } else {
        categoryOpening = true
        openCategory(category.originalIndex)
      }
    }
  }
  /**
   * Holds the locked category between the unlock dialog and onRewardGranted, which clears it.
   */
  private var pendingCategory: VocabularyEntity? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.fr_vocabulary_list, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The grid shows two categories per row.
    requireView().findViewById<RecyclerView>(ViewIds.recyclerView).adapter = adapter
    requireView().findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager = GridLayoutManager(context, 2)

    // A category opened through the view model clears categoryOpening, so the settings menu item
    // works again.
    viewModel.categoryClicks.observe(viewLifecycleOwner, EventObserver { index ->
      categoryOpening = false
      openCategory(index)
    })

    viewModel.stateData.observe(viewLifecycleOwner) { state -> applyStateData(state) }
    // Observers are registered before the load, so the loading and result states it produces reach
    // applyStateData.
    viewModel.loadVocabulary(getLanguageCode())

    requireView().findViewById<ImageView>(ViewIds.settingsButton).setOnClickListener(object : DebouncedClickListener() {
      override fun onDebouncedClick(v: View) {
        viewModel.logEvent("features_settings_open")
        if (navController.currentDestination?.id == R.id.vocabularyListFragment)
          navController.navigate(R.id.settingsFragment)
      }
    })
    
    requireView().findViewById<MaterialButton>(ViewIds.manageSubscriptionButton).setOnClickListener(object : DebouncedClickListener() {
      override fun onDebouncedClick(v: View) { navigateToManageSubscription() }
    })

    requireView().findViewById<MaterialButton>(ViewIds.coinsButton).setOnClickListener(object : DebouncedClickListener() {
      override fun onDebouncedClick(v: View) {
        // When offline, the dialog gets the same navigation as a retry action.
        if (ConnectivityChecker.isConnected(context)) {
          navigateToCoinsDialog()
        } else {
          showNoConnectionDialog { navigateToCoinsDialog() }
        }
      }
    })

    // The two buttons never show together: subscribers get only manage-subscription, and
    // non-subscribers get coins only while online.
    requireView().findViewById<MaterialButton>(ViewIds.coinsButton).visibility =
      if (!subscriptionRepository.isSubscribed() && requireContext().isNetworkAvailable()) View.VISIBLE else View.GONE
    requireView().findViewById<MaterialButton>(ViewIds.manageSubscriptionButton).visibility =
      if (subscriptionRepository.isSubscribed()) View.VISIBLE else View.GONE

    requireView().findViewById<ImageView>(ViewIds.homeButton).setOnClickListener { v -> onHomeClick(v) }
  }

  /**
   * Uses the saved language when one is set, else the system locale's language; on a device with a
   * Spanish locale and no saved choice this returns "es".
   */
  private fun getLanguageCode(): String {
    val prefs = PreferencesManager.getInstance(requireContext())
    return if (prefs.selectedLanguage.isEmpty()) {
      Resources.getSystem().configuration.locale.language
    } else {
      PreferencesManager.getInstance(requireContext()).selectedLanguage
    }
  }

  private fun openCategory(originalIndex: Int) {
    val action = NavigationHelper.getActionForCategory(originalIndex)

    // The ad path runs only in ad-enabled builds and only until an ad has been recorded for this
    // session.
    if (BuildConfig.ENABLE_ADS) {
      val prefs = PreferencesManager.getInstance(requireContext())
      if (!prefs.sessionVocabularyAdDisplayed) {
        if (subscriptionRepository.isSubscribed()) {
          // Subscribers navigate and return right away, skipping both the ad and the analytics
          // event. The session flag stays unset, so this branch runs on every open.
          if (context != null && navController.currentDestination?.id == R.id.vocabularyListFragment) navController.navigate(action); return
        }

        // The overlay is shown while the ad loads. The callbacks use view?/context? because the
        // fragment may have left the screen by the time they run.
        showInterstitialAd(
          com.learn.engspanish.R.string.am_interstitial,
          { requireView().findViewById<ConstraintLayout>(ViewIds.loadingContainer).visibility = View.VISIBLE },
          {
            view?.findViewById<ConstraintLayout>(ViewIds.loadingContainer)?.visibility = View.GONE
            context?.let {
              // Only this callback sets the session flag, so later opens skip the ad. The last
              // callback hides the overlay and navigates without setting it.
              PreferencesManager.getInstance(it).sessionVocabularyAdDisplayed = true
              if (navController.currentDestination?.id == R.id.vocabularyListFragment) navController.navigate(action)
            }
          },
          {},
          {
            view?.findViewById<ConstraintLayout>(ViewIds.loadingContainer)?.visibility = View.GONE
            if (context != null && navController.currentDestination?.id == R.id.vocabularyListFragment) navController.navigate(action)
          }
        )
        // Returns so the ad path neither logs the open event nor navigates a second time.
        return
      }
    }

    // Only indices 0 to 8 log an event; for example index 4 logs "vocabulary_animals_open", and
    // any other index navigates without logging.
    when (originalIndex) {
      0 -> logEvent("vocabulary_relations_open")
      1 -> logEvent("vocabulary_occupations_open")
      2 -> logEvent("vocabulary_cereals_open")
      3 -> logEvent("vocabulary_vegetables_open")
      4 -> logEvent("vocabulary_animals_open")
      5 -> logEvent("vocabulary_birds_open")
      6 -> logEvent("vocabulary_dresses_open")
      7 -> logEvent("vocabulary_body_open")
      8 -> logEvent("vocabulary_flowers_open")
    }
    if (navController.currentDestination?.id == R.id.vocabularyListFragment) navController.navigate(action)
  }

  private fun navigateToLearningList() {
    if (navController.currentDestination?.id == R.id.vocabularyListFragment) navController.navigate(R.id.learningListFragment)
  }

  /**
   * SUCCESS with null data keeps the current grid items. FAIL only hides the progress bar.
   */
  private fun applyStateData(data: StateData<List<VocabularyEntity>>) {
    when (data.state) {
      is State.LOADING -> requireView().findViewById<ProgressBar>(ViewIds.progressBar).visibility = View.VISIBLE
      is State.SUCCESS -> {
        data.data?.let { adapter.updateItems(it) }
        requireView().findViewById<ProgressBar>(ViewIds.progressBar).visibility = View.GONE
      }
      is State.FAIL -> { requireView().findViewById<ProgressBar>(ViewIds.progressBar).visibility = View.GONE }
    }
  }

  private fun onHomeClick(v: View) { navigateToLearningList() }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
    setHasOptionsMenu(true)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.menu_vocabulary_list, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }
  
  /**
   * True from a category tap or reward until the next resume or view-model click; while it is set,
   * the settings menu item does nothing.
   */
  private var categoryOpening = false

  override fun onResume() {
    super.onResume()
    categoryOpening = false
    analyticsApi.setUserProperty("VocabularyList", "VocabularyListFragment")
  }

  /**
   * The unlock is saved to preferences before the category opens, so it stays unlocked later. With
   * no pending category nothing opens, but the field is still cleared.
   */
  override fun onRewardGranted() {
    pendingCategory?.let {
      PreferencesManager.getInstance(requireContext()).setVocabularyLocked(it.originalIndex, false)
      categoryOpening = true
      openCategory(it.originalIndex)
    }
    pendingCategory = null
  }

  override fun updateCoins(coins: Int) {
    // A coin count of -1 is shown as 0.
    requireView().findViewById<MaterialButton>(ViewIds.coinsButton).text = String.format(getString(R.string.coins_placeholder), if (coins == -1) 0 else coins)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      // Returns true even when the guard blocks navigation, so the item counts as handled.
      R.id.action_settings -> { if (!categoryOpening) { if (navController.currentDestination?.id == R.id.vocabularyListFragment) { navController.navigate(R.id.settingsFragment) } }; return true }
      android.R.id.home -> { navigateToLearningList(); return true }
      else -> return super.onOptionsItemSelected(item)
    }
  }

  override fun onAttach(context: android.content.Context) {
    super.onAttach(context)
    // Registered with this fragment as lifecycle owner, so while the fragment is active, back
    // always goes to the learning list instead of popping the stack.
    val onBackPressedCallback = object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() { navigateToLearningList() }
    }
    requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
  }
}
