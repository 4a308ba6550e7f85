/*
 * Shows the onboarding screen from fr_onboarding and routes the user out of it. Back and the
 * toolbar home item both call navigateBack, which simply pops this screen. The two start buttons
 * return to an existing traductorFragment on the back stack rather than pushing a new one. The
 * footer opens howEarnCoinsFragment, whose own back handling returns here only for subscribed
 * users. Each resume writes a fixed user property to the tracker, and very tall screens get larger
 * margins.
 */
package com.learn.engspanish.ui.onboarding

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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
class OnBoardingFragment : com.learn.engspanish.ui.onboarding.Hilt_OnBoardingFragment() {

    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository

    @Inject
    lateinit var analyticsApi: Tracker

    val controller by lazy {
        findNavController()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the callback only intercepts back
        // while the fragment is started and is dropped on destroy.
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
            // Consuming the up arrow with true keeps default up navigation from running as well.
            android.R.id.home -> {
                navigateBack()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    internal fun navigateBack() {
        val host = findNavController()

        // Popping only while this screen is current means a repeated back press after leaving does
        // not pop an unrelated screen.
        if (host.currentDestination?.id == R.id.onBoardingFragment) {
            host.popBackStack()
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsApi.setUserProperty("OnBoarding", "OnBoardingFragment")
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val btStartApp = requireView().findViewById<LinearLayout>(ViewIds.btStartApp)
        btStartApp.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                // Pops every entry above traductorFragment and keeps traductorFragment itself
                // because inclusive is false; if it is not on the back stack, nothing is popped.
                controller.popBackStack(R.id.traductorFragment, false)
            }
        })

        val tbAlready = requireView().findViewById<TextView>(ViewIds.tbAlready)
        tbAlready.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                controller.popBackStack(R.id.traductorFragment, false)
            }
        })

        val tbFooter = requireView().findViewById<TextView>(ViewIds.tbFooter)
        tbFooter.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                // Pushes howEarnCoinsFragment on top of this screen, so back from there can pop
                // straight back here.
                controller.navigate(R.id.howEarnCoinsFragment)
            }
        })
        val metrics: DisplayMetrics = resources.displayMetrics
        // Height over width: a 1080 by 3400 screen gives about 3.15 and takes the branch, while
        // 1080 by 2400 gives about 2.22 and keeps the layout's margins.
        val ratio = metrics.heightPixels.toFloat() / metrics.widthPixels.toFloat()
        if (ratio > 3f) {
            val tvCoinBallance = requireView().findViewById<TextView>(ViewIds.tvCoinBallance)
            tvCoinBallance.setMargins(bottom = resources.getDimension(R.dimen.dp24))
            tbFooter.setMargins(bottom = resources.getDimension(R.dimen.dp36))

            val tvCoinBalanceHeader = requireView().findViewById<TextView>(ViewIds.tvCoinBalanceHeader)
            tvCoinBalanceHeader.setMargins(top = resources.getDimension(R.dimen.dp16))

            val tbB1 = requireView().findViewById<TextView>(ViewIds.tbB1)
            tbB1.setMargins(top = resources.getDimension(R.dimen.dp16))

            val imageView28 = requireView().findViewById<ImageView>(ViewIds.imageView28)
            imageView28.setMargins(top = resources.getDimension(R.dimen.dp24))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fr_onboarding, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required so the home item reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onPause() {
        super.onPause()
    }

    companion object
}
