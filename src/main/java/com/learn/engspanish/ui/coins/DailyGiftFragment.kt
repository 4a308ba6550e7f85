/*
 * Shows a daily gift dialog where the user claims coins, with the claim button enabled only while
 * a network connection is available. A connectivity callback and an initial online check switch
 * the button and a no-connection notice between states. Clicking claim disables the button, asks
 * the view model to claim two coins, logs an event and dismisses. Each value from the view model's
 * coins flow, collected while the fragment is started, triggers a toast, a fragment result under
 * "coins_update" and a dismiss. Back presses and the toolbar home item both pop the navigation
 * back stack.
 */
package com.learn.engspanish.ui.coins

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.common.ConnectivityChecker
import app.common.DebouncedClickListener
import utils.ToastHelper
import app.navigation.Navigation
import app.styles.ViewIds
import app.tracking.Tracker
import com.learn.engspanish.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class DailyGiftFragment : Hilt_DailyGiftFragment() {

    private val viewModel: DailyCoinsViewModel by viewModels()

    @Inject
    lateinit var analyticsApi: Tracker

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.WideDialog)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is bound to this fragment as lifecycle owner, so it intercepts back presses
        // only while the fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                popBack()
            }
        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment would not receive onOptionsItemSelected, so the home item
        // would not reach popBack.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            popBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_daily_gift, container, false)
    }

    private fun popBack() {
        Navigation.of(this).popBackStack()
    }

    override fun onResume() {
        super.onResume()
        analyticsApi.setUserProperty("DailyGiftDialog", "DailyGiftFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.apply {
            showsDialog = false
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The window spans the full width and wraps its height, and the transparent background
            // leaves only the inflated layout visible.
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // Network callbacks do not arrive on the UI thread, so button changes are posted to it,
        // and activity?. drops them once the fragment is detached.
        ConnectivityChecker.register(requireContext(), object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                activity?.runOnUiThread {
                    enableClaim()
                }
                super.onAvailable(network)
            }

            override fun onLost(network: Network) {
                activity?.runOnUiThread {
                    disableClaim()
                }
                super.onLost(network)
            }
        })

        // Sets the starting state straight away instead of leaving the button as inflated until
        // the first callback.
        if (ConnectivityChecker.isOnline(requireContext())) {
            enableClaim()
        } else {
            disableClaim()
        }

        requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(ViewIds.claimButton).setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // Disabling before the claim keeps a second tap from claiming again before the
                // dialog closes.
                requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(ViewIds.claimButton).isEnabled = false
                claimCoins()
                dismiss()
            }
        })

        requireView().findViewById<ImageView>(ViewIds.closeButton).setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                dismiss()
            }
        })

        lifecycleScope.launch {
            // Collection is cancelled when the fragment stops and starts again each time it
            // returns to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getCoinsFlow().collect {
                    withContext(Dispatchers.Main) {
                        context?.let {
                            // The toast always reports 2 coins, matching the amount sent in
                            // claimCoins, not the emitted value.
                            ToastHelper.show(it, String.format(getString(R.string.coins_claimed), 2))
                        }
                        // The result goes to the activity's fragment manager, so a listener
                        // registered there for "coins_update" receives the emitted value under
                        // "coins".
                        activity?.supportFragmentManager?.setFragmentResult(
                            "coins_update",
                            bundleOf("coins" to it)
                        )
                        dismiss()
                    }
                }
            }
        }

    }

    /**
     * The view lookups use ?. because a network callback can arrive after the view is destroyed.
     */
    private fun disableClaim() {
        view?.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(ViewIds.claimButton)?.apply {
            isEnabled = false
            background = ContextCompat.getDrawable(requireContext(), R.drawable.bt_disabled_rounded_8dp)
        }
        view?.findViewById<android.widget.TextView>(ViewIds.noConnectionText)?.visibility = View.VISIBLE
    }

    /**
     * Mirrors disableClaim: accent background, clickable button and hidden no-connection text.
     */
    private fun enableClaim() {
        view?.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(ViewIds.claimButton)?.apply {
            isEnabled = true
            background = ContextCompat.getDrawable(requireContext(), R.drawable.bt_accent_rounded_8dp)
        }
        view?.findViewById<android.widget.TextView>(ViewIds.noConnectionText)?.visibility = View.GONE
    }

    private fun claimCoins() {
        // Claims exactly two coins, passing the activity along with the amount, then logs the
        // click event.
        viewModel.claimCoins(2, requireActivity())
        viewModel.logEvent("economy_daily_coins_click")
    }

    companion object

}
