/*
 * Gives fragments shared helpers for progress indicators, runtime permissions, interstitial ads, a
 * no-connection dialog, toasts and speech input. Progress calls and toasts go through
 * runOnActivity, which only reaches the host BaseActivity while the fragment is added. The two ad
 * methods share the adShowing and paused flags: adShowing blocks overlapping requests, and paused
 * stops a late-loaded ad from being shown. onPause sets paused and clears adShowing, and onResume
 * clears paused again. The coroutine scope runs on the main dispatcher and is used to delay the
 * onDisplayed callback.
 */
package com.learn.engspanish.ui

import android.Manifest
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import android.speech.RecognizerIntent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.learn.engspanish.R
import app.common.ConnectivityLiveData
import app.common.PreferencesManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import logging.Logger2
import pub.devrel.easypermissions.EasyPermissions
import utils.ToastHelper

abstract class BaseFragment : Fragment(), EasyPermissions.PermissionCallbacks, CoroutineScope {

    /**
     * True from onPause until the next onResume; the ad load callbacks read it to decide whether a
     * freshly loaded ad may still be shown.
     */
    private var paused = false
    /**
     * Set when a load starts and cleared on load failure, on dismissal or in onPause; while it is
     * true, both ad methods return at once without calling any callback.
     */
    private var adShowing = false

    /**
     * Calls requireContext on first access, so reading it before the fragment is attached throws.
     */
    val prefs: PreferencesManager by lazy { PreferencesManager.getInstance(requireContext()) }
    private var progressDialog: ProgressDialog? = null
    private var viewDestroyed = false
    private var alertDialog: AlertDialog? = null
    /**
     * Kept so that showToast can cancel the previous toast and messages never stack.
     */
    private var toast: Toast? = null

    /**
     * Forwards to the host activity through runOnActivity, so nothing happens once the fragment is
     * detached.
     */
    open fun showProgressBar(visible: Boolean = true, blocking: Boolean = false) {
        runOnActivity {
            it.onShowProgressBar(visible, blocking)
        }
    }

    open fun hideProgressBar() {
        runOnActivity {
            it.onHideProgressBar()
        }
    }

    open fun handleError(error: Throwable?) {
        Logger2.logException(error)
    }

    protected fun getBaseActivity(): BaseActivity? = activity as? BaseActivity

    /**
     * Only a denied storage-write permission gives user feedback; other denials are ignored.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            context?.let { ToastHelper.showToast(it, R.string.share_permissions_denied) }
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    }


    override fun onResume() {
        super.onResume()
        paused = false
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Returns false without running the action when the fragment is not added or viewDestroyed is
     * set. Otherwise it returns true and posts the action to the UI thread, but the action only
     * runs if the host is a BaseActivity; a different host still yields true. Any exception while
     * posting is logged and turns the result to false.
     */
    fun runOnActivity(action: (BaseActivity) -> Unit): Boolean {
        var shouldRunBlock = false
        if (!isAdded || viewDestroyed)
            return shouldRunBlock

        try {
            shouldRunBlock = true
            val baseActivity = getBaseActivity()
            baseActivity?.runOnUiThread { action(baseActivity) }
        } catch (e: Exception) {
            shouldRunBlock = false
            Logger2.logException(e)
        }
        return shouldRunBlock
    }

    /**
     * Callback order: onAdInit fires synchronously, then either onAdFailed (load failed, fragment
     * paused, or show failed) or the ad is shown. onDisplayed follows 300 ms later and onAdClosed
     * follows on dismissal. If the activity is gone when the ad loads, none of the later callbacks
     * run.
     */
    fun showInterstitialAd(
        @StringRes adUnitId: Int,
        onAdInit: () -> Unit,
        onDisplayed: () -> Unit,
        onAdClosed: () -> Unit,
        onAdFailed: () -> Unit
    ) {
        if (adShowing)
            return
        adShowing = true
        onAdInit()

        val adLoadCallback = object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                super.onAdFailedToLoad(error)
                Logger2.logError(error.message)
                setAdShowing(false)
                onAdFailed()
            }

            override fun onAdLoaded(ad: InterstitialAd) {
                super.onAdLoaded(ad)

                // The ad finished loading after the user left the screen; onPause has already
                // cleared adShowing, so only the failure callback is needed.
                if (paused) {
                    onAdFailed()
                    return
                }
                val activity = activity ?: return
                ad.show(activity)
                ad.setFullScreenContentCallback(object : FullScreenContentCallback() {

                    override fun onAdFailedToShowFullScreenContent(error: AdError) {
                        super.onAdFailedToShowFullScreenContent(error)
                        onAdFailed()
                    }

                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        setAdShowing(false)
                        Logger2.logDebug("onAdDismissedFullScreenContent: ")
                        onAdClosed()
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                    }
                })

                // Runs on Dispatchers.Main. onDisplayed is timed from the show request, not from
                // onAdShowedFullScreenContent.
                launch {
                    delay(300L)
                    onDisplayed()
                }
            }
        }

        // requireContext throws if the fragment has been detached by the time this is called.
        InterstitialAd.load(requireContext(), getString(adUnitId), AdManagerAdRequest.Builder().build(), adLoadCallback)
    }


    /**
     * Same flow as showInterstitialAd, but onAdClosed is the single completion callback for every
     * outcome, failures included. When the fragment has no context, no load starts and onAdClosed
     * is not called.
     */
    fun loadInterstitialAd(
        @StringRes adUnitId: Int,
        onAdInit: () -> Unit,
        onAdClosed: () -> Unit,
    ) {
        if (adShowing)
            return
        adShowing = true
        onAdInit()

        val adLoadCallback = object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                super.onAdFailedToLoad(error)
                Logger2.logError(error.message)
                setAdShowing(false)
                onAdClosed()
            }

            override fun onAdLoaded(ad: InterstitialAd) {
                super.onAdLoaded(ad)

                if (paused) {
                    onAdClosed()
                    return
                }
                val activity = activity ?: return
                ad.show(activity)
                ad.setFullScreenContentCallback(object : FullScreenContentCallback() {

                    override fun onAdFailedToShowFullScreenContent(error: AdError) {
                        super.onAdFailedToShowFullScreenContent(error)
                        Logger2.logError(error.message)
                        setAdShowing(false)
                        onAdClosed()
                    }

                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        setAdShowing(false)
                        Logger2.logDebug("onAdDismissedFullScreenContent: ")
                        onAdClosed()
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                    }
                })
            }
        }

        context?.let {
            InterstitialAd.load(it, getString(adUnitId), AdManagerAdRequest.Builder().build(), adLoadCallback)
        }
    }


    /**
     * Keeps at most one dialog on screen. Because it cannot be cancelled by the user, it stays
     * until dismissProgressDialog is called.
     */
    fun showLoadingDialog() {
        if (context == null)
            return

        if (progressDialog?.isShowing == true) {
            return
        }
        progressDialog = ProgressDialog(context)
        progressDialog?.setMessage(getString(R.string.ad_loading_progress))
        progressDialog?.setCancelable(false)
        progressDialog?.show()
    }

    fun dismissProgressDialog() {
        if (context != null) {
            progressDialog?.dismiss()
        }
    }

    /**
     * Retry checks connectivity again: while offline it opens Wi-Fi settings and leaves the dialog
     * up, and once online it dismisses the dialog and runs callback. Exit dismisses the dialog
     * without calling callback.
     */
    fun showNoConnectionDialog(callback: () -> Unit) {

        val builder = AlertDialog.Builder(requireContext(), R.style.NoConnectionDialogTheme)
        val inflater: LayoutInflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.layout_no_connection, null)
        builder.setView(dialogView)
        val btRetry = dialogView.findViewById<TextView>(R.id.btRetry)
        val btExit = dialogView.findViewById<TextView>(R.id.btExit)

        btRetry.setOnClickListener {
            if (!ConnectivityLiveData.isOnline()) {
                // Open WiFi settings if no connection is found
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            } else {
                alertDialog?.dismiss()
                callback.invoke()
            }
        }

        btExit.setOnClickListener {
            alertDialog?.dismiss()
        }

        // The back key still closes the dialog even though it is not cancelable, because this
        // listener consumes the key and dismisses it.
        val keyListener = DialogInterface.OnKeyListener { dlg, code, event ->
            when (code) {
                KeyEvent.KEYCODE_BACK -> {
                    dlg?.dismiss()
                    true
                }

                else -> false
            }
        }


        alertDialog = builder
            .create()
            .also { dialog ->
                dialog.setCancelable(false)
                // Makes the window background transparent so only the inflated layout's own
                // background is drawn.
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.setOnKeyListener(keyListener)
            }
            .also { dialog -> dialog.show() }
    }

    /**
     * Public so callers can release the ad guard themselves.
     */
    fun setAdShowing(adShowing: Boolean) {
        this.adShowing = adShowing
    }

    override fun onPause() {
        super.onPause()
        paused = true
        setAdShowing(false)
    }

    /**
     * No Job is attached, so coroutines started with launch here are not cancelled along with the
     * fragment.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main

    /**
     * Blank messages are dropped. Each shown toast replaces the one before it, and nothing shows
     * if the fragment is not added.
     */
    fun showToast(message: String) {
        if (message.isBlank())
            return
        runOnActivity {
            dismissToast()
            toast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
            toast?.show()
        }
    }

    private fun dismissToast() {
        toast?.cancel()
        toast = null
    }

    /**
     * The recognizer returns up to five results for the given locale. They arrive under request
     * code 100 in onActivityResult. If starting the intent throws, for example because no
     * recognizer app is installed, a short toast is shown instead.
     */
    fun startSpeechRecognition(locale: String) {
        try {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, locale)
                putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
                putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 5)
                putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
            }
            startActivityForResult(intent, 100) // Request code for speech input
        } catch (e: Exception) {
            Toast.makeText(
                activity,
                getString(R.string.speech_not_supported),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    companion object
}
