/*
 * Shows a grid of conversations and routes each tap. A locked item goes to an unlock dialog. An
 * unlocked item goes to the view model, and its conversation event then opens the details screen.
 * Two fields coordinate this: selectionInFlight blocks further selections until that event
 * arrives, and pendingConversation holds a locked item until the reward callback unlocks and
 * selects it. onViewCreated wires the list, header buttons and observers, and sets the coins and
 * subscription button visibility once per view creation. The up, settings and details navigations
 * first check that the current destination is still this grid.
 */
package com.learn.engspanish.ui.conversations

import ui.conversation.ConversationAdapter as ConversationsAdapter
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.learn.engspanish.R
import com.learn.engspanish.core.common.android.model.Conversation
import com.learn.subscription.SubscriptionRepository
import app.common.ConnectivityChecker
import app.common.DebouncedClickListener
import app.common.EventObserver
import app.common.PreferencesManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import conversations.ConversationsDirections as ConversationNavigation
import app.tracking.Tracker

@AndroidEntryPoint
class ConversationsGridFragment : Hilt_ConversationsGridFragment() {
    private val viewModel: ConversationsViewModel by viewModels()
    /**
     * Lazy, so the adapter is built on its first use in onViewCreated. The click lambda reads
     * fields declared below it, which is fine because it runs only on clicks. A locked tap
     * remembers the item and opens the unlock dialog. An unlocked tap is ignored while an earlier
     * selection is still waiting for its event.
     */
    val adapter: ConversationsAdapter by lazy {
        ConversationsAdapter { conversation ->
            if (conversation.isLocked) {
                pendingConversation = conversation
                navigateToUnlockItemDialog()
            } else if (!selectionInFlight) {
                selectionInFlight = true
                viewModel.selectConversation(conversation)
            }
        }
    }
    /**
     * Set just before selectConversation and cleared only when conversationEvent delivers. If no
     * event arrives, later unlocked taps stay ignored for this fragment instance.
     */
    private var selectionInFlight = false
    /**
     * Only the most recent locked tap is kept, so a second locked tap replaces the first.
     */
    private var pendingConversation: Conversation? = null

    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository

    @Inject
    lateinit var analyticsApi: Tracker

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the property is sent again each time the screen returns to the
        // foreground.
        analyticsApi.setUserProperty("ConversationsGrid", "ConversationsGridFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.image_back).setOnClickListener { navigateUp() }
        requireView().findViewById<RecyclerView>(R.id.recycler_conversations).adapter = adapter

        // Runs on every view creation, including a return from the back stack.
        viewModel.prepareData(getUserLanguage())

        viewModel.conversationEvent.observe(
            viewLifecycleOwner,
            EventObserver { conversation ->
                selectionInFlight = false
                // Clearing the flag first means taps work again when the user comes back to the
                // grid.
                navigateToConversation(conversation)
            }
        )
        viewModel.conversations.observe(viewLifecycleOwner) { conversations ->
            adapter.setConversations(conversations)
        }

        // settings
        requireView().findViewById<ImageView>(R.id.image_settings).setOnClickListener(
            object : DebouncedClickListener() {
                override fun onDebouncedClick(v: View) {
                    viewModel.logEvent("features_settings_open")
                    val navController = this@ConversationsGridFragment.findNavController()
                    // If a late click arrives after the grid has already left, navigating by this
                    // id from another destination could fail, so it is skipped.
                    if (navController.currentDestination?.id == com.learn.engspanish.R.id.conversationsGridFragment) {
                        navController.navigate(com.learn.engspanish.R.id.settingsFragment)
                    }
                }
            })
        // get coins
        val coinsButton = requireView().findViewById<MaterialButton>(R.id.button_coins)
        coinsButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // Offline users can still reach the coins dialog, but only through the callback of
                // the no-connection dialog.
                if (ConnectivityChecker.isConnected(context)) {
                    navigateToCoinsDialog()
                } else {
                    showNoConnectionDialog {
                        navigateToCoinsDialog()
                    }
                }
            }
        })
        // manage subscription
        val manageButton = requireView().findViewById<MaterialButton>(R.id.button_manage_subscription)
        manageButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                navigateToManageSubscription()
            }
        })

        // A subscriber sees the manage button and not the coins button. A non-subscriber sees no
        // manage button, and sees the coins button only if the network is available right now.
        // None of this is re-evaluated until the view is recreated.
        val isSubscribed = subscriptionRepository.isSubscribed()
        coinsButton.visibility = if (isSubscribed) {
            View.GONE
        }else{
            if(requireContext().isNetworkAvailable()){
                View.VISIBLE
            }else{
                View.GONE
            }
        }
        manageButton.visibility = if (subscriptionRepository.isSubscribed()) {
            View.VISIBLE
        }else{
            View.GONE
        }
    }

    private fun getUserLanguage(): String {
        // An empty saved language falls back to the device locale, for example giving "es" on a
        // Spanish-configured system.
        return if (PreferencesManager.getInstance(requireContext()).selectedLanguage.isEmpty()) {
            Resources.getSystem().configuration.locale.language
        } else {
            PreferencesManager.getInstance(requireContext()).selectedLanguage
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Handle the back button event
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateUp()
            }
        }
        // Passing this fragment as the lifecycle owner ties the callback to the fragment's
        // lifecycle, so it stops handling back presses once the fragment is gone.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_conversations_grid, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fr_conversations_grid, container, false
        )
    }

    override fun onRewardGranted() {
        // Nothing to do when the reward was not tied to a locked tap.
        val pending = pendingConversation ?: return
        // Persists the unlock, keyed by originalIndex. If another selection is in flight, the item
        // is unlocked but not opened, and pendingConversation is cleared either way.
        PreferencesManager.getInstance(requireContext())
            .setConversationLocked(pending.originalIndex, false)
        if (!selectionInFlight) {
            selectionInFlight = true
            viewModel.selectConversation(pending)
        }
        pendingConversation = null
    }

    override fun updateCoins(balance: Int) {
        // A balance of -1 is shown as 0. For example, -1 displays 0 and 25 displays 25 in the
        // coins_placeholder text.
        val coins = if (balance == -1) 0 else balance
        val coinsButton = requireView().findViewById<MaterialButton>(R.id.button_coins)
        coinsButton.text = getString(R.string.coins_placeholder).format(coins)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                navigateUp()
                true
            }

            com.learn.engspanish.R.id.action_settings -> {
                val navController = findNavController()
                // Uses the same guard as the settings button, so a menu tap after leaving the grid
                // does nothing.
                if (navController.currentDestination?.id == com.learn.engspanish.R.id.conversationsGridFragment) {
                    navController.navigate(com.learn.engspanish.R.id.settingsFragment)
                }
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun navigateUp() {
        val navController = findNavController()
        // Repeated up or back presses after the grid has already left do not pop further
        // back-stack entries.
        if (navController.currentDestination?.id == R.id.conversationsGridFragment) {
            navController.navigateUp()
        }
    }

    private fun navigateToConversation(conversation: Conversation) {
        val action = ConversationNavigation.actionConversationsGridToDetails(conversation)
        val navController = findNavController()
        // When the fragment is no longer attached, context is null and the navigation is skipped.
        context?.let {
            if (navController.currentDestination?.id == com.learn.engspanish.R.id.conversationsGridFragment) {
                navController.navigate(action)
            }
        }
    }
}
