/*
 * Shows a full-screen, transparent, non-cancelable dialog whose progress indicator fills from 25
 * to 100 while the fragment is started, then calls onAnimationEnd. endLoadingAnimation cuts this
 * short: it cancels the fill job, sets progress to 100 and calls onAnimationEnd after 100 ms. The
 * view binding exists only between onCreateView and onDestroyView.
 */
package com.learn.engspanish.ui.ads

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.coroutineScope
import com.learn.engspanish.databinding.DialogAdLoadingBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdLoadingDialogFragment : DialogFragment() {
    private var _binding: DialogAdLoadingBinding? = null
    /**
     * Throws IllegalStateException if used before onCreateView or after onDestroyView.
     */
    private val binding: DialogAdLoadingBinding get() = checkNotNull(_binding)
    private var loadingJob: Job? = null
    /**
     * Assigned by the caller; the default does nothing.
     */
    var onAnimationEnd: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogAdLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window is only available from onStart, so the sizing and background are
        // applied here.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Blocks dismissal by back press or outside touch.
        dialog?.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Fills the indicator from 25 to 100 in fixed steps, then notifies the listener
        loadingJob = lifecycle.coroutineScope.launchWhenStarted {
            val stepDelay = 180L
            var elapsed = 0L
            // There are 76 steps of 180 ms, so the bar is full after about 13.7 s, with a further
            // 100 ms before the callback.
            for (progress in 25..100) {
                elapsed += stepDelay
                delay(stepDelay)
                binding.progressIndicator.progress = progress
            }
            delay(100)
            onAnimationEnd.invoke()
        }
    }

    fun endLoadingAnimation() {
        lifecycle.coroutineScope.launch {
            // Cancelling first stops the loop from later overwriting 100 with a lower value.
            loadingJob?.cancel()
            // The animated setProgress(Int, Boolean) overload exists only from API 24.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) binding.progressIndicator.setProgress(100, true)
            else binding.progressIndicator.progress = 100
            delay(100)
            onAnimationEnd.invoke()
        }
    }
}
