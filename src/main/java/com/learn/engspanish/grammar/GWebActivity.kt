/*
 * Shows one grammar lesson page in a WebView, chosen from the GRAMMAR, TENSE and POSITION intent
 * extras, logs an open event for it and lets the user share a screenshot of the page. onCreate
 * reads the extras, picks a URL list from the companion object by grammar (and by tense when
 * grammar is 0), indexes it by position, then wires the share button and starts the banner ad. A
 * share tap goes straight to captureAndShare on API 29 and above; below that it first passes
 * through requestShareApp and the EasyPermissions callbacks. captureAndShare grabs the WebView's
 * drawing cache, writes it to a file, logs a share event and hands a content URI to the system
 * chooser.
 */
package com.learn.engspanish.grammar

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import app.tracking.Tracker
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.learn.engspanish.R
import com.learn.engspanish.domain.LogEventUseCase
import com.learn.engspanish.ui.grammar.data.GArrayContainer
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import app.styles.ViewIds
import utils.ToastHelper
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

/**
 * Hilt fills the injected fields during super.onCreate, so they can be used from onCreate onward.
 */
@AndroidEntryPoint
class GWebActivity : HiltGWebActivity(), EasyPermissions.PermissionCallbacks {

    /**
     * Index into the chosen URL list and into the event-name switches; stays -1 until onCreate
     * reads the extra, and only this class can change it.
     */
    var position = -1
        private set
    /**
     * 0 selects the tense lessons, 1 the general topics and 13 to 17 a single topic list; onCreate
     * loads no page for any other value.
     */
    var grammar = -1
        private set
    /**
     * Picks past (0), present (1) or future (2) when grammar is 0 on open; the share path reads it
     * whenever grammar is not 1.
     */
    var tense = -1
        private set

    @Inject
    lateinit var logEventUseCase: LogEventUseCase
    @Inject
    lateinit var analyticsApi: Tracker

    /**
     * Set by requestShareApp and cleared in onResume; while it is true, further share taps below
     * API 29 start no new request.
     */
    private var permissionPending = false

    private lateinit var webView: WebView

    /**
     * Each list is read once, when the companion is first used, and is shared by every instance of
     * the activity.
     */
    companion object {
        private val pastTenseUrls = GArrayContainer.getPastUrls()
        private val presentTenseUrls = GArrayContainer.getPresentUrls()
        private val futureTenseUrls = GArrayContainer.getFutureUrls()
        private val generalUrls = GArrayContainer.getGeneralUrls()
        private val modalsUrls = GArrayContainer.getModalsUrls()
        private val qualityUrls = GArrayContainer.getQualityUrls()
        private val adverbUrls = GArrayContainer.getAdverbUrls()
        private val nounUrls = GArrayContainer.getNounUrls()
        private val pronounUrls = GArrayContainer.getPronounUrls()
    }

    /**
     * Blocks a second loadAd while a request is in flight; both ad listener callbacks clear it.
     */
    private var adLoading = false
    /**
     * Set only when a banner arrives.
     */
    private var adLoaded = false

    /**
     * Subscribers get the spinner and loading text hidden and no ad request. Everyone else sees
     * the ad view and one request whose listener hides the spinner and text on either success or
     * failure.
     */
    private fun updateAdVisibility(){
        if (subscriptionRepository.isSubscribed()) {
            val progressBar = findViewById<ProgressBar?>(ViewIds.progressBar)
            adLoading = false
            progressBar?.visibility = View.GONE
            val adText = findViewById<TextView?>(ViewIds.adLoadingText)
            adText?.visibility = View.GONE
        } else {
            findViewById<AdManagerAdView>(ViewIds.adView).visibility = View.VISIBLE
            // Repeated calls during a load reuse the pending request instead of replacing the
            // listener and loading again.
            if (!adLoading) {
                adLoading = true
                val adRequest = AdManagerAdRequest.Builder().build()
                findViewById<AdManagerAdView>(ViewIds.adView).apply {
                    adListener = object : AdListener() {
                        override fun onAdFailedToLoad(error: LoadAdError) {
                            super.onAdFailedToLoad(error)
                            Logger2.log(error.message)
                            adLoading = false
                            val progressBar = this@GWebActivity.findViewById<ProgressBar?>(ViewIds.progressBar)
                            progressBar?.visibility = View.GONE
                            val adText = this@GWebActivity.findViewById<TextView?>(ViewIds.adLoadingText)
                            adText?.visibility = View.GONE
                        }
                        override fun onAdLoaded() {
                            super.onAdLoaded()
                            adLoaded = true
                            adLoading = false
                            val progressBar = this@GWebActivity.findViewById<ProgressBar?>(ViewIds.progressBar)
                            progressBar?.visibility = View.GONE
                            val adText = this@GWebActivity.findViewById<TextView?>(ViewIds.adLoadingText)
                            adText?.visibility = View.GONE
                        }
                    }
                }.loadAd(adRequest)
            }
        }
    }

    private fun onShareClick(view: View) {
        // Below API 29 the storage permissions are requested before sharing
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            captureAndShare()
        else
            requestShareApp()
    }

    /**
     * Always writes to the same name in the app's external pictures directory, so each share
     * overwrites the previous image. If writing fails, the error is logged and the File is still
     * returned, which may then be empty or missing.
     */
    private fun saveBitmapToFile(bitmap: Bitmap): File {
        val file = File(
            "${baseContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)}" + "/share.png"
        )
        try {
            val outputStream = FileOutputStream(file)
            // Quality 100 keeps the capture at full quality.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
        } catch (e: Exception) {
            Logger2.logException(e)
        }
        return file
    }

    private fun shareImage(
        file: File
    ) {
        // The authority is the package name plus ".provider"; FileProvider throws
        // IllegalArgumentException unless a provider with exactly that authority covers the file's
        // directory.
        val uri = FileProvider.getUriForFile(this, "${packageName}.provider", file)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        // A string resource followed by the store listing address built from packageName.
        val shareBody =
            getString(R.string.share) + "\n https://play.google.com/store/apps/details?id=" + packageName

        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        intent.putExtra(Intent.EXTRA_TEXT, shareBody)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // The chooser lets the user pick the target app; the content URI is what the receiving app
        // reads the image from.
        startActivity(Intent.createChooser(intent, getString(R.string.share_via)))
    }

    /**
     * Runs on lifecycleScope, whose default dispatcher is the main thread, so capture and file
     * writing happen on the main thread and the coroutine stops if the activity is destroyed. Any
     * exception in capture, saving, logging or sharing ends in a toast. For grammar 1 the event
     * name comes from position alone; otherwise tense and then position choose it, e.g. grammar 0,
     * tense 2, position 1 logs grammar_continuous_future_share. Values with no matching branch log
     * nothing, but the image is still shared.
     */
    private fun captureAndShare() {
        lifecycleScope.launch {
            try {
                val bitmap = getDrawingCacheBitmap(webView)
                val file = saveBitmapToFile(bitmap)

                withContext(Dispatchers.Main) {
                    if (grammar == 1) {
                        when (position) {
                            0 -> logEventUseCase.logEvent (lifecycleScope, "other_grammar_greetings_share")
                            1 -> logEventUseCase.logEvent (lifecycleScope, "other_grammar_polite_words_share")
                            2 -> logEventUseCase.logEvent (lifecycleScope, "other_grammar_phrases_share")
                            3 -> logEventUseCase.logEvent (lifecycleScope, "other_grammar_helping_verbs_share")
                            4 -> logEventUseCase.logEvent (lifecycleScope, "other_grammar_compulsion_share")
                            5 -> logEventUseCase.logEvent (lifecycleScope, "other_grammar_articles_share")
                            6 -> logEventUseCase.logEvent (lifecycleScope, "other_grammar_QM1_share")
                            7 -> logEventUseCase.logEvent (lifecycleScope, "other_grammar_QM2_share")
                            8 -> logEventUseCase.logEvent (lifecycleScope, "other_grammar_QM3_share")
                            9 -> logEventUseCase.logEvent (lifecycleScope, "other_grammar_there_share")
                            10 -> logEventUseCase.logEvent (lifecycleScope, "other_grammar_imperative_share")
                            11 -> logEventUseCase.logEvent (lifecycleScope, "other_grammar_conditional_share")
                            12 -> logEventUseCase.logEvent (lifecycleScope, "other_grammar_imaginary_share")
                            13 -> logEventUseCase.logEvent (lifecycleScope, "other_grammar_modals_share")
                            14 -> logEventUseCase.logEvent (lifecycleScope, "other_grammar_quality_share")
                            15 -> logEventUseCase.logEvent (lifecycleScope, "other_grammar_adverb_share")
                            16 -> logEventUseCase.logEvent (lifecycleScope, "other_grammar_noun_share")
                            17 -> logEventUseCase.logEvent(lifecycleScope, "other_grammar_pronoun_share")
                        }
                    } else {
                        // Debug trace of the grammar value on the tense branch.
                        Log.d("GWebActivity", "shareList: $grammar")
                        when (tense) {
                            0 -> {
                                when (position) {
                                    0 -> logEventUseCase.logEvent (lifecycleScope, "grammar_simple_past_share")
                                    1 -> logEventUseCase.logEvent (lifecycleScope, "grammar_continuous_past_share")
                                    2 -> logEventUseCase.logEvent (lifecycleScope, "grammar_perfect_past_share")
                                    3 -> logEventUseCase.logEvent (lifecycleScope, "grammar_past_perfect_continuous_share")
                                }
                            }
                            1 -> {
                                when (position) {
                                    0 -> logEventUseCase.logEvent (lifecycleScope, "grammar_simple_present_share")
                                    1 -> logEventUseCase.logEvent (lifecycleScope, "grammar_continuous_present_share")
                                    2 -> logEventUseCase.logEvent (lifecycleScope, "grammar_perfect_present_share")
                                    3 -> logEventUseCase.logEvent (lifecycleScope, "grammar_present_perfect_continuous_share")
                                }
                            }
                            2 -> {
                                when (position) {
                                    0 -> logEventUseCase.logEvent (lifecycleScope, "grammar_simple_future_share")
                                    1 -> logEventUseCase.logEvent (lifecycleScope, "grammar_continuous_future_share")
                                    2 -> logEventUseCase.logEvent (lifecycleScope, "grammar_perfect_future_share")
                                    3 -> logEventUseCase.logEvent (lifecycleScope, "grammar_future_perfect_continuous_share")
                                }
                            }
                        }
                    }
                    // Runs after the event is logged, inside the main-thread block, because it
                    // starts an activity.
                    shareImage(file,)
                }
            } catch (e: Exception) {
                ToastHelper.showToast(this@GWebActivity, R.string.server_error_translation)
                e.printStackTrace()
            }
        }
    }

    /**
     * Turns on the deprecated drawing cache and returns its bitmap of the visible WebView area. A
     * null cache fails the non-null return type with a NullPointerException, which captureAndShare
     * catches.
     */
    @Suppress("DEPRECATION")
    private fun getDrawingCacheBitmap(view: WebView): Bitmap {
        view.isDrawingCacheEnabled = true
        return view.drawingCache
    }

    /**
     * The request code 12254 in the annotation must match the one passed to requestPermissions, so
     * that EasyPermissions can call this method again once every permission is granted.
     */
    @AfterPermissionGranted(12254)
    private fun requestShareApp() {
        if (!permissionPending) {
            permissionPending = true
            val perms = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            // If both permissions are already held, sharing starts at once without a dialog.
            if (EasyPermissions.hasPermissions(this, *perms)) {
                captureAndShare()
            } else {
                // Shows the rationale if needed, then the system dialog; the result comes back
                // through onRequestPermissionsResult.
                EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.storage_permission_rationale),
                    12254,
                    *perms
                )
            }
        }
    }

    /**
     * Shows the toast only when the write permission is among those refused; other denials pass
     * silently.
     */
    override fun onPermissionsDenied(
        requestCode: Int,
        perms: MutableList<String>
    ) {
        if (perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            ToastHelper.showToast(this, R.string.share_permissions_denied)
    }

    /**
     * Sharing starts only when the write permission is in the granted list.
     */
    override fun onPermissionsGranted(
        requestCode: Int,
        perms: MutableList<String>
    ) {
        if (perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            && perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            captureAndShare()
        }
    }

    /**
     * setContentView must come before any findViewById. With grammar 0, tense 1 and position 2,
     * for example, onCreate logs grammar_perfect_present_open and loads presentTenseUrls[2].
     * Grammar 1 and 13 to 17 load their list at position with no open event, and any other grammar
     * leaves the WebView empty. The share button and the ad are set up in every case.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.read_web)

        if (intent == null)
            finish()
        intent.extras.let {
            if (it == null)
                finish()
        }
        // If extras exist but a key is missing, Bundle.getInt returns 0, not -1; -1 only results
        // when there are no extras at all.
        position = intent.extras?.getInt("POSITION") ?: -1
        grammar = intent.extras?.getInt("GRAMMAR") ?: -1
        tense = intent.extras?.getInt("TENSE") ?: -1

        webView = findViewById<WebView>(R.id.web_view)
        webView.apply {
            // JavaScript is enabled for the lesson pages; pinch zoom works while the on-screen
            // zoom buttons stay hidden.
            settings.javaScriptEnabled = true
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
        }

        when(grammar) {
            0 -> {
                when(tense) {
                    0 -> { // Past
                        when (position) {
                            0 -> logEventUseCase.logEvent (lifecycleScope, "grammar_simple_past_open")
                            1 -> logEventUseCase.logEvent (lifecycleScope, "grammar_continuous_past_open")
                            2 -> logEventUseCase.logEvent (lifecycleScope, "grammar_perfect_past_open")
                            3 -> logEventUseCase.logEvent (lifecycleScope, "grammar_past_perfect_continuous_open")
                        }
                        webView.loadUrl(pastTenseUrls[position])
                    }
                    1 -> { // Present
                        when (position) {
                            0 -> logEventUseCase.logEvent (lifecycleScope, "grammar_simple_present_open")
                            1 -> logEventUseCase.logEvent (lifecycleScope, "grammar_continuous_present_open")
                            2 -> logEventUseCase.logEvent (lifecycleScope, "grammar_perfect_present_open")
                            3 -> logEventUseCase.logEvent (lifecycleScope, "grammar_present_perfect_continuous_open")
                        }
                        webView.loadUrl(presentTenseUrls[position])
                    }
                    2 -> { // Future
                        when (position) {
                            0 -> logEventUseCase.logEvent (lifecycleScope, "grammar_simple_future_open")
                            1 -> logEventUseCase.logEvent (lifecycleScope, "grammar_continuous_future_open")
                            2 -> logEventUseCase.logEvent (lifecycleScope, "grammar_perfect_future_open")
                            3 -> logEventUseCase.logEvent (lifecycleScope, "grammar_future_perfect_continuous_open")
                        }
                        webView.loadUrl(futureTenseUrls[position])
                    }
                    else -> {
                        // Reached for any tense outside 0 to 2 when grammar is 0; no page is
                        // loaded.
                        Toast.makeText(this, getString(R.string.dataNotFound), Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
            1 -> { // Other grammar topics
                webView.loadUrl(generalUrls[position])
            }
            13 -> {
                webView.loadUrl(modalsUrls[position])
            }
            14 -> {
                webView.loadUrl(qualityUrls[position])
            }
            15 -> {
                webView.loadUrl(adverbUrls[position])
            }
            16 -> {
                webView.loadUrl(nounUrls[position])
            }
            17 -> {
                webView.loadUrl(pronounUrls[position])
            }
        }

        // The click passes the tapped view to onShareClick, which picks the permission path by API
        // level.
        findViewById<TextView>(ViewIds.shareButton).setOnClickListener {
            onShareClick(it)
        }

        // Called last, after the layout exists, because it looks up the ad view, spinner and text
        // by id.
        updateAdVisibility()
    }

    /**
     * Flushes buffered analytics whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        analyticsApi.flush()
    }

    /**
     * Passes the permission results on to EasyPermissions, which calls onPermissionsGranted or
     * onPermissionsDenied and the annotated requestShareApp.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    override fun onResume() {
        super.onResume()
        analyticsApi.setUserProperty("WebReading", "GWebActivity")
        // Clearing the flag here lets a later share tap ask for permissions again after the dialog
        // closes.
        permissionPending = false
    }
}
