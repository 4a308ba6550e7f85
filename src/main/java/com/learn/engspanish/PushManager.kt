/*
 * An activity with no UI of its own: it turns the push's "KEY" extra into a screen id, opens the
 * main activity on that screen or fresh, and finishes at once.
 */
package com.learn.engspanish

import android.app.Activity
import android.os.Bundle
import com.learn.engspanish.ui.MainWrapperActivity

/**
 * Opened by a tapped push notification whose payload "key" is "0".."7": starts the app on that key's screen.
 */
class PushManager : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Example: "4" gives index 4, the exam grid; text that isn't a number becomes -1 and, like
        // "9", falls outside the list, so the result is null.
        val destination = SCREENS.getOrNull(intent.getStringExtra("KEY")?.toIntOrNull() ?: -1)
        if (destination != null) {
            MainWrapperActivity.startWithFragment(this, destination)
        } else {
            MainWrapperActivity.startClearTask(this)
        }
        finish()
    }

    companion object {
        val SCREENS = listOf(
            R.id.traductorFragment,
            R.id.phrasesListFragment,
            R.id.learningListFragment,
            R.id.vocabularyListFragment,
            R.id.examGridFragment,
            R.id.listenGridFragment,
            R.id.grammarFragment,
            R.id.conversationsGridFragment,
        )
    }
}
