/*
 * Base activity that tracks premium subscription status and reacts when it lapses. In onCreate it
 * records the first status emission, then collects updates while STARTED; when status goes from
 * active to inactive it shows a toast, waits, and recreates the activity. A second coroutine keeps
 * the premium access flow collected while started, and every onResume asks the repository to
 * validate the subscription.
 */
package com.learn.engspanish.ui

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.BaseContextWrappingDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.learn.engspanish.R
import com.learn.subscription.SubscriptionRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Must be assigned before onCreate runs, because its coroutines read it and a lateinit read
     * before assignment throws.
     */
    lateinit var subscriptionRepository: SubscriptionRepository

    /**
     * Last premium status seen, compared with each new emission to detect an active-to-inactive
     * change.
     */
    private var subscriptionActive = false

    private var primaryFlag = true

    private var secondaryFlag = true

    /**
     * Wraps the default delegate once and caches it.
     */
    private var cachedDelegate: AppCompatDelegate? = null

    override fun getDelegate(): AppCompatDelegate {
        if (cachedDelegate == null) {
            cachedDelegate = BaseContextWrappingDelegate(super.getDelegate())
        }
        return cachedDelegate!!
    }

    open fun onShowProgressBar(show: Boolean, blockUi: Boolean) {}
    open fun onHideProgressBar() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observe subscription status changes
        lifecycleScope.launch {
            // Seeds the stored status from the first emission, so a status that starts out
            // inactive never counts as an expiry.
            subscriptionActive = subscriptionRepository.observePremiumStatus().first()

            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                subscriptionRepository.observePremiumStatus().collect { isActive ->
                    val wasActive = subscriptionActive

                    // Subscription was active and has just expired
                    if (wasActive && !isActive) {
                        Toast.makeText(
                            this@BaseActivity,
                            R.string.subscription_is_not_active_anymore,
                            Toast.LENGTH_SHORT
                        ).show()
                        // Waits 500 ms after the toast before recreate() rebuilds the activity.
                        delay(500)
                        recreate()
                    }
                    // Stored after the check, so wasActive always holds the previous emission.
                    subscriptionActive = isActive
                }
            }
        }

        // Keep the premium access flow collected while started
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Empty collector: values are discarded and only the collection itself is kept
                // running.
                subscriptionRepository.hasAccessToPremiumFlow().collect { }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // Runs on every resume, in a coroutine tied to the activity's lifecycle.
            subscriptionRepository.validateSubscription()
        }
    }
}
