/*
 * Exit screen that offers three actions: sharing the app through a send chooser, closing the whole
 * task, or going back to the translator. The back button is also routed to closing the task. The
 * share and translator handlers first check that this fragment is the current navigation
 * destination, so a second tap during a screen transition does nothing. The share button is
 * disabled for 700 ms after each tap.
 */
package com.learn.engspanish.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.learn.engspanish.R
import dagger.hilt.android.AndroidEntryPoint
import app.styles.ViewIds
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.tracking.Tracker

@AndroidEntryPoint
class ExitShareFragment : Hilt_ExitShareFragment() {

    /**
     * Injected by Hilt during attach, so it is ready before onResume reads it.
     */
    @Inject lateinit var analyticsApi: Tracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is not kept across configuration changes; a new instance is created along
        // with the activity.
        retainInstance = false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registered with this fragment as lifecycle owner, so it only handles back presses while
        // the fragment is started and is removed when the fragment is destroyed; being enabled, it
        // takes the press instead of the default back-stack pop.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                exitTask()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fr_exit_share, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // установка слушателей на кнопки
        view.findViewById<ConstraintLayout>(ViewIds.shareButton)
            .setOnClickListener(::onShareClicked)
        view.findViewById<TextView>(ViewIds.exitButton)
            .setOnClickListener(::onExitClicked)
        view.findViewById<TextView>(ViewIds.translatorButton)
            .setOnClickListener(::onTranslatorClicked)
    }

    override fun onResume() {
        super.onResume()

        // статистика, открыт экран выхода
        analyticsApi.setUserProperty("ExitShare", "ExitShareFragment")
    }

    private fun onShareClicked(v: View) {
        // блокирую кнопку для предотвращения дабл-клика
        requireView().findViewById<ConstraintLayout>(ViewIds.shareButton).isEnabled = false

        // поделиться приложением только в случае если мы на экране выхода
        if (findNavController().currentDestination?.id == R.id.exitShareFragment) {
            shareApp()
        }

        // разблокирую кнопку
        viewLifecycleOwner.lifecycleScope.launch {
            // The view lifecycle scope cancels this coroutine if the view is destroyed first, and
            // view?. skips the update if the view is already gone.
            delay(700)
            view?.findViewById<ConstraintLayout>(ViewIds.shareButton)?.isEnabled = true
        }
    }

    private fun onExitClicked(v: View) {
        exitTask()
    }

    private fun onTranslatorClicked(v: View) {
        navigateToTranslator()
    }

    private fun navigateToTranslator() {
        // может быть ошибка, когда уже нажали на переход в переводчик, начался переход на другой фрагмент,
        // а потом через долю секунды нажали еще раз
        val navController = findNavController()
        if (navController.currentDestination?.id == R.id.exitShareFragment) {
            // With inclusive false, the translator destination stays on top; if it is not in the
            // back stack, nothing is popped.
            navController.popBackStack(R.id.traductorFragment, false)
        }
    }

    private fun exitTask() {
        // Finishes the activity and also removes its task from the recent tasks list.
        requireActivity().finishAndRemoveTask()
    }

    private fun shareApp() {
        try {
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.type = "text/*"

            // The text joins the exit hint, the share line and a store link ending with this app's
            // package name.
            val shareBody = getString(R.string.exit_share_hint) + "\n" + getString(R.string.share) +
                    "\n https://play.google.com/store/apps/details?id=" + context?.packageName

            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody)

            startActivity(Intent.createChooser(sendIntent, getString(R.string.share_via)));
        } catch (e: Exception) {
            // Any failure while building or starting the chooser is only printed, so the screen
            // stays as it was.
            e.printStackTrace()
        }
    }

    companion object
}
