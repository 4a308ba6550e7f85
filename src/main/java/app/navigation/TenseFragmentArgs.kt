/*
 * Holds a tense screen's navigation arguments: a nullable title plus grammar and tense ids read
 * through getters, with fromBundle rebuilding them from a Bundle.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

data class TenseFragmentArgs(val title: String?, private val grammar: Int, private val tense: Int) :
    NavArgs {

    fun getGrammarId(): Int {
        return this.grammar
    }

    fun getTenseId(): Int {
        return this.tense
    }

    companion object ArgsFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TenseFragmentArgs {
            bundle.classLoader = TenseFragmentArgs::class.java.classLoader
            // A missing "grammar" or "tense" key gives id 0 rather than an error.
            val grammarId = if (bundle.containsKey("grammar")) bundle.getInt("grammar") else 0
            val tenseId = if (bundle.containsKey("tense")) bundle.getInt("tense") else 0
            // Only the key's presence is checked, so a "title" stored as null still passes and
            // yields a null title.
            if (!bundle.containsKey("title")) {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return TenseFragmentArgs(
                grammar = grammarId,
                tense = tenseId,
                title = bundle.getString("title")
            )
        }
    }
}
