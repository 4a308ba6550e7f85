/*
 * Shows an exit confirmation screen whose controls close the whole task, go back to the previous
 * screen, or replace this screen with the vocabulary list. The click handlers are set in
 * onViewCreated, and the system back handler is registered in onAttach. Each navigation path first
 * checks that exitFragment is still the current destination. The injected tracker records an Exit
 * user property on every resume.
 */
package com.learn.engspanish.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.learn.engspanish.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.styles.ViewIds
import app.tracking.Tracker

@AndroidEntryPoint
class ExitFragment : Hilt_ExitFragment() {
    @Inject
    lateinit var analyticsApi: Tracker

    private fun finishApp() {
        // finishAndRemoveTask ends the activity and also removes its task from the recent-tasks
        // list.
        requireActivity().finishAndRemoveTask()
    }

    private fun popExitFragment() {
        val navController = findNavController()
        val currentDestination = navController.currentDestination
        // The pop runs only while exitFragment is on top, so a repeated tap after the first pop
        // does nothing.
        if (currentDestination?.id == R.id.exitFragment) {
            navController.popBackStack()
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsApi.setUserProperty("Exit", "ExitFragment")
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        requireView().apply {
            findViewById<ConstraintLayout>(ViewIds.vocabularyLayout).setOnClickListener {
                val navController = findNavController()
                val currentDestination = navController.currentDestination
                if (currentDestination?.id == R.id.exitFragment) {
                    // Popping before navigating keeps the exit screen from staying under the
                    // vocabulary list on the back stack.
                    navController.popBackStack()
                    navController.navigate(R.id.vocabularyListFragment)
                }
            }
            findViewById<TextView>(ViewIds.exitButton)
                .setOnClickListener {
                    finishApp()
                }
            findViewById<TextView>(ViewIds.cancelButton).setOnClickListener {
                popExitFragment()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is created enabled, so the system back press closes the app instead of
        // popping this screen.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishApp()
            }
        }
        // Because this fragment is the lifecycle owner, the dispatcher calls the callback only
        // while the fragment is started and drops it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setHasOptionsMenu(true)
    }


    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fr_exit, group, false)
    }

    override fun onPause() {
        super.onPause()
    }

    companion object
}
