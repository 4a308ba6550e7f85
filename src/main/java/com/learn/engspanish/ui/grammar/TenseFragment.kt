/*
 * Lists the lessons of one grammar section and routes taps on them. The titles come from a string
 * array picked by the navigation args' tense id, or, for grammar id 1, from GArrayContainer in
 * English or Spanish. Each title becomes a GListItemNew that carries its position. Taps, toolbar
 * actions, the settings button and the system back key each first check that the current
 * destination is still this fragment, so an event that arrives after a navigation is ignored. The
 * coins and manage-subscription buttons are shown according to the subscription state read when
 * the view is created.
 */
package com.learn.engspanish.ui.grammar

import android.content.Context
import android.content.Intent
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
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.GrammarListAdapter
import app.common.DebouncedClickListener
import app.navigation.TenseFragmentArgs
import app.navigation.TenseFragmentDirections
import app.styles.ViewIds
import app.tracking.Tracker
import com.google.android.material.button.MaterialButton
import com.learn.engspanish.R
import com.learn.engspanish.grammar.GWebActivity
import com.learn.engspanish.models.GListItemNew
import com.learn.engspanish.ui.grammar.data.GArrayContainer
import com.learn.subscription.SubscriptionRepository
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

// The lessons of a tense (grammar 0: past, present, future) or the other grammar topics (grammar 1);
// a lesson opens in GWebActivity, a topic with its own lessons (13..17) opens ModalsFragment
@AndroidEntryPoint
class TenseFragment : Hilt_TenseFragment() {
    val navController by lazy { findNavController() }
    val navArgs by navArgs<TenseFragmentArgs>()

    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository

    @Inject
    lateinit var analyticsApi: Tracker

    /**
     * Created once per fragment instance and kept when the view is recreated; every row click goes
     * to onItemClick.
     */
    val adapter by lazy {
        GrammarListAdapter { onItemClick(it) }
    }

    /**
     * A value of -1 is shown as 0, so updateCoins(-1) formats 0 into coins_placeholder;
     * requireView throws if there is no view at that moment.
     */
    override fun updateCoins(coins: Int) {
        requireView().findViewById<MaterialButton>(ViewIds.buttonCoins).text =
            String.format(getString(R.string.coins_placeholder), if (coins == -1) 0 else coins)
    }

    private fun loadItems() {
        // Grammar id 1 takes the other-topics list: English when the device language is exactly
        // "en", Spanish for any other language. Every other grammar id uses the tense arrays.
        val titles = if (navArgs.getGrammarId() == 1) {
            if (Locale.getDefault().language == "en") GArrayContainer.englishWords() else GArrayContainer.spanishWords()
        } else {
            resources.getStringArray(
                when (navArgs.getTenseId()) {
                    0 -> R.array.past
                    1 -> R.array.present
                    else -> R.array.future
                }
            )
        }
        // The index stored in each item is its position in the title array, and onItemClick uses
        // it both for the section check and as the page position. Every item gets icon_prev and
        // false.
        adapter.submitList(titles.mapIndexed { i, title -> GListItemNew(title, R.drawable.icon_prev, i, false) })
    }

    private fun onItemClick(item: GListItemNew) {
        // Ignores taps while the fragment is detached, and once navigation has left this
        // destination, so a quick double tap cannot navigate twice.
        if (context == null || navController.currentDestination?.id != R.id.tenseFragment) return
        // In the other-topics list, indexes above 12 (13 to 17) are sections with their own
        // lessons. They open the modals screen with the heading and index rather than a page;
        // tapping index 14, for example, passes 14 and that title.
        if (navArgs.getGrammarId() == 1 && item.originalIndex > 12) {
            navController.navigate(TenseFragmentDirections.actionToModals(item.heading, item.originalIndex, 0, 1))
            return
        }
        val activity = context ?: return
        // The lesson screen is started only when the device reports the android.software.webview
        // feature; otherwise the tap does nothing.
        if (activity.packageManager?.hasSystemFeature("android.software.webview") != true) return
        activity.startActivity(Intent(activity, GWebActivity::class.java).apply {
            // The grammar id, tense id and item position travel as int extras under these three
            // keys.
            putExtra("GRAMMAR", navArgs.getGrammarId())
            putExtra("TENSE", navArgs.getTenseId())
            putExtra("POSITION", item.originalIndex)
        })
    }

    /**
     * Navigates up only while this fragment is current; if another destination is already on top,
     * both back and toolbar home do nothing.
     */
    private fun popBackIfTense() {
        if (navController.currentDestination?.id == R.id.tenseFragment) {
            navController.navigateUp()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Toolbar home acts as back, and returning true marks the item as handled.
            android.R.id.home -> {
                popBackIfTense()
                true
            }

            R.id.action_settings -> {
                if (navController.currentDestination?.id == R.id.tenseFragment) {
                    navController.navigate(R.id.settingsFragment)
                }
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsApi.setUserProperty("Tense", "TenseFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar shows a blank title while the heading goes to titleText from the args; the
        // host must be an AppCompatActivity or the cast below throws.
        val toolbar = view.findViewById<Toolbar>(ViewIds.toolbar)
        toolbar.title = " "
        (activity as AppCompatActivity).apply {
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
        }
        view.findViewById<TextView>(ViewIds.titleText).text = navArgs.title

        view.findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            adapter = this@TenseFragment.adapter
            layoutManager = LinearLayoutManager(this@TenseFragment.context)
        }
        // Items are loaded after the adapter is attached, and again on every view creation,
        // rebuilding the same list from the args.
        loadItems()

        view.findViewById<ImageView>(ViewIds.settingsButton).setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                logEvent("features_settings_open")
                if (navController.currentDestination?.id == R.id.tenseFragment) {
                    navController.navigate(R.id.settingsFragment)
                }
            }
        })
        view.findViewById<MaterialButton>(ViewIds.buttonCoins).setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                navigateToCoinsDialog()
            }
        })
        view.findViewById<MaterialButton>(ViewIds.buttonManageSubscription).setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                navigateToManageSubscription()
            }
        })
        // Coins are shown only to non-subscribers who have a network at view creation, and
        // subscribers see manage subscription instead; this fragment does not update either
        // visibility later.
        view.findViewById<MaterialButton>(ViewIds.buttonCoins).isVisible =
            !subscriptionRepository.isSubscribed() && requireContext().isNetworkAvailable()
        view.findViewById<MaterialButton>(ViewIds.buttonManageSubscription).isVisible = subscriptionRepository.isSubscribed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, the callback handles back only while
        // the fragment is at least started and is removed when the fragment is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                popBackIfTense()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the onCreateOptionsMenu and onOptionsItemSelected overrides are never
        // invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_tense, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fr_tense, container, false)
    }
}
