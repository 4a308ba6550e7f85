/*
 * Handles a tap on a grammar list item by opening the web grammar screen or navigating to the
 * modals destination, depending on which model fields are set. It then resets the search box and
 * hides the loading overlay. The web screen starts only when the fragment has a context and the
 * device reports the WebView feature. Otherwise nothing opens, but the reset still runs.
 */
package com.learn.engspanish.ui.grammar

import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.learn.engspanish.grammar.GWebActivity
import com.learn.engspanish.models.GrammarModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.navigation.GrammarFragmentDirections
import app.styles.ViewIds

internal class GrammarFragmentAdapterClosure2x1(private val fragment: GrammarFragment) : Function1<GrammarModel, Unit>

{
    override fun invoke(p1: GrammarModel)
    {
        val grammar = p1.tense
        val index = p1.otherIndex

        // A model that carries a tense opens that tense directly; without one, otherIndex chooses
        // the target.
        if (grammar == null) {
            if (index != null) {

                // Indices up to 12 open the web screen with fixed grammar 1 and tense 0:
                // otherIndex 12 opens position 12, while 13 passes the text and index to the
                // modals destination.
                if (index <= 12) {
                    val mContext = fragment.context

                    // The == true comparison treats a null package manager as no WebView.
                    if (mContext != null && mContext.packageManager?.hasSystemFeature(PackageManager.FEATURE_WEBVIEW) == true) {
                        val gwebintent = Intent(mContext, GWebActivity::class.java)
                        gwebintent.putExtra("GRAMMAR", 1)
                        gwebintent.putExtra("TENSE", 0)
                        gwebintent.putExtra("POSITION", index)
                        mContext.startActivity(gwebintent)
                    }

                } else {
                    val action =
                        GrammarFragmentDirections.actionToModals(
                            p1.text, index,
                            0, 1
                        )
                    fragment.navController.navigate(action)

                }

            } else {

                val mContext = fragment.context

                if (mContext != null && mContext.packageManager?.hasSystemFeature(PackageManager.FEATURE_WEBVIEW) == true) {
                    val gwebintent = Intent(mContext, GWebActivity::class.java)
                    gwebintent.putExtra("GRAMMAR", 1)
                    gwebintent.putExtra("TENSE", 0)
                    gwebintent.putExtra("POSITION", p1.tense?.originalIndex)
                    mContext.startActivity(gwebintent)
                }

            }
        }
        else {

            val mContext = fragment.context

            if (mContext != null && mContext.packageManager?.hasSystemFeature(PackageManager.FEATURE_WEBVIEW) == true) {
                val gwebintent = Intent(mContext, GWebActivity::class.java)
                gwebintent.putExtra("GRAMMAR", grammar.grammar)
                gwebintent.putExtra("TENSE", grammar.tense)
                gwebintent.putExtra("POSITION", grammar.originalIndex)
                mContext.startActivity(gwebintent)
            }

        }

        // The field is cleared with its watcher detached so clearing does not reach the fragment's
        // watcher; all three steps are skipped when the view is gone.
        val searchEditText =
            fragment.view?.findViewById<EditText>(ViewIds.search)

        // Unregister the watcher
        searchEditText?.removeTextChangedListener(fragment.watcher)

        // Clear the text
        searchEditText?.setText("")

        // Re-register the watcher
        searchEditText?.addTextChangedListener(fragment.watcher)

        // The view lifecycle scope cancels the delayed hide if the view is destroyed within the
        // 200 ms.
        fragment.viewLifecycleOwner.lifecycleScope.launch()
        {
            delay(200)

            fragment.view?.findViewById<FrameLayout>(ViewIds.loadingContainer)?.visibility =
                View.GONE
        }
    }
}
