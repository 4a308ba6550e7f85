/*
 * While its view is at least started, the fragment merges the view model's paywall state with the
 * subscription flag and redraws one text view for each new pair. A subscription or an error
 * removes the fragment from its parent manager; a loaded paywall shows its product ids in the
 * subtitle, and any other state shows the title.
 */
package com.learn.engspanish.feature.paywall

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.tracking.Tracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/** The Adapty paywall shown at start to non-subscribers; it closes when it can't be loaded or the user is subscribed. */
@AndroidEntryPoint
class PaywallFragment : Hilt_PaywallFragment(PaywallLayoutResId.layoutId) {

    @Inject
    lateinit var analyticsApi: Tracker

    private val viewModel: PaywallViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        analyticsApi.setUserProperty("Paywall", "PaywallFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val paywallView = view.findViewById<TextView>(PaywallViewResId.viewId)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so
            // nothing touches the view while it is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                combine(viewModel.state, viewModel.isSubscribed) { state, subscribed -> state to subscribed }
                    .collect { (state, subscribed) ->
                        when {
                            // Checked first, so a subscribed user is closed out even when the
                            // state is Success.
                            subscribed || state is PaywallState.Error -> close()
                            // Ids are joined with ", ", e.g. two products give "a, b", and fill
                            // the subtitle string's format argument.
                            state is PaywallState.Success -> paywallView.text = getString(
                                PaywallStringResIds.paywallSubtitleStringId,
                                state.paywallWithProducts.products.joinToString { it.vendorProductId }
                            )
                            else -> paywallView.setText(PaywallStringResIds.paywallTitleStringId)
                        }
                    }
            }
        }
    }

    private fun close() {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
