/*
 * Shows the "how to earn coins" screen from fr_how_to_earn_coins and decides where the user goes
 * next. The system back button (via a callback registered in onAttach) and the toolbar home item
 * both go through navigateBack, which pops for subscribed users and otherwise opens
 * subscriptionFragment. Both buttons lead to traductorFragment, and on very tall screens
 * onViewCreated enlarges a few margins.
 */
package com.learn.engspanish.ui.onboarding

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import app.common.DebouncedClickListener
import app.styles.ViewIds
import app.tracking.Tracker
import app.utils.setMargins
import com.learn.engspanish.R
import com.learn.subscription.SubscriptionRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HowEarnCoinsFragment : Hilt_HowEarnCoinsFragment() {

    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository

    @Inject
    lateinit var analyticsApi: Tracker
    /**
     * Resolved on first use, which here happens only inside click handlers, after the view is
     * attached to its navigation host.
     */
    val controller by lazy {
        findNavController()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tied to this fragment's lifecycle, so the callback intercepts back only while the
        // fragment is started and is removed when it is destroyed.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigateBack()
                    }
                }
            )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true for the up arrow stops the default up handling from also running.
            android.R.id.home -> {
                navigateBack()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    internal fun navigateBack() {
        val host = findNavController()

        // Does nothing once another destination is current, so a second back press after
        // navigation has moved on cannot pop or navigate again.
        if (host.currentDestination?.id == R.id.howEarnCoinsFragment) {
            // Unsubscribed users are sent forward to subscriptionFragment instead of leaving the
            // screen.
            if (subscriptionRepository.isSubscribed()) {
                host.popBackStack()
            } else {
                host.navigate(R.id.subscriptionFragment)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsApi.setUserProperty("HowEarnCoins", "HowEarnCoinsFragment")
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val btStartApp = requireView().findViewById<LinearLayout>(ViewIds.btStartApp)
        btStartApp.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                controller.navigate(R.id.traductorFragment)
            }
        })

        val tbAlready = requireView().findViewById<TextView>(ViewIds.tbAlready)
        tbAlready.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                controller.navigate(R.id.traductorFragment)
            }
        })

        // For example, 1080 by 3400 pixels gives about 3.15, so the margins below apply, while
        // 1080 by 2400 gives about 2.22 and the layout keeps its own margins.
        val metrics: DisplayMetrics = resources.displayMetrics
        val ratio = metrics.heightPixels.toFloat() / metrics.widthPixels.toFloat()
        if (ratio > 3f){
            val tbSubTitle = requireView().findViewById<TextView>(ViewIds.tbSubTitle)
            tbSubTitle.setMargins(top = resources.getDimension(R.dimen.dp16))

            val tbSub = requireView().findViewById<TextView>(ViewIds.tbSub)
            tbSub.setMargins(bottom = resources.getDimension(R.dimen.dp36))

            btStartApp.setMargins(bottom = resources.getDimension(R.dimen.dp24))

            val tbB2 = requireView().findViewById<TextView>(ViewIds.tbB2)
            tbB2.setMargins(top = resources.getDimension(R.dimen.dp12))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fr_how_to_earn_coins, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment would not receive onOptionsItemSelected for the home item.
        setHasOptionsMenu(true)
    }

    override fun onPause() {
        super.onPause()
    }

    companion object
}
