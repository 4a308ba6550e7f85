/*
 * Builds the NavDirections for one vocabulary category. A private data class holds the index; its
 * action id opens the details screen, and its arguments Bundle carries the index under
 * "vocab_index", the key VocabularyDetailsFragmentArgs reads back.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.learn.engspanish.R

/** Navigation from the vocabulary categories to one category's words. */
object NavigationHelper {
    private data class ActionToCategory(val vocabIndex: Int) : NavDirections {
        override val actionId: Int = R.id.action_vocabularyListFragment_to_vocabularyDetailsFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so no caller shares or changes another
                // caller's arguments.
                val result = Bundle()
                result.putInt("vocab_index", this.vocabIndex)
                return result
            }
    }

    fun getActionForCategory(index: Int): NavDirections = ActionToCategory(index)
}
