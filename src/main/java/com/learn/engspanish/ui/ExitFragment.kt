package com.learn.engspanish.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import com.learn.engspanish.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import o1.d_2
import app.styles.ViewIds
import app.tracking.Tracker

@AndroidEntryPoint
class ExitFragment : Hilt_ExitFragment() {
    @Inject
    lateinit var analyticsApi: Tracker

    private fun finishApp() {
        v1().finishAndRemoveTask()
    }

    private fun popExitFragment() {
        val navController = d_2.a(this)
        val currentDestination = navController.A()
        if (currentDestination?.u() == R.id.exitFragment) {
            navController.T()
        }
    }

    override fun P0() {
        super.P0()
        analyticsApi.setUserProperty("Exit", "ExitFragment")
    }

    override fun T0(view: View, bundle: Bundle?) {
        super.T0(view, bundle)
        requireView().apply {
            findViewById<ConstraintLayout>(ViewIds.vocabularyLayout).setOnClickListener {
                val navController = d_2.a(this@ExitFragment)
                val currentDestination = navController.A()
                if (currentDestination?.u() == R.id.exitFragment) {
                    navController.T()
                    navController.L(R.id.vocabularyListFragment);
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

    override fun r0(context: Context) {
        super.r0(context)
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun e() {
                finishApp()
            }
        }
        v1().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun u0(bundle: Bundle?) {
        super.u0(bundle)
        E1(true)
    }


    override fun z0(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        return inflater.inflate(R.layout.fr_exit, group, false)
    }

    override fun C0() {
        super.C0()
    }

    companion object
}
