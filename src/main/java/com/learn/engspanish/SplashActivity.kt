/*
 * Shows a splash screen with a progress bar while a native ad loads, then opens the main wrapper
 * activity. After a 100 ms delay, onCreate loads the ad and starts a 10-second ad timer. In the
 * same coroutine it updates usage counters on the IO dispatcher, logs an analytics bucket for the
 * open count and clears the per-session shown flags. Each ad-timer tick advances the shared
 * progress value. Once the ad is closed or has failed, it hands over to a shorter splash timer
 * whose length depends on how far progress has got. The lifecycle callbacks cancel the timers on
 * pause and on back, and restart the ad timer on resume.
 */
package com.learn.engspanish

import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.google.firebase.analytics.FirebaseAnalytics
import app.styles.ViewIds
import com.learn.engspanish.ui.MainWrapperActivity
import com.learn.engspanish.utils.AppUsageTimestamps
import com.learn.engspanish.utils.PausableCountDownTimer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashActivity : AppCompatActivity() {

    /**
     * The ad timer covers the wait for the ad. The splash timer is built at most once, and
     * startSplashTimer uses whether it is non-null to choose between starting it and leaving the
     * splash.
     */
    private var adTimer: PausableCountDownTimer? = null
    private var splashTimer: PausableCountDownTimer? = null
    /**
     * Set when the splash timer finishes with a closed ad. From then on, onResume no longer
     * restarts the ad timer.
     */
    private var adShown = false
    private var adClosed = false
    private var adFailed = false // Flag for ad failed state
    private var nativeAd: UnifiedNativeAd? = null
    private var videoController: VideoController? = null

    /**
     * Guards the start-up in onCreate's coroutine. openMainActivity sets it back to false.
     */
    private var launched = false
    private var splashDone = false

    /**
     * Percentage shown by the progress bar and shared by both timers. It starts at 10, and each
     * point also takes 10 ms off the splash timer's length.
     */
    private var progress = 10f

    private val mainHandler = Handler(Looper.getMainLooper())
    private val proceedRunnable = Runnable {
        openMainActivity()
    }

    // Starts the splash timer, or opens the main screen if it was already started
    private fun startSplashTimer(millisInFuture: Long) {
        // Example: millis 2000 at progress 30 gives a total of 2000 - 300 = 1700 ms, an interval
        // of 17 ms and a countdown of 1700 - 34 = 1666 ms.
        if (splashTimer == null) {
            // Requests shorter than one second are raised to 1000 ms.
            val safeMillis = if (millisInFuture >= 1000) millisInFuture else 1000L

            val totalAllowedTime = (safeMillis - (progress * 10)).toLong() // Convert progress to milliseconds

            // Tick interval, at least 10ms
            val interval = totalAllowedTime / 100
            // A short total such as 900 ms gives 9 ms, which is raised to 10 ms so the ticks don't
            // get too frequent.
            val adjustedInterval = if (interval < 10) 10L else interval
            val adjustedMillis = totalAllowedTime - (adjustedInterval + adjustedInterval)

            splashTimer = object : PausableCountDownTimer(adjustedMillis, adjustedInterval) {
                override fun onFinish() {
                    progress = 100f // Set to max progress when timer finishes
                    updateProgressBar()
                    // A loaded and closed ad makes the container visible and marks the ad as
                    // shown. In every other case the splash moves on to the main screen.
                    if (nativeAd != null && adClosed) {
                        adShown = true
                        findViewById<FrameLayout>(ViewIds.splashAdContainer)?.isVisible = true
                    } else {
                        openMainActivity()
                    }
                }

                override fun onTick(millisUntilFinished: Long) {
                    // About a hundred ticks add roughly 95 points; onFinish then sets progress to
                    // exactly 100.
                    progress += 0.95f // Increment progress
                    updateProgressBar()
                }
            }.also { it.start() }
        } else {
            // On a second call, both timers are cancelled before leaving, so neither can fire
            // after the activity finishes.
            adTimer?.takeIf { !it.isFinished }?.cancel()
            splashTimer?.takeIf { !it.isFinished }?.cancel()
            openMainActivity()
        }
    }

    // Cancels the running ad timer and hands over to the splash timer
    private fun restartTimer(millis: Long) {
        // Both branches start the splash timer. They differ only in whether a still-running ad
        // timer is cancelled first.
        if (adTimer != null && !adTimer!!.isFinished) {
            adTimer!!.cancel()
            startSplashTimer(millis)
        } else {
            startSplashTimer(millis)
        }
    }

    private fun loadNativeAd() {
        // The ad unit id comes from a string resource.
        val builder = AdLoader.Builder(this, getString(R.string.admob_splash_native_ad))

        builder.forUnifiedNativeAd { ad: UnifiedNativeAd ->
            nativeAd = ad
            // The ad can arrive after the activity is gone. In that case it is destroyed at once
            // instead of being bound to views.
            if (isDestroyed) {
                nativeAd?.destroy()
                return@forUnifiedNativeAd
            }
            timber.log.Timber.tag("SplashActivity").d("Native ad is loaded and ready to be displayed!")

            // The ad is inflated only when the container exists in the current layout.
            val frameLayout = findViewById<FrameLayout>(ViewIds.splashAdContainer)

            // Ensure frameLayout and nativeAd are not null before proceeding
            if (frameLayout != null && nativeAd != null) {
                inflateNativeAdView(nativeAd!!, frameLayout)
            }
        }

        val adListener: AdListener = object : AdListener() {
            // The next ad-timer tick sees this flag and switches to the shorter splash timer.
            override fun onAdFailedToLoad(errorCode: Int) {
                adFailed = true
            }

            // A closed ad counts as success, so any earlier failure flag is cleared.
            override fun onAdClosed() {
                super.onAdClosed()
                adClosed = true
                adFailed = false
            }
        }

        builder.withAdListener(adListener)

        val options = NativeAdOptions.Builder()
            .build()
        builder.withNativeAdOptions(options)

        val adLoader = builder.build()
        // The load is asynchronous, and its results arrive only through the callbacks registered
        // above.
        adLoader?.loadAd(AdRequest.Builder().build())
    }

    private fun logEvent(key: String){
        FirebaseAnalytics.getInstance(this).logEvent(key, null)
    }

    // Função para inflar e configurar o layout do anúncio nativo
    private fun inflateNativeAdView(ad: UnifiedNativeAd, frameLayout: FrameLayout) {
        // Any exception thrown while binding is printed and swallowed, so the splash timers keep
        // running.
        try {
            // Inflar o layout da visualização nativa
            val nativeAdLayout = layoutInflater.inflate(R.layout.am_native_ad_layout2, null) as ConstraintLayout
            // Replacing existing children keeps a later ad load from stacking layouts.
            frameLayout.removeAllViews() // Remover visualizações existentes
            frameLayout.addView(nativeAdLayout) // Adicionar o layout inflado

            // Referenciar os componentes do layout
            val adView = nativeAdLayout.findViewById<UnifiedNativeAdView>(R.id.am_native_ad_container)
            val progressBar = nativeAdLayout.findViewById<ProgressBar>(R.id.ivLoading)
            val closeButton = nativeAdLayout.findViewById<ImageView>(R.id.closeBtn)
            // Registering each asset view lets the native ad view associate them with the ad.
            adView!!.setMediaView(adView.findViewById<MediaView>(R.id.mvAdMedia))
            adView.headlineView = adView.findViewById(R.id.tvAdTitle)
            adView.bodyView = adView.findViewById(R.id.tvAdBody)
            adView.callToActionView = adView.findViewById(R.id.btnAdCallToAction)
            adView.iconView = adView.findViewById(R.id.ivAdIcon)
            adView.starRatingView = adView.findViewById(R.id.ad_stars)
            val sponsoredLabel = adView.findViewById<TextView>(R.id.tvAdSponsoredLabel)
            adView.advertiserView = sponsoredLabel

            // Desativar cliques no título
            adView.headlineView!!.isClickable = false
            adView.headlineView!!.setOnClickListener(null)

            (adView.headlineView as TextView).text = ad.headline
            adView.mediaView.setMediaContent(ad.mediaContent)

            // Ajustar a visibilidade com base na presença de dados
            if (ad.body == null) {
                adView.bodyView!!.visibility = View.INVISIBLE
            } else {
                adView.bodyView!!.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = ad.body
            }

            if (ad.callToAction == null) {
                adView.callToActionView!!.visibility = View.INVISIBLE
            } else {
                adView.callToActionView!!.visibility = View.VISIBLE
                (adView.callToActionView as Button).text = ad.callToAction
            }

            if (ad.icon != null) {
                (adView.iconView as ImageView).setImageDrawable(ad.icon.drawable)
            }

            // Every asset view is made non-clickable, non-focusable and disabled.
            adView.isClickable = false
            adView.headlineView?.isClickable = false
            adView.headlineView?.isFocusable = false
            adView.headlineView?.isEnabled = false
            adView.bodyView?.isClickable = false
            adView.bodyView?.isFocusable = false
            adView.bodyView?.isEnabled = false
            adView.iconView?.isClickable = false
            adView.iconView?.isFocusable = false
            adView.iconView?.isEnabled = false
            adView.advertiserView?.isClickable = false
            adView.advertiserView?.isFocusable = false
            adView.advertiserView?.isEnabled = false
            adView.mediaView.isClickable = false
            adView.mediaView.isFocusable = false
            adView.mediaView.isEnabled = false

            videoController = ad.videoController

            // The media view is re-enabled only when the ad carries video, so the video can be
            // interacted with.
            if (videoController != null && videoController!!.hasVideoContent()) {
                adView.mediaView.isClickable = true
                adView.mediaView.isFocusable = true
                adView.mediaView.isEnabled = true
            }

            sponsoredLabel.paintFlags = sponsoredLabel.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            if (ad.starRating == null) {
                adView.starRatingView!!.visibility = View.INVISIBLE
            } else {
                (adView.starRatingView as RatingBar).rating = (ad.starRating ?: 5.0).toFloat()
                adView.starRatingView!!.visibility = View.VISIBLE
            }

            if (ad.advertiser == null) {
                adView.advertiserView!!.visibility = View.INVISIBLE
            } else {
                (adView.advertiserView as TextView).text = ad.advertiser
                adView.advertiserView!!.visibility = View.VISIBLE
            }

            // The ad is attached only after all asset views have been registered and filled.
            adView.setNativeAd(ad)
            val clear = nativeAdLayout.findViewById<LinearLayout>(R.id.ivAmClear)
            // The button disables itself on the first tap, so repeated taps don't start the main
            // screen again.
            clear.setOnClickListener {  v ->
                v.isEnabled = false
                openMainActivity()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun logOperationCount(operationCount: Long) {
        // Open counts are bucketed into event names. For example, 7 logs "op_6_to_10", 21 to 49
        // logs "op_20_to_50", and 0, negative numbers or counts above 10000 log nothing.
        when (operationCount) {
            1L -> logEvent("op_1")
            2L -> logEvent("op_2")
            3L -> logEvent("op_3")
            4L -> logEvent("op_4")
            5L -> logEvent("op_5")
            in 6L..10L -> logEvent("op_6_to_10")
            in 11L..20L -> logEvent("op_11_to_20")
            in 21L..49L -> logEvent("op_20_to_50")
            in 50L..10000L -> logEvent("op_50_to_more")
            else -> { }
        }
    }

    private fun startAdTimer() {
        // Ten seconds with 20 ms ticks gives about 500 ticks of 0.2, so progress climbs by roughly
        // 100 points.
        adTimer = object : PausableCountDownTimer(10000, 20) {
            override fun onFinish() {
                progress = 100f
                updateProgressBar()
                // Reached only if the full ten seconds pass without a handover.
                if (nativeAd != null && adClosed) {
                    val frameLayout = findViewById<FrameLayout>(ViewIds.splashAdContainer)
                    frameLayout?.isVisible = true
                } else {
                    openMainActivity()
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                progress += 0.2f
                updateProgressBar()
                // Because && binds tighter than ||, this reads as (ad loaded and closed) or load
                // failed.
                if (nativeAd != null && adClosed || adFailed) {
                    when {
                        // Progress up to 50 hands over 2000 ms, up to 75 hands over 1500 ms, and
                        // anything higher 1000 ms. For example, progress 40 leads to a splash
                        // countdown of about 2000 - 400 ms.
                        progress <= 25 -> restartTimer(2000)
                        progress > 25 && progress <= 50 -> restartTimer(2000)
                        progress > 50 && progress <= 75 -> restartTimer(1500)
                        else -> restartTimer(1000)
                    }
                }
            }
        }.also { it.start() }
    }


    /**
     * Starts the main wrapper with a cleared task and finishes the splash.
     */
    private fun openMainActivity() {
        launched = false
        MainWrapperActivity.startClearTask(this@SplashActivity)
        finish()
    }

    private fun updateProgressBar() {
        findViewById<ProgressBar>(ViewIds.progressBar)?.progress = progress.toInt()
    }

    override fun onBackPressed() {
        val adContainer = findViewById<FrameLayout>(ViewIds.splashAdContainer)
        // With the ad container hidden, back cancels both timers and performs the default back
        // action. With it visible, back goes to the main screen instead.
        if (adContainer.visibility == View.GONE) {
            adTimer?.takeIf { !it.isFinished }?.cancel()
            splashTimer?.takeIf { !it.isFinished }?.cancel()
            super.onBackPressed()
        } else {
            openMainActivity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the content view from your XML layout
        setContentView(R.layout.splash_app)

        lifecycleScope.launch {
            // The short delay happens before the ad load and ad timer start.
            delay(100) //wait for 100ms
            if (!launched) {
                launched = true
                loadNativeAd()
                startAdTimer()
            } else if (splashDone) {
                openMainActivity()
            }

            // Update usage counters and reset the per-session flags
            withContext(Dispatchers.IO) {
                val appUsageTimestamps = AppUsageTimestamps.getInstance(this@SplashActivity)
                val currentStreak = appUsageTimestamps.getStreakDays()
                val isFirstDayReset = appUsageTimestamps.isStreakResetEnabled()

                val newStreak = currentStreak + 1
                appUsageTimestamps.setTotalOpens(appUsageTimestamps.getTotalOpens() + 1)
                // The total is read back after the increment, so the first open logs "op_1".
                val operationCount = appUsageTimestamps.getTotalOpens()
                logOperationCount(operationCount)
                // From the 7th day on the streak either starts over at 1 or stays at 7
                appUsageTimestamps.setStreakDays(if (newStreak >= 7) { if (isFirstDayReset) 1L else 7L } else newStreak)

                // Each launch clears these seven shown flags.
                appUsageTimestamps.setRewardShown(false)
                appUsageTimestamps.setSurveyShown(false)
                appUsageTimestamps.setRatingShown(false)
                appUsageTimestamps.setPromoShown(false)
                appUsageTimestamps.setTipShown(false)
                appUsageTimestamps.setBonusShown(false)
                appUsageTimestamps.setUpgradeShown(false)
            }
        }
    }

    override fun onDestroy() {
        // Releases the native ad before the activity is torn down.
        nativeAd?.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Cancels whichever timers are still running while the screen is not in the foreground.
        adTimer?.takeIf { !it.isFinished }?.cancel()
        splashTimer?.takeIf { !it.isFinished }?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // On the first resume the ad timer usually doesn't exist yet, because start-up is delayed
        // 100 ms, so this safe call does nothing.
        if (!adShown) {
            adTimer?.start()
        }
    }

    override fun onStop() {
        super.onStop()
        // Drops any pending post of proceedRunnable on the main handler.
        mainHandler.removeCallbacks(proceedRunnable)
    }
}
