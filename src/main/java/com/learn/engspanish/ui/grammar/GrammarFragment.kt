/*
 * Runs the grammar menu screen: it lists past, present and future tense names from string arrays,
 * opens tense, other-grammar, verb, settings, coin and subscription screens, runs an in-screen
 * search and shows a banner ad for users without a subscription. In the lifecycle, onAttach
 * registers the back callback, onCreate turns on the options menu, onCreateView inflates
 * fr_grammar, and onViewCreated fills the tense lists, wires every listener and starts the banner.
 * Each menu tap logs an event through ttsViewModel, then either loads an interstitial (ads built
 * in and no grammar ad yet this session) or navigates directly. Navigation only happens while
 * grammarFragment is still the current destination. Every view lookup goes through findCachedView
 * and viewCache, which onDestroyView empties.
 */
package com.learn.engspanish.ui.grammar

import adapters.TenseAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.material.button.MaterialButton
import com.learn.engspanish.R
import com.learn.engspanish.ui.TTSViewModel
import com.learn.subscription.SubscriptionRepository
import app.common.ConnectivityChecker
import app.common.DebouncedClickListener
import app.common.PreferencesManager
import app.styles.BuildConfig
import app.styles.ViewIds
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import models.TenseEntry
import app.navigation.GrammarFragmentDirections
import app.tracking.Tracker
import utils.KeyboardUtils
import tables.VerbTables

@AndroidEntryPoint
class GrammarFragment : Hilt_GrammarFragment() {

	@Inject
	lateinit var subscriptionRepository: SubscriptionRepository

	@Inject
	lateinit var analyticsApi: Tracker


	/**
	 * True while a banner request is pending, so setupAds does not call loadAd again; both
	 * listener callbacks set it back to false, and the subscribed branch also sets it to false.
	 */
	internal var adLoading2 = false
	/**
	 * Set to true only in onAdLoaded; nothing in this class sets it back to false.
	 */
	internal var adLoaded = false

	/**
	 * Maps a view id to the View found for it; findCachedView fills it lazily, and onDestroyView
	 * empties it so a new view hierarchy never gets views from an old one.
	 */
	val viewCache: MutableMap<Int, View> = mutableMapOf<Int, View>()

	/**
	 * grammar and tense hold the same number pair that the tense clicks pass to actionToTense (0/0
	 * past, 0/1 present, 0/2 future), and originalIndex is the entry's position in its string
	 * array.
	 */
	data class TenseWrapper(
		val text: String,
		val grammar: Int,
		val tense: Int,
		val originalIndex: Int
	)

	// This is needed to get the current NavController
	val navController: NavController by lazy { findNavController() }

	/**
	 * Scoped to this fragment; used here for logEvent and for the speechStates observer in
	 * onViewCreated.
	 */
	internal val ttsViewModel: TTSViewModel by viewModels()

	/**
	 * These three lists are cleared and refilled in each onViewCreated, so a recreated view does
	 * not add the same names twice.
	 */
	val pastTenses = mutableListOf<TenseWrapper>()
	val presentTenses = mutableListOf<TenseWrapper>()
	val futureTenses = mutableListOf<TenseWrapper>()

	/**
	 * Created once per fragment instance, on first access, and attached to each new RecyclerView
	 * in onViewCreated, so it outlives a destroyed view.
	 */
	val adapter: TenseAdapter by lazy {
		TenseAdapter(
			GrammarFragmentAdapterClosure2x1(this),
			GrammarFragmentAdapterClosure2x2(this)
		)
	}


	/**
	 * The view argument is not used; setting empty text also fires the registered watcher, and
	 * then the keyboard is hidden from the search field.
	 */
	private fun clearSearch(view: View) {
		(findCachedView(ViewIds.search) as EditText).setText("")
		KeyboardUtils.hideKeyboard(findCachedView(ViewIds.search) as EditText)
	}


	/**
	 * Added to the search EditText in onViewCreated.
	 */
	internal val watcher = GrammarFragmentWatcherClosure(this)

	/**
	 * Starts the search work on Dispatchers.IO inside the view lifecycle scope, so leaving the
	 * screen cancels it. When there is no view, or immediate is true, nothing is started.
	 */
	internal fun searchWord(query: String, immediate: Boolean) {
		// viewLifecycleOwner throws when there is no view, so this check has to come before the
		// launch.
		if (view == null) return
		if (immediate) return

		viewLifecycleOwner.lifecycleScope.launch {
			withContext(Dispatchers.IO, GrammarFragmentSearchWordClosure1x1(this@GrammarFragment, query))
		}

		return
	}

	/**
	 * Turns one of 24 VerbTables tables (categoryIndex 0 to 23) into rows. Each row is one
	 * TenseEntry filled from the same index in the table's four column arrays. The row count comes
	 * from column 1, so the other columns must be at least that long or indexing throws. Example:
	 * if table3Column1 has 6 items, the list has 6 entries, and entry 2 takes item 2 from each
	 * column. An index outside 0 to 23 gives an empty list.
	 */
	internal fun buildTenseList(categoryIndex: Int): MutableList<TenseEntry> {
		val list = mutableListOf<TenseEntry>()

		when (categoryIndex) {
			0 -> {
				// Each column getter is called again on every row; every branch below uses the
				// same pattern with its own table number.
				repeat(VerbTables.table0Column1().size) {
					list += TenseEntry().apply {
						setColumn1(VerbTables.table0Column1()[it])
						setColumn2(VerbTables.table0Column2()[it])
						setColumn3(VerbTables.table0Column3()[it])
						setColumn4(VerbTables.table0Column4()[it])
					}
				}
			}

			1 -> {
				repeat(VerbTables.table1Column1().size) {
					list += TenseEntry().apply {
						setColumn1(VerbTables.table1Column1()[it])
						setColumn2(VerbTables.table1Column2()[it])
						setColumn3(VerbTables.table1Column3()[it])
						setColumn4(VerbTables.table1Column4()[it])
					}
				}
			}

			2 -> {
				repeat(VerbTables.table2Column1().size) {
					list += TenseEntry().apply {
						setColumn1(VerbTables.table2Column1()[it])
						setColumn2(VerbTables.table2Column2()[it])
						setColumn3(VerbTables.table2Column3()[it])
						setColumn4(VerbTables.table2Column4()[it])
					}
				}
			}

			3 -> {
				repeat(VerbTables.table3Column1().size) {
					list += TenseEntry().apply {
						setColumn1(VerbTables.table3Column1()[it])
						setColumn2(VerbTables.table3Column2()[it])
						setColumn3(VerbTables.table3Column3()[it])
						setColumn4(VerbTables.table3Column4()[it])
					}
				}
			}

			4 -> {
				repeat(VerbTables.table4Column1().size) {
					list += TenseEntry().apply {
						setColumn1(VerbTables.table4Column1()[it])
						setColumn2(VerbTables.table4Column2()[it])
						setColumn3(VerbTables.table4Column3()[it])
						setColumn4(VerbTables.table4Column4()[it])
					}
				}
			}

			5 -> {
				repeat(VerbTables.table5Column1().size) {
					list += TenseEntry().apply {
						setColumn1(VerbTables.table5Column1()[it])
						setColumn2(VerbTables.table5Column2()[it])
						setColumn3(VerbTables.table5Column3()[it])
						setColumn4(VerbTables.table5Column4()[it])
					}
				}
			}

			6 -> {
				repeat(VerbTables.table6Column1().size) {
					list += TenseEntry().apply {
						setColumn1(VerbTables.table6Column1()[it])
						setColumn2(VerbTables.table6Column2()[it])
						setColumn3(VerbTables.table6Column3()[it])
						setColumn4(VerbTables.table6Column4()[it])
					}
				}
			}

			7 -> {
				repeat(VerbTables.table7Column1().size) {
					list += TenseEntry().apply {
						setColumn1(VerbTables.table7Column1()[it])
						setColumn2(VerbTables.table7Column2()[it])
						setColumn3(VerbTables.table7Column3()[it])
						setColumn4(VerbTables.table7Column4()[it])
					}
				}
			}

			8 -> {
				repeat(VerbTables.table8Column1().size) {
					list += TenseEntry().apply {
						setColumn1(VerbTables.table8Column1()[it])
						setColumn2(VerbTables.table8Column2()[it])
						setColumn3(VerbTables.table8Column3()[it])
						setColumn4(VerbTables.table8Column4()[it])
					}
				}
			}

			9 -> {
				repeat(VerbTables.table9Column1().size) {
					list += TenseEntry().apply {
						setColumn1(VerbTables.table9Column1()[it])
						setColumn2(VerbTables.table9Column2()[it])
						setColumn3(VerbTables.table9Column3()[it])
						setColumn4(VerbTables.table9Column4()[it])
					}
				}
			}

			10 -> {
				repeat(VerbTables.table10Column1().size) {
					list += TenseEntry().apply {
						setColumn1(VerbTables.table10Column1()[it])
						setColumn2(VerbTables.table10Column2()[it])
						setColumn3(VerbTables.table10Column3()[it])
						setColumn4(VerbTables.table10Column4()[it])
					}
				}
			}

			11 -> {
				repeat(VerbTables.table11Column1().size) {
					list += TenseEntry().apply {
						setColumn1(VerbTables.table11Column1()[it])
						setColumn2(VerbTables.table11Column2()[it])
						setColumn3(VerbTables.table11Column3()[it])
						setColumn4(VerbTables.table11Column4()[it])
					}
				}
			}

			12 -> {
				repeat(VerbTables.table12Column1().size) {
					list += TenseEntry().apply {
						setColumn1(VerbTables.table12Column1()[it])
						setColumn2(VerbTables.table12Column2()[it])
						setColumn3(VerbTables.table12Column3()[it])
						setColumn4(VerbTables.table12Column4()[it])
					}
				}
			}

			13 -> {
				repeat(VerbTables.table13Column1().size) {
					list += TenseEntry().apply {
						setColumn1(VerbTables.table13Column1()[it])
						setColumn2(VerbTables.table13Column2()[it])
						setColumn3(VerbTables.table13Column3()[it])
						setColumn4(VerbTables.table13Column4()[it])
					}
				}
			}

			14 -> {
				repeat(VerbTables.table14Column1().size) {
					list += TenseEntry().apply {
						setColumn1(VerbTables.table14Column1()[it])
						setColumn2(VerbTables.table14Column2()[it])
						setColumn3(VerbTables.table14Column3()[it])
						setColumn4(VerbTables.table14Column4()[it])
					}
				}
			}

			15 -> {
				repeat(VerbTables.table15Column1().size) {
					list += TenseEntry().apply {
						setColumn1(VerbTables.table15Column1()[it])
						setColumn2(VerbTables.table15Column2()[it])
						setColumn3(VerbTables.table15Column3()[it])
						setColumn4(VerbTables.table15Column4()[it])
					}
				}
			}

			16 -> {
				repeat(VerbTables.table16Column1().size) {
					list += TenseEntry().apply {
						setColumn1(VerbTables.table16Column1()[it])
						setColumn2(VerbTables.table16Column2()[it])
						setColumn3(VerbTables.table16Column3()[it])
						setColumn4(VerbTables.table16Column4()[it])
					}
				}
			}

			17 -> {
				repeat(VerbTables.table17Column1().size) {
					list += TenseEntry().apply {
						setColumn1(VerbTables.table17Column1()[it])
						setColumn2(VerbTables.table17Column2()[it])
						setColumn3(VerbTables.table17Column3()[it])
						setColumn4(VerbTables.table17Column4()[it])
					}
				}
			}

			18 -> {
				repeat(VerbTables.table18Column1().size) {
					list += TenseEntry().apply {
						setColumn1(VerbTables.table18Column1()[it])
						setColumn2(VerbTables.table18Column2()[it])
						setColumn3(VerbTables.table18Column3()[it])
						setColumn4(VerbTables.table18Column4()[it])
					}
				}
			}

			19 -> {
				repeat(VerbTables.table19Column1().size) {
					list += TenseEntry().apply {
						setColumn1(VerbTables.table19Column1()[it])
						setColumn2(VerbTables.table19Column2()[it])
						setColumn3(VerbTables.table19Column3()[it])
						setColumn4(VerbTables.table19Column4()[it])
					}
				}
			}

			20 -> {
				repeat(VerbTables.table20Column1().size) {
					list += TenseEntry().apply {
						setColumn1(VerbTables.table20Column1()[it])
						setColumn2(VerbTables.table20Column2()[it])
						setColumn3(VerbTables.table20Column3()[it])
						setColumn4(VerbTables.table20Column4()[it])
					}
				}
			}

			21 -> {
				repeat(VerbTables.table21Column1().size) {
					list += TenseEntry().apply {
						setColumn1(VerbTables.table21Column1()[it])
						setColumn2(VerbTables.table21Column2()[it])
						setColumn3(VerbTables.table21Column3()[it])
						setColumn4(VerbTables.table21Column4()[it])
					}
				}
			}

			22 -> {
				repeat(VerbTables.table22Column1().size) {
					list += TenseEntry().apply {
						setColumn1(VerbTables.table22Column1()[it])
						setColumn2(VerbTables.table22Column2()[it])
						setColumn3(VerbTables.table22Column3()[it])
						setColumn4(VerbTables.table22Column4()[it])
					}
				}
			}

			23 -> {
				repeat(VerbTables.table23Column1().size) {
					list += TenseEntry().apply {
						setColumn1(VerbTables.table23Column1()[it])
						setColumn2(VerbTables.table23Column2()[it])
						setColumn3(VerbTables.table23Column3()[it])
						setColumn4(VerbTables.table23Column4()[it])
					}
				}
			}
		}

		// Returns a new list on each call; nothing is cached.
		return list
	}

	/**
	 * Each cast needs the id to exist in fr_grammar as a ConstraintLayout; a missing view or a
	 * different type makes the cast throw.
	 */
	private fun setupClickListeners() {
		(findCachedView(ViewIds.layout_past_tense) as ConstraintLayout).setOnClickListener { onPastTenseClick(it) }
		(findCachedView(ViewIds.layout_present_tense) as ConstraintLayout).setOnClickListener {
			onPresentTenseClick(
				it
			)
		}
		(findCachedView(ViewIds.layout_future_tense) as ConstraintLayout).setOnClickListener {
			onFutureTenseClick(
				it
			)
		}
		(findCachedView(ViewIds.layout_other_grammar) as ConstraintLayout).setOnClickListener {
			onOtherGrammarClick(
				it
			)
		}
		(findCachedView(ViewIds.layout_learn_verbs) as ConstraintLayout).setOnClickListener {
			onLearnVerbsClick(
				it
			)
		}
	}

	/**
	 * Logs the event, then either starts the interstitial path or goes straight to
	 * verbsGridFragment. This is the only menu tap that navigates by destination id rather than by
	 * a directions action.
	 */
	private fun onLearnVerbsClick(view: View) {
		ttsViewModel.logEvent("grammar_learn_verbs_open")
		// The interstitial path runs only when ads are built in and the session flag says no
		// grammar ad has shown yet; otherwise navigation is direct.
		if (BuildConfig.ENABLE_ADS && !PreferencesManager.getInstance(requireContext())
				.sessionGrammarAdDisplayed
		) {
			loadInterstitialAd(
				com.learn.engspanish.R.string.am_interstitial, GrammarFragmentInitCallbacksClosure5x1(this),
				GrammarFragmentInitCallbacksClosure5x2(this),
			)

		} else {
			// SAFE NAVIGATION CHECK
			val currentDestination = navController.currentDestination
			// After navigation starts, the current destination is no longer grammarFragment, so a
			// second quick tap does nothing.
			if (currentDestination != null && currentDestination.id == R.id.grammarFragment) {
				navController.navigate(R.id.verbsGridFragment)
			}
		}
	}

	/**
	 * The action is built before the branch so the same arguments (title, 0, 0) go either to the
	 * ad closure or to direct navigation.
	 */
	private fun onPastTenseClick(view: View) {
		ttsViewModel.logEvent("grammar_past_tense_open")
		val action = GrammarFragmentDirections
			.actionToTense(
				getString(R.string.past_tense),
				0,
				0
			)

		// Same ad condition as onLearnVerbsClick; the second closure receives the prepared action.
		if (BuildConfig.ENABLE_ADS && !PreferencesManager.getInstance(requireContext())
				.sessionGrammarAdDisplayed
		) {
			loadInterstitialAd(
				com.learn.engspanish.R.string.am_interstitial, GrammarFragmentInitCallbacksClosure1x1(this),
				GrammarFragmentInitCallbacksClosure1x2(
					this,
					action
				),
			)

		} else {
			val currentDestination = navController.currentDestination
			if (currentDestination != null && currentDestination.id == R.id.grammarFragment) {
				navController.navigate(action)
			}
		}
	}

	/**
	 * Same flow as onPastTenseClick, with tense number 1 to match presentTenses.
	 */
	private fun onPresentTenseClick(view: View) {
		ttsViewModel.logEvent("grammar_present_tense_open")
		val action = GrammarFragmentDirections
			.actionToTense(
				getString(R.string.present_tense),
				0,
				1
			)

		if (BuildConfig.ENABLE_ADS && !PreferencesManager.getInstance(requireContext())
				.sessionGrammarAdDisplayed
		) {
			loadInterstitialAd(
				com.learn.engspanish.R.string.am_interstitial, GrammarFragmentInitCallbacksClosure2x1(this),
				GrammarFragmentInitCallbacksClosure2x2(
					this,
					action
				),
			)

		} else {
			val currentDestination = navController.currentDestination
			if (currentDestination != null && currentDestination.id == R.id.grammarFragment) {
				navController.navigate(action)
			}
		}
	}

	/**
	 * Same flow with tense number 2, matching futureTenses.
	 */
	private fun onFutureTenseClick(view: View) {
		ttsViewModel.logEvent("grammar_future_tense_open")
		val action = GrammarFragmentDirections
			.actionToTense(
				getString(R.string.future_tense),
				0,
				2
			)

		if (BuildConfig.ENABLE_ADS && !PreferencesManager.getInstance(requireContext())
				.sessionGrammarAdDisplayed
		) {
			loadInterstitialAd(
				com.learn.engspanish.R.string.am_interstitial, GrammarFragmentInitCallbacksClosure3x1(this),
				GrammarFragmentInitCallbacksClosure3x2(
					this,
					action
				),
			)

		} else {
			val currentDestination = navController.currentDestination
			if (currentDestination != null && currentDestination.id == R.id.grammarFragment) {
				navController.navigate(action)
			}
		}
	}

	/**
	 * Same flow, but with grammar number 1 and tense 0, and R.string.read2 as the title.
	 */
	private fun onOtherGrammarClick(view: View) {
		ttsViewModel.logEvent("grammar_other_grammar_open")
		val action = GrammarFragmentDirections
			.actionToTense(
				getString(R.string.read2),
				1,
				0
			)

		if (BuildConfig.ENABLE_ADS && !PreferencesManager.getInstance(requireContext())
				.sessionGrammarAdDisplayed
		) {
			loadInterstitialAd(
				com.learn.engspanish.R.string.am_interstitial, GrammarFragmentInitCallbacksClosure4x1(this),
				GrammarFragmentInitCallbacksClosure4x2(
					this,
					action
				),
			)

		} else {
			val currentDestination = navController.currentDestination
			if (currentDestination != null && currentDestination.id == R.id.grammarFragment) {
				navController.navigate(action)
			}
		}
	}

	/**
	 * For subscribers it only hides the progress and loading text; it does not touch the ad view's
	 * visibility. For everyone else it shows the ad view and, unless a request is already pending,
	 * attaches a listener and calls loadAd.
	 */
	private fun setupAds() {
		if (subscriptionRepository.isSubscribed()) {
			adLoading2 = false
			findCachedView(ViewIds.ad_progress)?.visibility = View.GONE
			findCachedView(ViewIds.ad_loading_text)?.visibility = View.GONE
		} else {
			(findCachedView(ViewIds.ad_view) as AdManagerAdView).setVisibility(View.VISIBLE)
			// setupAds runs on every onViewCreated, so this flag stops a second request while one
			// is still pending.
			if (!adLoading2) {
				adLoading2 = true
				val adRequest = AdManagerAdRequest.Builder().build()

				(findCachedView(ViewIds.ad_view) as AdManagerAdView).setAdListener(object :
					AdListener() {
					// If the view has been destroyed before this runs, findCachedView returns null
					// and the ?. calls skip the visibility changes.
					override fun onAdFailedToLoad(error: LoadAdError) {
						super.onAdFailedToLoad(error)
						Logger2.log(error.message)
						adLoading2 = false
						findCachedView(ViewIds.ad_progress)?.visibility = View.GONE
						findCachedView(ViewIds.ad_loading_text)?.visibility = View.GONE
					}

					// Both outcomes hide the same two indicators; only success sets adLoaded.
					override fun onAdLoaded() {
						super.onAdLoaded()
						adLoaded = true
						adLoading2 = false
						findCachedView(ViewIds.ad_progress)?.visibility = View.GONE
						findCachedView(ViewIds.ad_loading_text)?.visibility = View.GONE
					}


				})
				(findCachedView(ViewIds.ad_view) as AdManagerAdView).loadAd(adRequest)
			}
		}
	}

	/**
	 * Shared by system back, toolbar home and the back arrow. If search results are showing, the
	 * first press only hides them; a later press hides the keyboard and navigates up.
	 */
	internal fun handleBackPress() {
		// Needs search_results to be a FrameLayout in the layout, or the cast throws.
		if ((findCachedView(ViewIds.search_results) as FrameLayout).getVisibility() == View.VISIBLE) {
			findCachedView(ViewIds.search_results)?.visibility =
				View.GONE // Hide the search results view if it's visible
		} else {

			// SAFE NAVIGATION CHECK
			val currentDestination = navController.currentDestination
			// Navigates up only while this fragment is the current destination, so repeated back
			// presses during a transition do nothing.
			if (currentDestination != null && currentDestination.id == R.id.grammarFragment) {
				KeyboardUtils.hideKeyboard(findCachedView(ViewIds.search) as EditText)
				navController.navigateUp() // Otherwise, perform default back navigation

			}
		}
	}

	private fun onBackClick(view: View) {
		// This is called when the back arrow button is clicked.
		// We trigger the same logic as the system back press.
		handleBackPress()
	}

	/**
	 * Formats the count into coins_placeholder. Example: coins -1 shows 0, and coins 15 shows 15.
	 */
	override fun updateCoins(coins: Int) {
		// Show -1 as 0
		val displayCoins = if (coins == -1) 0 else coins
		(findCachedView(ViewIds.button_coins) as MaterialButton).text =
			getString(R.string.coins_placeholder).format(
				displayCoins
			)
	}

	/**
	 * Handles menu items by id and passes any other item to the base class.
	 */
	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.getItemId()) {
			android.R.id.home -> {
				handleBackPress()
				true
			}

			R.id.action_settings -> {
				// SAFE NAVIGATION CHECK
				val currentDestination = navController.currentDestination
				if (currentDestination != null && currentDestination.id == R.id.grammarFragment) {
					navController.navigate(R.id.settingsFragment)
				}
				// Returns true even when the guard skips navigation, so the settings item still
				// counts as handled.
				true
			}

			else -> super.onOptionsItemSelected(item)
		}
	}

	override fun onResume() {
		super.onResume()
		// Runs on every resume, so the property is set again each time the screen returns to the
		// foreground.
		analyticsApi.setUserProperty("Grammar", "GrammarFragment")
	}

	/**
	 * Everything here needs the new view; findCachedView only starts returning views from this
	 * point.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// This block populates your tense lists
		pastTenses.clear(); presentTenses.clear(); futureTenses.clear()
		// Example: a three-name past array gives entries with originalIndex 0, 1 and 2, each with
		// grammar 0 and tense 0.
		resources.getStringArray(R.array.past)
			.forEachIndexed { idx, name -> pastTenses += TenseWrapper(name, 0, 0, idx) }
		resources.getStringArray(R.array.present)
			.forEachIndexed { idx, name -> presentTenses += TenseWrapper(name, 0, 1, idx) }
		resources.getStringArray(R.array.future)
			.forEachIndexed { idx, name -> futureTenses += TenseWrapper(name, 0, 2, idx) }


		(findCachedView(ViewIds.button_back) as ImageView).setOnClickListener { onBackClick(it) }

		// Binds the five menu layouts; it must run after the view exists.
		setupClickListeners()

		(findCachedView(ViewIds.search) as EditText).addTextChangedListener(
			watcher
		)

		(findCachedView(ViewIds.tense_list) as RecyclerView).setAdapter(adapter)

		(findCachedView(ViewIds.tense_list) as RecyclerView).setLayoutManager(
			LinearLayoutManager(view.context)
		)

		(findCachedView(ViewIds.button_clear_search) as ImageView).setOnClickListener { clearSearch(it) }

		// Runs after the listeners are bound; for non-subscribers this starts the banner request.
		setupAds()

		(findCachedView(ViewIds.button_settings) as ImageView).setOnClickListener(object : DebouncedClickListener() {
			// The debounced listener keeps double taps from firing twice, and the destination
			// check also guards the navigate call.
			override fun onDebouncedClick(v: View) {
				ttsViewModel.logEvent("features_settings_open")
				// SAFE NAVIGATION CHECK
				val currentDestination = navController.currentDestination
				if (currentDestination != null && currentDestination.id == R.id.grammarFragment) {
					navController.navigate(R.id.settingsFragment)
				}
			}
		})

		(findCachedView(ViewIds.button_coins) as MaterialButton).setOnClickListener(object :
			DebouncedClickListener() {
			override fun onDebouncedClick(v: View) {
				// Opens the coins dialog only when online; otherwise it shows the no-connection
				// dialog and passes a closure to it.
				if (ConnectivityChecker.isOnline(activity)) {
					navigateToCoinsDialog()
				} else {
					showNoConnectionDialog(GrammarFragmentOnViewCreatedDoClickClosure7x1(this@GrammarFragment))
				}
			}
		})

		(findCachedView(ViewIds.button_manage_subscription) as MaterialButton).setOnClickListener(object :
			DebouncedClickListener() {
			override fun onDebouncedClick(v: View) {
				// Debounced like the other buttons; it always calls navigateToManageSubscription.
				navigateToManageSubscription()
			}
		})

		(findCachedView(ViewIds.button_coins) as MaterialButton).isVisible =
			!subscriptionRepository.isSubscribed() && requireContext().isNetworkAvailable()

		(findCachedView(ViewIds.button_manage_subscription) as MaterialButton).isVisible =
			subscriptionRepository.isSubscribed()

		// SMART SILENT MODE LISTENER
		ttsViewModel.speechStates.observe(viewLifecycleOwner) {
			// Every emission from speechStates opens silentModeDialog; the emitted value is not
			// checked. Registering the listener again for the same key replaces the previous one.
			findNavController().navigate(R.id.silentModeDialog)

			// Listen for dialog result to play after dialog
			setFragmentResultListener(
				"play_after_silent_dialog",
				GrammarFragmentOnViewCreatedClosure9x1(this@GrammarFragment)
			)
		}
	}

	/**
	 * The callback is tied to this fragment's lifecycle, so it only runs while the fragment is
	 * started and is removed when the fragment is destroyed.
	 */
	override fun onAttach(context: Context) {
		super.onAttach(context)
		val callback = object : OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {
				// This is your system back press button logic
				handleBackPress()
			}
		}
		// Add the callback to the activity's dispatcher.
		requireActivity().onBackPressedDispatcher.addCallback(this, callback)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Without this call, onCreateOptionsMenu and onOptionsItemSelected are not called.
		setHasOptionsMenu(true)
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		inflater.inflate(R.menu.menu_grammar, menu)
		super.onCreateOptionsMenu(menu, inflater)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		return inflater.inflate(R.layout.fr_grammar, container, false)
	}

	/**
	 * The cache is emptied after the views go away; findCachedView then returns null until a new
	 * view exists.
	 */
	override fun onDestroyView() {

		super.onDestroyView()
		viewCache.clear()

	}


	/**
	 * Returns a cached view when there is one; otherwise it searches the current view and stores
	 * the result only if found. A miss is not stored, so a later call tries again. Returns null
	 * when there is no view or the id is not in it.
	 */
	fun findCachedView(id: Int): View? {
		var cached = viewCache[id]
		if (cached == null) {
			val existing = view?.findViewById<View?>(id)
			if (existing != null) {
				viewCache[id] = existing
				cached = existing
			}
		}
		return cached
	}

	companion object
}
