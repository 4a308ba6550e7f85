/*
 * Shows a dialog that credits daily coins and reports the new total back to the hosting activity.
 * The coin amount comes from the "coins" argument. On first view creation the dialog asks
 * UpdatedCoinsViewModel to claim that amount and logs a click event. While started, it collects
 * the view model's coinsEvents, forwards each value as a "coins_update" fragment result and then
 * dismisses. Back press, the home menu item and taps on the body also close it.
 */
package com.learn.engspanish.ui.coins

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.learn.engspanish.R
import app.common.DebouncedClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.tracking.Tracker

@AndroidEntryPoint
class UpdatedCoinsDialog : Hilt_UpdatedCoinsDialog() {

    companion object

    @Inject
    lateinit var analyticsApi: Tracker

    private val viewModel: UpdatedCoinsViewModel by viewModels()

    /**
     * Read once on first access; it falls back to 2 both when there is no arguments bundle and
     * when the bundle lacks "coins", so a dialog shown without arguments claims 2.
     */
    private val coins by lazy(LazyThreadSafetyMode.NONE) { arguments?.getInt("coins", 2) ?: 2 }

    private fun dismissDialog() {
        dismiss()
    }

    private fun claimDailyCoins() {
        // The activity is passed so the view model can post the result itself, even if this dialog
        // is gone by the time the update finishes.
        viewModel.claimCoins(coins, activity)
        viewModel.logEvent("economy_daily_coins_click")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            dismissDialog()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on the first one.
        analyticsApi.setUserProperty("UpdatedCoinsDialog", "UpdatedCoinsDialogFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background lets the layout's own shape show, and the window fills
        // the width while its height wraps the content.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
        view.findViewById<TextView?>(R.id.coins_earned)?.text = getString(R.string.earned_coins, coins)
        view.findViewById<TextView?>(R.id.take_coins)?.text = getString(R.string.take_coins, coins)
        // Unlike the two text lookups above, this one is not null-safe, so the layout must contain
        // cl_daily_coins_body or this line throws.
        view.findViewById<ConstraintLayout>(R.id.cl_daily_coins_body).setOnClickListener(object :
            DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                dismiss()
            }
        })
        // The claim runs only on first creation; after recreation, such as a rotation, the bundle
        // is non-null, so the claim is not repeated and coins are not credited twice.
        if (savedInstanceState == null) claimDailyCoins()
        lifecycleScope.launch {
            // Collection stops when the lifecycle drops below STARTED and resumes on return;
            // because coinsEvents replays its last value, a restarted collector receives that
            // value again.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.coinsEvents.collect { coins ->
                    withContext(Dispatchers.Main) {

                        activity
                            ?.supportFragmentManager
                            ?.setFragmentResult(
                                "coins_update",
                                bundleOf("coins" to coins),
                            )
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.WideDialog)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                dismissDialog()
            }
        }
        // Passing this fragment as the lifecycle owner ties the callback to it, so the callback is
        // removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(
            R.layout.fr_updated_coins_dialog,
            container, false
        )
        return view
    }
}
