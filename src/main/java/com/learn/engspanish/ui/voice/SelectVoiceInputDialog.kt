/*
 * Shows a wide dialog listing the strings passed in the navigation argument as tappable voice
 * inputs, and reports the user's choice back through fragment results. Tapping a row returns its
 * text under VOICE_INPUT_SELECTED. The confirm button, when the device is online, logs an event
 * and returns the stored first language under REQUEST_KEY_PROMPT_SPEECH_INPUT. The close button,
 * the back key and each of these actions close the dialog.
 */
package com.learn.engspanish.ui.voice

import adapters.VoiceInputAdapter
import android.app.Dialog
import android.content.Context
import android.graphics.Color.TRANSPARENT
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.learn.engspanish.R
import com.learn.engspanish.domain.persistance.LanguageSharedPref
import com.learn.engspanish.models.VoiceInputModel
import app.common.ConnectivityChecker
import app.common.DebouncedClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.tracking.Tracker

@AndroidEntryPoint
class SelectVoiceInputDialog : Hilt_SelectVoiceInputDialog() {
    /**
     * Injected by Hilt; used in onResume to set a user property for analytics.
     */
    @Inject
    lateinit var analyticsApi: Tracker
    /**
     * Navigation arguments; input holds the texts shown in the list and may be null.
     */
    val args: SelectVoiceInputDialogArgs by navArgs()
    private val viewModel: SelectVoiceInputViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fr_select_voice_input, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.WideDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These settings apply only when the dialog has a window; isCancelable set to false means
        // outside touches do not close it.
        dialog?.window?.let { window ->
            isCancelable = false
            window.setBackgroundDrawable(ColorDrawable(TRANSPARENT))
            window.setLayout(MATCH_PARENT, WRAP_CONTENT)
        }
        // The lazily built adapter is created here, on its first access.
        requireView().findViewById<RecyclerView>(R.id.imagesToChoose_voiceInput).layoutManager =
            LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.imagesToChoose_voiceInput).adapter =
            adapter
        requireView().findViewById<FrameLayout>(R.id.confirmButton_voiceInput).setOnClickListener(
            object : DebouncedClickListener() {
                override fun onDebouncedClick(v: View) {
                    // Disabling the button blocks a second confirm while the dialog is closing.
                    requireView().findViewById<FrameLayout>(R.id.confirmButton_voiceInput).isEnabled =
                        false
                    // When offline, the dialog just closes and sends no result.
                    if (ConnectivityChecker.isConnected(v?.context)) confirmSelection()
                    dismiss()
                }
            }
        )
        requireView().findViewById<ImageView>(R.id.closeButton_voiceInput)
            .setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(v: View) {
                    dismiss()
                }
            })
        populateAdapter(args.input)
    }

    private fun confirmSelection() {
        // Logs the start event, sends the saved first language as the locale, then pops the back
        // stack; the click handler calls dismiss afterwards.
        viewModel.logEvent(TAG_VOICE_INPUT_START)
        sendLocaleResult(languagePref.getFirstLanguage())
        findNavController().popBackStack()
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    /**
     * Injected by Hilt; supplies the locale that confirmSelection sends.
     */
    @Inject
    lateinit var languagePref: LanguageSharedPref
    /**
     * Puts bestLocale under KEY_LOCALE; a listener for REQUEST_KEY_PROMPT_SPEECH_INPUT reads it
     * there, and a null locale is stored as null.
     */
    private fun sendLocaleResult(bestLocale: String?) {
        setFragmentResult(
            REQUEST_KEY_PROMPT_SPEECH_INPUT,
            bundleOf(KEY_LOCALE to bestLocale)
        )
    }

    /**
     * A tap on a row sends that row's text under TEXT with the VOICE_INPUT_SELECTED key, then
     * closes the dialog.
     */
    val adapter: VoiceInputAdapter by lazy {
        VoiceInputAdapter(
            onItemClicked = {
                setFragmentResult(
                    VOICE_INPUT_SELECTED,
                    bundleOf(TEXT to it.text)
                )
                dismiss()
            }
        )
    }

    /**
     * Shows the given texts as selectable voice inputs.
     */
    private fun populateAdapter(input: Array<String>?) {
        // A null input leaves the list untouched; otherwise each string becomes one
        // VoiceInputModel in the same order, so ["Rose", "Lily"] gives two rows.
        input?.map { VoiceInputModel(text = it) }?.let { adapter.setItems(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is not kept across configuration changes.
        retainInstance = false
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, setting the same property name and value each time.
        analyticsApi.setUserProperty("SelectVoiceInputDialog", "SelectVoiceInputDialog")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as its lifecycle owner, so the callback is removed when
        // the fragment is destroyed; back pops the navigation back stack instead of the default
        // handling.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goBack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * Request and bundle keys used by this dialog's results; a listener must use the same strings
     * to receive them.
     */
    companion object {
        const val REQUEST_KEY_PROMPT_SPEECH_INPUT = "request_key_prompt_speech_input"
        const val KEY_LOCALE = "key_locale"
        const val VOICE_INPUT_SELECTED = "voice_input_selected"
        const val TEXT = "text"
        const val TAG_VOICE_INPUT_START = "features_voice_start"
    }
}
