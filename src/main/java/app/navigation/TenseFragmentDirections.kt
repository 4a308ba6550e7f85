/*
 * Builds the navigation request for the one action that goes from the tense screen to the modals
 * screen. The factory is the only way in, because the data class that implements NavDirections is
 * private. Its Bundle uses the same four keys as the modals action from the grammar screen.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.learn.engspanish.R

class TenseFragmentDirections {
    companion object TenseDirectionsFactory {
        fun actionToModals(
            title: String?,
            position: Int,
            tenseId: Int,
            grammarId: Int,
        ): NavDirections = ActionTenseFragmentToModalsFragment(
            title = title,
            position = position,
            tense = tenseId,
            grammar = grammarId
        )
    }

    /**
     * The destination can read position, tense, grammar and title the same way no matter which
     * screen it came from.
     */
    private data class ActionTenseFragmentToModalsFragment(
        val title: String?,
        val position: Int,
        val tense: Int,
        val grammar: Int,
    ) : NavDirections {
        override val actionId = R.id.action_tenseFragment_to_modalsFragment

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
}
