/*
 * Builds the navigation requests for the two actions that leave the grammar screen. Each action is
 * a private data class implementing NavDirections, and callers reach them only through the
 * companion factory, which maps grammarId and tenseId onto the grammar and tense fields. The
 * arguments getter creates a new Bundle on every read, and its key strings must match the argument
 * names the destination screens read.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.learn.engspanish.R

class GrammarFragmentDirections {
    /**
     * Carries grammar, tense and title to the tense screen.
     */
    private data class ActionGrammarFragmentToTenseFragment(
        val title: String?,
        val grammar: Int,
        val tense: Int,
    ) : NavDirections {
        override val actionId = R.id.action_grammarFragment_to_tenseFragment

        /**
         * A null title is still stored under the "title" key, so the destination must accept a
         * null string there.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("grammar", this.grammar)
                result.putInt("tense", this.tense)
                result.putString("title", this.title)
                return result
            }
    }

    /**
     * Adds position to the same keys as the tense action.
     */
    private data class ActionGrammarFragmentToModalsFragment(
        val title: String?,
        val position: Int,
        val tense: Int,
        val grammar: Int,
    ) : NavDirections {
        override val actionId = R.id.action_grammarFragment_to_modalsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("position", this.position)
                result.putInt("tense", this.tense)
                result.putInt("grammar", this.grammar)
                result.putString("title", this.title)
                return result
            }
    }

    /**
     * In actionToModals the order is title, position, tenseId, grammarId, and all three ids are
     * Ints, so swapped arguments still compile.
     */
    companion object GrammarDirectionsFactory {
        fun actionToTense(title: String?, grammarId: Int, tenseId: Int): NavDirections =
            ActionGrammarFragmentToTenseFragment(
                title = title,
                grammar = grammarId,
                tense = tenseId
            )

        fun actionToModals(title: String?, position: Int, tenseId: Int, grammarId: Int):
                NavDirections = ActionGrammarFragmentToModalsFragment(
            title = title,
            position = position,
            tense = tenseId,
            grammar = grammarId
        )
    }
}
