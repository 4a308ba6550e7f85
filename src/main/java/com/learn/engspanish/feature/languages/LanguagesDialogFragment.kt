/*
 * Shows a language picker as a dialog with its RecyclerView, placed at screen coordinates passed
 * in the arguments and without dimming what is behind it. While the fragment is started, it feeds
 * the view model's language list into the adapter and dismisses itself on any event the view model
 * emits. A tap on an item goes to the view model, and "see more" navigates using the view model's
 * current selected type. The view binding exists only between onCreateView and onDestroyView.
 */
package com.learn.engspanish.feature.languages

import adapter.LanguagesAdapter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.learn.engspanish.R
import com.learn.engspanish.databinding.DialogLanguagesBinding
import com.learn.engspanish.feature.languages.model.Language
import dagger.hilt.android.AndroidEntryPoint
import decorations.MarginItemDecoration as SpacingItemDecoration
import kotlinx.coroutines.launch
import navigation.LanguageNavAction

@AndroidEntryPoint
class LanguagesDialogFragment: Hilt_LanguagesDialogFragment() {

    companion object {
        const val startPosition = 0
    }

    private val viewModel by viewModels<LanguagesViewModel>()
    private var _binding: DialogLanguagesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogLanguagesBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter before the binding is dropped, so the RecyclerView no longer refers
        // to it once the view is gone.
        binding.recyclerView.adapter = null
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Without arguments the width falls back to -1, which is MATCH_PARENT.
            val width = arguments?.getInt("width") ?: -1
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.dialog_languages_inset))
            // A dim amount of 0 leaves the screen behind the dialog undimmed.
            attributes = attributes.apply { dimAmount = 0f }

            // Place the dialog at the position passed in the arguments
            dialog?.window?.apply {
                // getInt returns 0 for a missing key, so these returns only leave onStart when
                // there are no arguments at all.
                val x = arguments?.getInt("x_position") ?: return
                val y = arguments?.getInt("y_position") ?: return
                val width = arguments?.getInt("width") ?: return
                // With START or TOP gravity, x and y are offsets from the top-left corner, so x=40
                // and y=200 put the dialog 40px from the left and 200px from the top.
                setGravity(Gravity.START or Gravity.TOP)
                attributes = attributes?.apply {
                    this.x = x
                    this.y = y
                    this.width = width
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerView = binding.recyclerView
        recyclerView.adapter = LanguagesAdapter(
            ::onSeeMoreClick,
            ::onLanguageClick
        )
        val medium = recyclerView.resources.getDimensionPixelOffset(R.dimen.offset_medium)
        recyclerView.addItemDecoration(SpacingItemDecoration(medium))

        // Each flow needs its own coroutine because collect suspends until cancelled;
        // repeatOnLifecycle stops collection below STARTED and restarts it on return.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.languages.collect { onLanguages(it) }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { onEvent(it) }
            }
        }
    }

    private fun onLanguages(languages: List<Language>) {
        (binding.recyclerView.adapter as LanguagesAdapter).submitList(languages)
    }

    private fun onEvent(event: Any?) {
        dismiss()
    }

    private fun onLanguageClick(usedLanguage: Language.Item) {
        viewModel.onLanguageSelected(usedLanguage)
    }

    private fun onSeeMoreClick() {
        // The type is read when the button is tapped, so navigation uses the selection current at
        // that moment.
        val type = viewModel.selectedType.value
        val action = LanguageNavAction(type)
        findNavController().navigate(action)
    }

}
