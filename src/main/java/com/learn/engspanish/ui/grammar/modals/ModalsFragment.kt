/*
 * Shows one grammar section as a list of titled, iconed items and opens the chosen item in
 * GWebActivity. onCreate copies grammar, tense and section from the navigation arguments, and
 * loadItems then builds the list for sections 13 to 17 and hands it to the adapter. Tapping an
 * unlocked item launches the web screen. Tapping a locked one parks it in pendingItem and opens
 * the unlock dialog, after which onRewardGranted clears its stored lock, refreshes the list and
 * opens it. Every navigation path (back, toolbar up, settings) acts only while modalsFragment is
 * the current destination.
 */
package com.learn.engspanish.ui.grammar.modals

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
import args.ModalsFragmentArgs
import app.common.DebouncedClickListener
import app.common.PreferencesManager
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

@AndroidEntryPoint
class ModalsFragment : Hilt_ModalsFragment() {
    /**
     * Resolved on first use, so it must not be touched before the fragment is hosted by a NavHost.
     */
    val navController by lazy { findNavController() }
    /**
     * Read by onCreate to seed the fields below, and read again directly for tense in
     * onRewardGranted and for the title in onViewCreated.
     */
    val navArgs by navArgs<ModalsFragmentArgs>()

    /**
     * Starts as navArgs.grammar, then loadItems overwrites it with the section number when section
     * is 13 to 17. It is sent to GWebActivity as the "GRAMMAR" extra.
     */
    private var grammar = 0

    /**
     * Middle part of the lock key used by isGrammarLocked and setGrammarLocked, and sent as the
     * "TENSE" extra.
     */
    private var tense = 0
    /**
     * Chooses which title and icon arrays loadItems uses. Any value outside 13 to 17 leaves the
     * list empty.
     */
    private var section = 0
    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository

    @Inject
    lateinit var analyticsApi: Tracker

    
    // Track which item is pending unlock
    private var pendingItem: GListItemNew? = null

    /**
     * One shared adapter instance: onViewCreated attaches it and onRewardGranted resubmits to it.
     * Every row click is routed to onItemClick.
     */
    val adapter by lazy {
        GrammarListAdapter { onItemClick(it) }
    }

    
    /**
     * A coin value of -1 is shown as 0, so -1 becomes "0" in the placeholder while 25 stays 25.
     * requireView throws if this is called while no view exists.
     */
    override fun updateCoins(coins: Int) {
        requireView().findViewById<MaterialButton>(ViewIds.buttonCoins).text =
            String.format(
                getString(R.string.coins_placeholder),
                if (coins == -1) 0 else coins // Normalize
            )
    }

    /**
     * Builds a fresh list on every call, so lock states reflect the current subscription and
     * preference values.
     */
    private fun loadItems() {
        val glList = mutableListOf<GListItemNew>()
        
        // Determine locale for proper text resources
        val isEnglish = Locale.getDefault().language == "en"
        
        // Only the language code is compared, so any non-English locale such as "es" gets the
        // non-English titles for every section.
        val titles13 = if (isEnglish) GArrayContainer.englishTitles13() else GArrayContainer.titles13()
        val titles14 = if (isEnglish) GArrayContainer.englishTitles14() else GArrayContainer.titles14()
        val titles15 = if (isEnglish) GArrayContainer.englishTitles15() else GArrayContainer.titles15()
        val titles16 = if (isEnglish) GArrayContainer.englishTitles16() else GArrayContainer.titles16()
        val titles17 = if (isEnglish) GArrayContainer.englishTitles17() else GArrayContainer.titles17()
        
        // Single preferences store for lock flags, shared with onRewardGranted, which writes the
        // same keys.
        val preferencesManager = PreferencesManager.getInstance(requireContext())
        
        // There is no else branch, so for an unknown section the adapter gets an empty list and
        // grammar keeps its navigation value.
        when (section) {
            13 -> {
                // Icons are read with the same index as titles, so each icon array must be at
                // least as long as its title array.
                for (i in titles13.indices) {
                    // Check if grammar is locked
                    val isLocked = !subscriptionRepository.isSubscribed() &&
                            preferencesManager.isGrammarLocked(section, tense, i)
                    
                    // Subscribers never see locked items. For others, the item is locked only when
                    // the stored flag for (section, tense, i) is true. The index i is kept as
                    // originalIndex for later lookups.
                    glList.add(
                        GListItemNew(
                            titles13[i],
                            iconIds13[i],
                            i,
                            isLocked
                        )
                    )
                }

                // From here grammar equals the section, and that value is what GWebActivity
                // receives.
                grammar = 13
            }

            14 -> {
                for (i in titles14.indices) {
                    // Check if grammar is locked
                    val isLocked = !subscriptionRepository.isSubscribed() &&
                            preferencesManager.isGrammarLocked(section, tense, i)
                    
                    glList.add(
                        GListItemNew(
                            titles14[i],
                            iconIds14[i],
                            i,
                            isLocked
                        )
                    )
                }

                grammar = 14
            }

            15 -> {
                for (i in titles15.indices) {
                    // Check if grammar is locked
                    val isLocked = !subscriptionRepository.isSubscribed() &&
                            preferencesManager.isGrammarLocked(section, tense, i)
                    
                    glList.add(
                        GListItemNew(
                            titles15[i],
                            iconIds15[i],
                            i,
                            isLocked
                        )
                    )
                }

                grammar = 15
            }

            16 -> {
                for (i in titles16.indices) {
                    // Check if grammar is locked
                    val isLocked = !subscriptionRepository.isSubscribed() &&
                            preferencesManager.isGrammarLocked(section, tense, i)
                    
                    glList.add(
                        GListItemNew(
                            titles16[i],
                            iconIds16[i],
                            i,
                            isLocked
                        )
                    )
                }

                grammar = 16
            }

            17 -> {
                for (i in titles17.indices) {
                    // Check if grammar is locked
                    val isLocked = !subscriptionRepository.isSubscribed() &&
                            preferencesManager.isGrammarLocked(section, tense, i)
                    
                    glList.add(
                        GListItemNew(
                            titles17[i],
                            iconIds17[i],
                            i,
                            isLocked
                        )
                    )
                }

                grammar = 17
            }
        }

        // Submits a read-only copy, so later changes to glList cannot reach the adapter.
        adapter.submitList(glList.toList())
    }


    /**
     * Returns silently when the fragment is detached or the device reports no WebView feature. In
     * that case nothing opens and the caller is not told.
     */
    private fun openGrammarWeb(item: GListItemNew) {
        val activity = context ?: return
        
        if (activity.packageManager?.hasSystemFeature("android.software.webview") != true) {
            return
        }
        
        val intent = Intent(activity, GWebActivity::class.java).apply {
            putExtra("GRAMMAR", grammar)
            putExtra("TENSE", tense)
            putExtra("POSITION", item.originalIndex) // Use original index for GWebActivity
        }
        activity.startActivity(intent)
    }

    /**
     * The destination check keeps a repeated back or up press from popping a screen that has
     * already replaced this one.
     */
    private fun popBackIfModals() {
        if (navController.currentDestination?.id == R.id.modalsFragment) {
            navController.navigateUp()
        }
    }

    /**
     * A locked item is only remembered here. Unlocking and opening happen later in
     * onRewardGranted.
     */
    private fun onItemClick(glin: GListItemNew) {
        if (glin.isLocked) {
            // Store the locked item that was clicked
            pendingItem = glin
            // Navigate to unlock dialog
            navigateToUnlockItemDialog()
        } else {
            // If unlocked, open the grammar web view (only if still on this screen)
            if (context != null && navController.currentDestination?.id == R.id.modalsFragment) {
                // Both guards skip the launch if the fragment is detached or navigation has
                // already moved on.
                openGrammarWeb(glin)
            }
        }
    }
    
    /**
     * Does nothing unless an item was parked by onItemClick. Otherwise it writes the unlocked flag
     * under the same (section, tense, originalIndex) key that loadItems reads, so the item stays
     * unlocked after reloads.
     */
    override fun onRewardGranted() {
        // Unlock the item
        val pendingItem = pendingItem ?: return
        
        val preferencesManager = PreferencesManager.getInstance(requireContext())
        // Uses navArgs.tense, which holds the same value copied into tense in onCreate.
        preferencesManager.setGrammarLocked(
            section,
            navArgs.tense, 
            pendingItem.originalIndex, 
            false
        )
        
        // Update the item's locked state
        pendingItem.isLocked = false
        
        // Notify adapter that the item changed
        adapter.submitList(adapter.currentList)
        
        // Navigate to the grammar web view (only if still on this screen)
        if (context != null && navController.currentDestination?.id == R.id.modalsFragment) {
            // The item is opened only if this screen is still current. Either way, the lock has
            // already been cleared.
            openGrammarWeb(pendingItem)
        }
        
        // Cleared last so that a second reward callback cannot reopen or re-unlock the same item.
        this.pendingItem = null
    }

    /**
     * Up and settings are consumed and return true even when the destination guard blocks
     * navigation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                popBackIfModals()
                return true
            }

            R.id.action_settings -> {
                // Only navigate while this screen is the current destination
                if (navController.currentDestination?.id == R.id.modalsFragment) {
                    navController.navigate(R.id.settingsFragment)
                }
                return true
            }

            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Runs on every resume, so the property is set again each time the screen returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        
        analyticsApi.setUserProperty("Modals", "ModalsFragment")
    }

    /**
     * Order matters: the toolbar is installed as the action bar first, then items are loaded, then
     * the adapter is attached, then buttons are wired.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Setup toolbar
        val toolbar = view.findViewById<Toolbar>(ViewIds.toolbar)
        // The toolbar title is blanked; the visible title comes from titleText, which is set only
        // when the argument is non-null.
        toolbar.title = " "
        (activity as AppCompatActivity).apply {
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
        }
        
        // Set title from navigation arguments
        navArgs.title?.let { title ->
            view.findViewById<TextView>(ViewIds.titleText).text = title
        }
        
        loadItems()

        val rvGrammarList = view.findViewById<RecyclerView>(ViewIds.recyclerView)
        rvGrammarList.apply {
            adapter = this@ModalsFragment.adapter
            layoutManager = LinearLayoutManager(this@ModalsFragment.context)
        }
        
        // Setup settings button directly
        view.findViewById<ImageView>(ViewIds.settingsButton).setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // The event is logged on every debounced click, even when the destination check
                // below blocks navigation.
                logEvent("features_settings_open")
                // Only navigate while this screen is the current destination
                if (navController.currentDestination?.id == R.id.modalsFragment) {
                    navController.navigate(R.id.settingsFragment)
                }
            }
        })
        
        // Wire coins button to open coins dialog
        view.findViewById<MaterialButton>(ViewIds.buttonCoins).setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                navigateToCoinsDialog()
            }
        })

        // Wire subscription / paywall button
        view.findViewById<MaterialButton>(ViewIds.buttonManageSubscription).setOnClickListener(
            object : DebouncedClickListener() {
                override fun onDebouncedClick(v: View) {
                    // Navigate to paywall / subscription screen
                    navigateToManageSubscription()
                }
            }
        )
        
        // Hide coins button if user is subscribed or no internet connection
        val coinsButton = view.findViewById<MaterialButton>(ViewIds.buttonCoins)
        // Visibility is decided once, when the view is created, and changes in network or
        // subscription state later are not reflected here.
        coinsButton.isVisible = !subscriptionRepository.isSubscribed() && requireContext().isNetworkAvailable()

        // Hide subscription button for non-subscribers
        val manageSubscriptionButton = view.findViewById<MaterialButton>(ViewIds.buttonManageSubscription)
        // Together with the line above, subscribers see the manage button and never the coins
        // button.
        manageSubscriptionButton.isVisible = subscriptionRepository.isSubscribed()
    }

    /**
     * The callback is tied to this fragment's lifecycle and is always enabled, so it takes every
     * back press. When another destination is current, back does nothing here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                popBackIfModals()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true)

        // These copies must exist before onViewCreated calls loadItems.
        grammar = navArgs.grammar
        tense = navArgs.tense
        section = navArgs.section
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_tense, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Not attached to the container here, because the fragment manager adds the returned view
        // itself.
        return inflater.inflate(R.layout.fr_tense, container, false)
    }

    /**
     * The icon arrays are built once and shared by all instances. Unlike the titles, they do not
     * depend on the locale.
     */
    companion object {
        // Icon resources for each section, indexed like the section's titles
        private val iconIds13: Array<Int> = GArrayContainer.iconIds13()
        private val iconIds14: Array<Int> = GArrayContainer.iconIds14()
        private val iconIds15: Array<Int> = GArrayContainer.iconIds15()
        private val iconIds16: Array<Int> = GArrayContainer.iconIds16()
        private val iconIds17: Array<Int> = GArrayContainer.iconIds17()
    }
}
