/*
 * Drives a settings screen: it fills the speech-speed and language value labels from
 * PreferencesManager, shows subscription rows by subscription state, and routes row taps to two
 * dialogs, navigation destinations or an email chooser. The speed and language dialogs write their
 * result into PreferencesManager (language also into LanguageSharedPref), then call
 * refreshSettingsLabels so the screen matches the stored values. A shared actionEnabled flag is
 * cleared on entry and restored 500 ms later by a lifecycleScope coroutine, so opening a dialog or
 * going back cannot run twice on quick taps. Inside each dialog a busy flag blocks option taps
 * while the tapped option's 1.2 s fade-in runs. System back and the toolbar home button both end
 * in one onBackPressed.
 */
package com.learn.engspanish.ui.settings

import app.tracking.Tracker
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.learn.engspanish.R
import com.learn.engspanish.domain.persistance.LanguageSharedPref
import com.learn.engspanish.ui.MainWrapperActivity
import com.learn.engspanish.ui.TTSViewModel
import com.learn.subscription.SubscriptionRepository
import app.common.DebouncedClickListener
import app.common.PreferencesManager
import dagger.hilt.android.AndroidEntryPoint
import app.styles.ViewIds
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * Gate shared by showTtsSpeedDialog, showLanguageDialog and onBackPressed. Each returns at
     * once while it is false, then sets it false; a coroutine sets it true again 500 ms later,
     * except on the non-MainWrapperActivity back path, which finishes the activity instead.
     */
    private var actionEnabled = true

    /**
     * Scoped to this fragment; used here only to log events and to apply the speech rate chosen in
     * the speed dialog.
     */
    private val ttsViewModel by viewModels<TTSViewModel>()

    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository

    @Inject
    lateinit var languagePref: LanguageSharedPref

    @Inject
    lateinit var analyticsApi: Tracker

    /**
     * Resolved on first use, which must happen while the fragment is attached to a navigation
     * host; only the onboarding row uses it, the other handlers call findNavController directly.
     */
    val controller: NavController by lazy { findNavController() }

    /**
     * Re-reads both stored values and rewrites their labels; called when the view is created and
     * after Save in either dialog.
     */
    private fun refreshSettingsLabels() {
        updateTtsSpeedLabel()
        updateLanguageLabel()
    }

    /**
     * Maps the stored speed index to a label: 0 slow, 1 normal, 2 fast, and any other value, such
     * as the -1 the dialog treats as unset, shows normal. Returns without effect if the fragment
     * is not attached.
     */
    private fun updateTtsSpeedLabel() {
        val ctx = context ?: return
        val manager = PreferencesManager.getInstance(ctx)
        val savedIndex = manager.selectedSpeed
        val labelRes = when (savedIndex) {
            0 -> R.string.slow
            1 -> R.string.normal
            2 -> R.string.fast
            else -> R.string.normal
        }
        // view is null outside the view lifecycle, in which case no label is set.
        view?.findViewById<TextView>(ViewIds.tv_tts_speed_value)?.setText(labelRes)
    }

    /**
     * The label names the language opposite to the stored tag: "es" shows the english string and
     * any other tag shows the spanish string. With no stored tag the system locale's language
     * decides the same way, so a device in Spanish with nothing stored shows english.
     */
    private fun updateLanguageLabel() {
        val ctx = context ?: return
        val manager = PreferencesManager.getInstance(ctx)
        val currentLang = manager.selectedLanguage
        val labelRes = if (currentLang.isNullOrEmpty()) {
            // Default to system locale if no app preference was set.
            val systemLang = Resources.getSystem().configuration.locale.language
            if (systemLang == "es") R.string.english else R.string.spanish
        } else {
            if (PreferencesManager.getInstance(requireContext()).selectedLanguage == "es")
                R.string.english else R.string.spanish
        }
        view?.findViewById<TextView>(ViewIds.tv_language_value)?.setText(labelRes)
    }

    /**
     * Held in fields so the dialog's own click listeners, which run only after show has returned
     * and assigned them, can dismiss it.
     */
    private var ttsSpeedDialog: AlertDialog? = null
    /**
     * True while a speed option's fade-in runs; option taps are ignored until the animation's end
     * action or Save resets it.
     */
    private var ttsSpeedBusy = false
    private var languageDialog: AlertDialog? = null
    private var languageBusy = false

    /**
     * Tapping an option only records selectedIndex and updates the selected and enabled states;
     * nothing is stored until Save. Close and the X icon dismiss without writing, so the stored
     * speed stays as it was.
     */
    private fun showTtsSpeedDialog() {
        if (!actionEnabled) return
        actionEnabled = false

        val manager = PreferencesManager.getInstance(requireContext())
        // -1 means no speed has been saved yet and is shown as normal (1); any other out-of-range
        // value leaves every option unselected.
        val savedIndex = manager.selectedSpeed.let { if (it == -1) 1 else it }

        val dialogView = LayoutInflater.from(context)
            .inflate(R.layout.layout_tts_speed_dialog, null)

        val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
        val tvSlow = dialogView.findViewById<TextView>(R.id.tvSlow)
        val tvNormal = dialogView.findViewById<TextView>(R.id.tvNormal)
        val tvFast = dialogView.findViewById<TextView>(R.id.tvFast)
        val tvClose = dialogView.findViewById<TextView>(R.id.tvClose)
        val tvSave = dialogView.findViewById<TextView>(R.id.tvSave)
        val ivClose = dialogView.findViewById<ImageView>(R.id.ivClose)

        tvTitle.setText(R.string.tts_speed_title)

        // Set initial selection
        when (savedIndex) {
            0 -> tvSlow.isSelected = true
            1 -> tvNormal.isSelected = true
            2 -> tvFast.isSelected = true
        }

        // Stays -1 until an option is tapped during this showing, so Save with no tap writes
        // nothing and applies no rate.
        var selectedIndex = -1

        // Close: dismiss without saving
        val closeAndClear = View.OnClickListener {
            ttsSpeedDialog?.dismiss()
        }
        tvClose.setOnClickListener(closeAndClear)

        // Save: save to preferences and update label
        val saveAndClear = View.OnClickListener {
            if (selectedIndex != -1) {
                PreferencesManager.getInstance(it.context).selectedSpeed = selectedIndex
                PreferencesManager.getInstance(it.context).ttsDialogSpeedPicked = true
                when (selectedIndex) {
                    0 -> {
                        ttsViewModel.logEvent("features_tts_speed_slow_set")
                        ttsViewModel.setSpeechRate(0.6f)

                    }
                    1 -> {
                        ttsViewModel.logEvent("features_tts_speed_normal_set")
                        ttsViewModel.setSpeechRate(1.0f)

                    }
                    2 -> {
                        ttsViewModel.logEvent("features_tts_speed_fast_set")
                        ttsViewModel.setSpeechRate(1.2f)
                    }
                }
            }
            // Re-enable and reset states for next showing, then refresh label
            ttsSpeedBusy = false
            // Save can arrive during an option's fade-in, before its end action runs, so busy and
            // disabled states are reset here before the labels are refreshed.
            tvSlow.isEnabled = true
            tvNormal.isEnabled = true
            tvFast.isEnabled = true
            refreshSettingsLabels()

            ttsSpeedDialog?.dismiss()
        }
        tvSave.setOnClickListener(saveAndClear)

        // X icon: dismiss without saving
        ivClose.setOnClickListener { ttsSpeedDialog?.dismiss() }

        // Slow
        tvSlow.setOnClickListener {
            // All three options are disabled and busy is set so a second tap cannot change
            // selectedIndex while this option fades in.
            if (!ttsSpeedBusy) {
                ttsSpeedBusy = true

                selectedIndex = 0

                tvNormal.isEnabled = false
                tvFast.isEnabled = false
                tvSlow.isEnabled = false

                tvSlow.isSelected = true
                tvNormal.isSelected = false
                tvFast.isSelected = false

                // Blink simulation
                tvSlow.alpha = 0.5f
                // Reads the stored speed, which Save has not yet written, so the screen label
                // keeps showing the previously saved value at this point.
                updateTtsSpeedLabel()
                // Blink for 1.2 seconds
                tvSlow.animate()
                    .alpha(1f)
                    .setDuration(1200)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .withEndAction {
                        // Re-enable all options after blink
                        ttsSpeedBusy = false
                        tvNormal.isEnabled = true
                        tvFast.isEnabled = true
                        tvSlow.isEnabled = true
                    }
                    .start()
            }
        }

        // Same flow as Slow, recording index 1.
        tvNormal.setOnClickListener {
            if (!ttsSpeedBusy) {
                ttsSpeedBusy = true

                selectedIndex = 1

                tvNormal.isEnabled = false
                tvFast.isEnabled = false
                tvSlow.isEnabled = false

                tvNormal.isSelected = true
                tvSlow.isSelected = false
                tvFast.isSelected = false

                // Blink simulation
                tvNormal.alpha = 0.5f
                updateTtsSpeedLabel()
                // Blink for 1.2 seconds
                tvNormal.animate()
                    .alpha(1f)
                    .setDuration(1200)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .withEndAction {
                        // Re-enable all options after blink
                        ttsSpeedBusy = false
                        tvNormal.isEnabled = true
                        tvFast.isEnabled = true
                        tvSlow.isEnabled = true
                    }
                    .start()
            }
        }

        // Same flow as Slow, recording index 2.
        tvFast.setOnClickListener {
            if (!ttsSpeedBusy) {
                ttsSpeedBusy = true

                selectedIndex = 2

                tvNormal.isEnabled = false
                tvSlow.isEnabled = false
                tvFast.isEnabled = false

                tvFast.isSelected = true
                tvNormal.isSelected = false
                tvSlow.isSelected = false

                // Blink simulation
                tvFast.alpha = 0.5f
                updateTtsSpeedLabel()
                // Blink for 1.2 seconds
                tvFast.animate()
                    .alpha(1f)
                    .setDuration(1200)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .withEndAction {
                        // Re-enable all options after blink
                        ttsSpeedBusy = false
                        tvNormal.isEnabled = true
                        tvSlow.isEnabled = true
                        tvFast.isEnabled = true
                    }
                    .start()
            }
        }

        // setCancelable(false) keeps back presses and outside taps from dismissing it, so it
        // closes only through Close, the X icon or Save. The wrapper applies TtsSpeedDialogTheme
        // to the dialog.
        ttsSpeedDialog = AlertDialog.Builder(
            ContextThemeWrapper(
                requireContext(),
                R.style.TtsSpeedDialogTheme
            )
        ).setView(dialogView).setCancelable(false).show()

        // Reopens the gate 500 ms after the dialog is shown; the coroutine runs in the fragment's
        // lifecycle scope and is cancelled if the fragment is destroyed first.
        lifecycleScope.launch {
            delay(500)
            actionEnabled = true
        }
    }

    /**
     * Unlike the speed dialog, tapping an option writes the new tag to PreferencesManager at once.
     * Close and the X icon write back the tag read when the dialog opened, and Save maps whatever
     * tag is then stored onto the first and second languages in LanguageSharedPref.
     */
    private fun showLanguageDialog() {
        if (!actionEnabled) return
        actionEnabled = false

        // A missing or empty tag is treated as "en", both for the initial selection and for what
        // Close and X restore.
        var selectedLangTag = PreferencesManager.getInstance(requireContext()).selectedLanguage
        if (selectedLangTag.isNullOrEmpty()) {
            selectedLangTag = "en"
        }

        val dialogView = LayoutInflater.from(context)
            .inflate(R.layout.layout_language_dialog, null)

        val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
        val tvEn = dialogView.findViewById<TextView>(R.id.tvEn)
        val tvSpanish = dialogView.findViewById<TextView>(R.id.tvSpanish)
        val tvClose = dialogView.findViewById<TextView>(R.id.tvClose)
        val tvSave = dialogView.findViewById<TextView>(R.id.tvSave)
        val ivClose = dialogView.findViewById<ImageView>(R.id.ivClose)

        tvTitle.setText(R.string.language)

        // Set initial selection
        when (selectedLangTag) {
            "en" -> tvSpanish.isSelected = true
            "es" -> tvEn.isSelected = true
        }

        var selectedIndex = -1

        // Close: restore the previously selected language and dismiss
        tvClose.setOnClickListener {
            prefs.selectedLanguage = selectedLangTag
            // Tag "en" sets first "es" and second "en"; tag "es" sets first "en" and second "es";
            // any other tag changes neither.
            when (selectedLangTag) {
                "en" -> {
                    languagePref.setFirstLanguage("es")
                    languagePref.setSecondLanguage("en")
                }
                "es" -> {
                    languagePref.setFirstLanguage("en")
                    languagePref.setSecondLanguage("es")
                }
            }
            languageDialog?.dismiss()
        }

        // Save: save to preferences and update label
        tvSave.setOnClickListener {
            // Uses the tag written by the last option tap, or the one present at open if none was
            // tapped; for example a stored "es" makes first "en" and second "es".
            when (prefs.selectedLanguage) {
                "en" -> {
                    languagePref.setFirstLanguage("es")
                    languagePref.setSecondLanguage("en")
                }
                "es" -> {
                    languagePref.setFirstLanguage("en")
                    languagePref.setSecondLanguage("es")
                }
            }

            // Save can arrive during an option's fade-in, so busy and enabled states are reset
            // here before the labels refresh.
            languageBusy = false
            tvEn.isEnabled = true
            tvSpanish.isEnabled = true
            refreshSettingsLabels()

            languageDialog?.dismiss()
        }

        // X icon: restore the previously selected language and dismiss
        ivClose.setOnClickListener {
            // Restores only the PreferencesManager tag and leaves LanguageSharedPref as it is,
            // unlike Close.
            PreferencesManager.getInstance(requireContext()).selectedLanguage = selectedLangTag
            languageDialog?.dismiss()
        }

        // Stores "en" immediately, so the change is already in preferences before Save; Close or X
        // is what puts the opening tag back. Busy gating works as in the speed dialog.
        tvSpanish.setOnClickListener {
            if (!languageBusy) {
                selectedIndex = 1
                languageBusy = true

                tvEn.isEnabled = false
                tvSpanish.isEnabled = false
                PreferencesManager.getInstance(requireContext()).selectedLanguage = "en"

                tvSpanish.isSelected = true
                tvEn.isSelected = false

                // Blink simulation
                tvSpanish.alpha = 0.5f
                tvSpanish.animate()
                    .alpha(1f)
                    .setDuration(1200)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .withEndAction {
                        languageBusy = false
                        tvEn.isEnabled = true
                        tvSpanish.isEnabled = true
                    }
                    .start()
            }
        }

        // Same flow as tvSpanish but stores "es".
        tvEn.setOnClickListener {
            if (!languageBusy) {
                selectedIndex = 0
                languageBusy = true
                tvEn.isEnabled = false
                tvSpanish.isEnabled = false
                PreferencesManager.getInstance(requireContext()).selectedLanguage = "es"

                tvEn.isSelected = true
                tvSpanish.isSelected = false

                // Blink simulation
                tvEn.alpha = 0.5f
                tvEn.animate()
                    .alpha(1f)
                    .setDuration(1200)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .withEndAction {
                        languageBusy = false
                        tvEn.isEnabled = true
                        tvSpanish.isEnabled = true
                    }
                    .start()
            }
        }

        // Not cancelable, so it closes only through Close, the X icon or Save.
        languageDialog = AlertDialog.Builder(
            ContextThemeWrapper(
                requireContext(),
                R.style.TtsSpeedDialogTheme
            )
        ).setView(dialogView).setCancelable(false).show()

        // Reopens the gate 500 ms after the dialog is shown, as in the speed dialog.
        lifecycleScope.launch {
            delay(500)
            actionEnabled = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen returns to the foreground, not only when it is first created.
        analyticsApi.setUserProperty("Settings", "SettingsFragment")

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host activity is cast to AppCompatActivity, so hosting this fragment in another
        // activity type throws a ClassCastException.
        val toolbar = view.findViewById<Toolbar>(ViewIds.toolbar)
        toolbar.setTitle(R.string.settings)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.apply {
            // Shows the up arrow, whose tap reaches onOptionsItemSelected as android.R.id.home.
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Initial label refresh
        refreshSettingsLabels()
        val manageSubscription = view.findViewById<AppCompatTextView>(ViewIds.wrapper_manage_subscription)
        // Both rows use the same isSubscribed check: subscribed users see manage subscription and
        // not remove ads, others the reverse.
        if (subscriptionRepository.isSubscribed()) {
            manageSubscription.visibility = View.VISIBLE
        } else {
            manageSubscription.visibility = View.GONE
        }

        manageSubscription.setOnClickListener { v -> onManageSubscriptionClick(v) }

        val removeAds = view.findViewById<AppCompatTextView>(ViewIds.wrapper_remove_ads)
        if (subscriptionRepository.isSubscribed()) {
            removeAds.visibility = View.GONE // Set the visibility to GONE
        } else {
            removeAds.visibility = View.VISIBLE
        }

        removeAds.setOnClickListener {
            val navController = findNavController()
            // Navigates only while this fragment is the current destination, so a repeated tap
            // after the first navigation has left it does nothing.
            if (navController.currentDestination != null &&
                navController.currentDestination?.id == R.id.settingsFragment
            ) {
                navController.navigate(R.id.subscriptionFragment)
            }
        }

        view.findViewById<ConstraintLayout>(ViewIds.wrapper_tts_speed)
            .setOnClickListener { showTtsSpeedDialog() }

        view.findViewById<ConstraintLayout>(ViewIds.wrapper_language)
            .setOnClickListener { showLanguageDialog() }

        view.findViewById<ConstraintLayout>(ViewIds.wrapper_feedback).setOnClickListener {
            val navController = findNavController()
            // Two destination sets are used: under MainWrapperActivity this screen is
            // settingsFragment, otherwise settingsFragment2, each with its own feedback and FAQ
            // targets. The feedback screen gets started_from = 1.
            if (activity is MainWrapperActivity) {
                if (navController.currentDestination != null && navController.currentDestination?.id == R.id.settingsFragment) {
                    navController.navigate(R.id.feedbackInputFragment, bundleOf("started_from" to 1))
                }
            } else {
                if (navController.currentDestination != null && navController.currentDestination?.id == R.id.settingsFragment2) {
                    navController.navigate(R.id.feedbackInputFragment2, bundleOf("started_from" to 1))
                }
            }
        }

        view.findViewById<ConstraintLayout>(ViewIds.wrapper_faq).setOnClickListener {
            ttsViewModel.logEvent("settings_app_feedback_open")
            val navController = findNavController()
            if (activity is MainWrapperActivity) {
                if (navController.currentDestination != null && navController.currentDestination?.id == R.id.settingsFragment) {
                    navController.navigate(R.id.faqWebFragment)
                }
            } else {
                if (navController.currentDestination != null && navController.currentDestination?.id == R.id.settingsFragment2) {
                    navController.navigate(R.id.faqWebFragment2)
                }

            }
        }

        view.findViewById<ConstraintLayout>(ViewIds.wrapper_contact).setOnClickListener {
            try {
                // Failures are caught here and inside sendFeedbackEmail, so a device with no app
                // for the intent only prints a stack trace.
                sendFeedbackEmail(requireContext())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        view.findViewById<ConstraintLayout>(ViewIds.wrapper_onboarding)
            .setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(v: View) {
                    controller.navigate(R.id.onBoardingFragment)
                }
            })
    }

    /**
     * Builds an ACTION_SEND intent carrying the address and subject strings with type
     * message/rfc822 and wraps it in a chooser titled by send_email_header; startActivity failures
     * are caught and printed.
     */
    fun sendFeedbackEmail(context: Context) {
        val emailIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.email_address)))
            putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.subject))
            putExtra(Intent.EXTRA_TEXT, android.R.id.message)
            type = "message/rfc822"
        }
        try {
            context.startActivity(
                Intent.createChooser(
                    emailIntent,
                    context.getString(R.string.send_email_header)
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onManageSubscriptionClick(v: View) {
        val navController = findNavController()
        // Reached only from the manage subscription row, which is visible only to subscribed
        // users.
        if (navController.currentDestination != null && navController.currentDestination?.id == R.id.settingsFragment) {
            navController.navigate(R.id.manageSubscriptionFragment)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Enabled from the start, so while registered it takes every system back press and routes
        // it through onBackPressed.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
        // Registered with this fragment as lifecycle owner, so the callback acts only while the
        // fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for this fragment to receive onOptionsItemSelected, including the toolbar's home
        // item.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed()
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Under MainWrapperActivity it pops the stack only if this fragment is the current destination
     * and reopens the gate after 500 ms. In any other activity it finishes the activity and leaves
     * actionEnabled false.
     */
    private fun onBackPressed() {
        if (!actionEnabled) return
        actionEnabled = false
        if (activity is MainWrapperActivity) {
            val navController = findNavController()
            if (navController.currentDestination != null &&
                navController.currentDestination?.id == R.id.settingsFragment
            ) {
                navController.popBackStack()
            }
            lifecycleScope.launch {
                delay(500)
                actionEnabled = true
            }
        } else {
            activity?.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fr_settings, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
